/*
 * Plain holder pairing an id, type, name and URL with a RecordTrack.
 */
package vallavel.com.novel.data;

import novelsdk.core.common.record.RecordTrack;

public class AdRecord {

    public String id;
    public String recordType;

    public String name;
    public String url;
    public RecordTrack track;
}
