/*
 * Mutable ad response model with flat fields, seven extra text fields defaulting to "", and items
 * grouped either as a list of AdGroup or as a map keyed by group id. getGroupMap derives that map
 * lazily from groups and caches it in groupMap.
 */
package vallavel.com.novel.data;

import java.util.HashMap;
import java.util.List;

public class AdResponse {

    public int unitId;
    public int status;
    public int errorCode;
    public String requestId;
    public int count;
    public String channel;
    public String packageName;
    public String title;
    public String description;
    public String landingUrl;
    public int width;
    public int height;
    public String extraText1 = "";
    public String extraText2 = "";
    public String extraText3 = "";
    public String extraText4 = "";
    public String extraText5 = "";
    public String extraText6 = "";
    public String extraText7 = "";
    public String imageUrl;
    public AdItem item;
    public AdItem defaultItem;
    public List<AdGroup> groups;
    public List<AdItem> items;
    public HashMap<Integer, List<AdItem>> groupMap;



    /**
     * Links a group id to its items; getGroupMap indexes groups by this id.
     */
    public static class AdGroup {
        public int groupId;
        public List<AdItem> items;
    }

    public static class AdItem {
        public int type;
        public int weight;
        public String name;
        public String url;
        public List<String> trackUrls;


    }

    /**
     * Builds the map only while groupMap is null and groups has entries, so it returns null while
     * groups is null or empty and tries again on the next call. Groups with null or empty items
     * are skipped, and a repeated groupId overwrites the earlier one. For example, groups {1,[a]},
     * {2,[]} and {1,[b]} give {1:[b]}. Once built, the map is reused and later changes to groups
     * do not reach it.
     */
    public HashMap<Integer, List<AdItem>> getGroupMap() {
        if (null == groupMap) {
            if (null != groups && groups.size() > 0) {
                groupMap = new HashMap<>();
                for (int i = 0; i < groups.size(); i++) {
                    AdGroup adGroup = groups.get(i);
                    if (null != adGroup.items && adGroup.items.size() > 0) {
                        groupMap.put(adGroup.groupId, adGroup.items);
                    }
                }
            }
        }
        return groupMap;
    }

}
