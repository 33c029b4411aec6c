/*
 * Holds an app key and app secret as two public strings.
 */
package vallavel.com.novel.data;

public class AdCredentials {

    public String appKey;
    public String appSecret;
}
