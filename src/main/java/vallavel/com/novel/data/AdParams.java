/*
 * Mutable holder of slot, app and version identifiers, a label, an ad type and a long timeout.
 */
package vallavel.com.novel.data;

public class AdParams {



    public String slotId;
    public String token;
    public long timeout;
    public String sdkVersion;
    public String version;
    public String appId;
    public String label;
    public String adType;

}
