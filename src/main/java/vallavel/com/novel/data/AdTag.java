/*
 * Holds a single label string for an ad.
 */
package vallavel.com.novel.data;

public class AdTag {

    public String label;
}
