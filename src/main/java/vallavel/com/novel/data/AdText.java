/*
 * Holds a single text string for an ad.
 */
package vallavel.com.novel.data;

public class AdText {

    public String text;
}
