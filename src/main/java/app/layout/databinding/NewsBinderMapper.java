/*
 * Resolves data binding objects for five layouts. A layout resource id is mapped to a small case
 * index, the root view's tag is checked against the expected tag string, and the matching binding
 * implementation is built. A tag-to-layout table handles the reverse lookup, and a table of
 * variable names turns numeric variable ids back into strings. All three tables are static and
 * filled once in static initializers, so the mapper keeps no per-instance state.
 */
package app.layout.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.valmelor.newsbd.R;
import com.valmelor.newsbd.databinding.FragmentLockViewPagerBindingImpl;
import com.valmelor.newsbd.databinding.FragmentMnewsBindingImpl;
import com.valmelor.newsbd.databinding.FragmentNewsBindingImpl;
import com.valmelor.newsbd.databinding.FragmentNewstabBindingImpl;
import com.valmelor.newsbd.databinding.LockFeedAdFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsBinderMapper extends DataBinderMapper {

    /**
     * Values start at 1 because SparseIntArray.get returns 0 for an absent key, so any layout id
     * not listed here reads as 0 and makes getDataBinder return null.
     */
    public static final SparseIntArray LAYOUTS = new SparseIntArray(5);

    static {
        LAYOUTS.put(R.layout.fragment_lock_view_pager, 1);
        LAYOUTS.put(R.layout.fragment_mnews, 2);
        LAYOUTS.put(R.layout.fragment_news, 3);
        LAYOUTS.put(R.layout.fragment_newstab, 4);
        LAYOUTS.put(R.layout.lock_feed_ad_fragment, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds one dependency, the base adapters mapper, created fresh on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get yields null for an id with no entry, so 2 gives "tabChannelId" while 9
        // gives null.
        return InnerBrLookup.ID_NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, R.layout.fragment_news maps to 3, which accepts only the tag
        // "layout/fragment_news_0". A view with any other tag throws IllegalArgumentException
        // rather than getting a mismatched binding.
        int id = LAYOUTS.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // An untagged root view of a known layout fails here with its own message instead of
            // reaching the per-layout invalid-tag error.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    if ("layout/fragment_lock_view_pager_0".equals(tag)) {
                        return new FragmentLockViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lock_view_pager is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_mnews_0".equals(tag)) {
                        return new FragmentMnewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mnews is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new FragmentNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_newstab_0".equals(tag)) {
                        return new FragmentNewstabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_newstab is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/lock_feed_ad_fragment_0".equals(tag)) {
                        return new LockFeedAdFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_feed_ad_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, and so does any tag missing from
        // LAYOUT_IDS, such as a layout name without the "_0" suffix.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
        // The null test keeps a missing entry from being unboxed, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, since reading views[0] would
        // otherwise dereference null or go out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = LAYOUTS.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is read. A null tag on a known layout throws, just as in
            // the single-view overload.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Binding variable ids mapped to their names
    public static class InnerBrLookup {
        /**
         * Keys are binding variable ids, 0 being "_all"; NewsBrIds repeats some of these numbers.
         */
        public static final SparseArray<String> ID_NAMES = new SparseArray<String>(5);

        static {
            ID_NAMES.put(0, "_all");
            ID_NAMES.put(1, "lockModel");
            ID_NAMES.put(2, "tabChannelId");
            ID_NAMES.put(3, "tabModel");
            ID_NAMES.put(4, "tabTitle");
        }
    }

    // Layout tags mapped to their layout resource ids
    public static class LayoutIds {
        /**
         * Keys are the same tag strings that getDataBinder compares against, each being the layout
         * name with "layout/" in front and "_0" after it, so getLayoutId undoes that mapping.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(5);

        static {
            LAYOUT_IDS.put("layout/fragment_lock_view_pager_0", R.layout.fragment_lock_view_pager);
            LAYOUT_IDS.put("layout/fragment_mnews_0", R.layout.fragment_mnews);
            LAYOUT_IDS.put("layout/fragment_news_0", R.layout.fragment_news);
            LAYOUT_IDS.put("layout/fragment_newstab_0", R.layout.fragment_newstab);
            LAYOUT_IDS.put("layout/lock_feed_ad_fragment_0", R.layout.lock_feed_ad_fragment);
        }
    }
}
