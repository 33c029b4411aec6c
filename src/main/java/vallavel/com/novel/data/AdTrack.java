/*
 * Holds a track's id, type and URL as strings.
 */
package vallavel.com.novel.data;

public class AdTrack {

    public String trackId;
    public String trackType;
    public String trackUrl;
}
