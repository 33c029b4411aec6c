/*
 * Resolves data-binding layouts for one layout, the welcome fragment, and passes every other
 * layout on to the mappers listed in collectDependencies. A layout resource id goes through
 * layoutIds to a local index. That index selects a binding class only after the view's tag matches
 * the expected tag string. LayoutIdMap turns tag strings back into resource ids, and BindingIdMap
 * turns binding-variable ids into their names.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.BindingMapper;

public class ViewBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 1 fits the single layout entry.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.layout_welcom_fragment, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Layouts this mapper doesn't know are resolved by these mappers. The capacity of 4
        // matches the four adds.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new BindingMapper());
        result.add(new app.layout.databinding.NewsBinderMapper());
        result.add(new com.dratazo.reader.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so unknown layouts fall through to null
        // and the dependency mappers are tried.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag tells which generated layout variant the view came from, so it is required
            // before a binding can be chosen.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // Only an exact match of the tag string is accepted; any other tag throws.
                if ("layout/layout_welcom_fragment_0".equals(tag)) {
                    return new LayoutWelcomFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_welcom_fragment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view. It
        // throws only for a known layout whose first view has no tag, so it never builds a
        // binding.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or an unknown name returns 0, meaning no layout.
        if (tag == null || (tmpVal = LayoutIdMap.idsByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 4 give null from SparseArray.get.
        return BindingIdMap.idsByName.get(localId);
    }

    public static class LayoutIdMap {
        /**
         * Keyed by the same tag string checked in getDataBinder.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(1);

        static {
            idsByName.put("layout/layout_welcom_fragment_0", Integer.valueOf(R.layout.layout_welcom_fragment));
        }
    }

    public static class BindingIdMap {
        public static final SparseArray<String> idsByName = new SparseArray<>(5);

        static {
            idsByName.put(0, "_all");
            idsByName.put(1, "lockModel");
            idsByName.put(2, "tabChannelId");
            idsByName.put(3, "tabModel");
            idsByName.put(4, "tabTitle");
        }
    }
}
