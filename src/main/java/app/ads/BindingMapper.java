/*
 * Data-binding mapper whose tables are almost empty: layoutIds and layoutIdsByName start with no
 * entries, and BR id 0 is the only name. Both getDataBinder overloads return null, throwing only
 * when a registered layout's view lacks a tag. The base adapters mapper is declared as its one
 * dependency.
 */
package app.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);


    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unregistered layout skips the tag
        // check.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag returns 0 before the lookup, and an unknown tag gives null, which is mapped
        // to 0 rather than unboxed.
        final Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] could be read.
        if (views == null || views.length == 0)
            return null;
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // Any id other than 0 yields null from SparseArray.get.
            brNames.put(0, "_all");
        }
    }


    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
    }


}
