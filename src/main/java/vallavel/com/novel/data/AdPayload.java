/*
 * Serializable holder of a title and body string, usable in Java serialization.
 */
package vallavel.com.novel.data;

import java.io.Serializable;

public class AdPayload implements Serializable {

    public String title;
    public String body;
}
