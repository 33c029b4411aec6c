package app.layout.databinding;

/**
 * 4 and 0 match tabTitle and _all in NewsBinderMapper.InnerBrLookup.ID_NAMES.
 */
public class NewsBrIds {

    public static final int ID_TAB_TITLE = 4;

    public static final int ID_ALL = 0;

    public static final int ID_NINE = 9;
}
