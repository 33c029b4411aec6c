/*
 * A static helper that adds the '&' before every entry but the first by checking whether the
 * builder already holds text, so an empty map gives an empty string.
 */
package app.net.api.device;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Writes parameters as "k1=v1&k2=v2", keys and values URL-encoded, in the map's order.
 */
public class URLEncodedUtils {
    public static final String DEFAULT_ENCODING = "UTF-8";

    public static String format(Map<String, ?> params, String encoding) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // A null value becomes the text "null" through String.valueOf, so it is sent
                // rather than skipped.
                sb.append(URLEncoder.encode(entry.getKey(), encoding)).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), encoding));
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name is rethrown as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
