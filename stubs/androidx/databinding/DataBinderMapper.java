// Stand-in for the androidx data-binding runtime (not served here): the base class of the layout-to-binding mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its binding class. DataBindingUtil asks each mapper in turn, including the
 * ones a mapper lists in collectDependencies().
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout inflated as several root views (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/fragment_news_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Further mappers to consult; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
