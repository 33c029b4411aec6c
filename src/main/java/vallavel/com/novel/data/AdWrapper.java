/*
 * Pairs a display string with its AdEntity source. toString returns only value, so string
 * conversion shows that text and not the entity.
 */
package vallavel.com.novel.data;

import novelsdk.core.common.entity.AdEntity;

public class AdWrapper {

    public String value;
    public AdEntity source;

    public AdWrapper(String value, AdEntity source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String toString() {
        return value;
    }
}
