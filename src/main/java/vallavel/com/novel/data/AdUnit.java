/*
 * Describes an ad unit: ids, title, placement, URL and integer ordering values.
 */
package vallavel.com.novel.data;

public class AdUnit {

    public String unitId;
    public String unitTitle;
    public String placement;
    public int level;
    public int priority;
    public int sortOrder;
    public String unitUrl;

}
