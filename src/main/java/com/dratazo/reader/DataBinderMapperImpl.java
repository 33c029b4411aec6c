/*
 * Maps a layout id and a root view's tag to a generated binding for the module's one layout.
 * getDataBinder first looks up the layout id in LAYOUTS. It then requires the view's tag to equal
 * the exact tag string before it builds the binding. getLayoutId goes the other way, from tag to
 * layout id. The static tables are filled once, when each class loads.
 */
package com.dratazo.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratazo.reader.databinding.ReaderFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The reader module's mapper: its one data-binding layout, reader_fragment. Collected by
 * app.databinding.ViewBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Any value other than 0 works as this key, because SparseIntArray.get returns 0 for an id it
     * does not hold.
     */
    private static final int LAYOUT_READERFRAGMENT = 1;

    public static final SparseIntArray LAYOUTS = new SparseIntArray(1);

    static {
        LAYOUTS.put(R.layout.reader_fragment, LAYOUT_READERFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId reads as 0 from LAYOUTS, which never equals LAYOUT_READERFRAGMENT,
        // so the call falls through to null.
        if (LAYOUTS.get(layoutId) == LAYOUT_READERFRAGMENT) {
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws, unlike an unknown layout id, which returns null.
                throw new RuntimeException("view must have a tag");
            }
            // The tag must match exactly, including the _0 suffix; any other tag throws below.
            if ("layout/reader_fragment_0".equals(tag)) {
                return new ReaderFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for reader_fragment is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // reader_fragment has one root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag gives 0.
        Integer layoutId = tag == null ? null : LayoutIds.LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0, since ID_NAMES holds only _all.
        return BrIds.ID_NAMES.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Returns the data-binding library's base-adapters mapper as this module's one dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // The layout declares no variables, so only _all.
    public static class BrIds {
        public static final SparseArray<String> ID_NAMES = new SparseArray<>(1);

        static {
            ID_NAMES.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(1);

        static {
            // This is the same tag string that getDataBinder compares against, so the two must
            // stay equal.
            LAYOUT_IDS.put("layout/reader_fragment_0", R.layout.reader_fragment);
        }
    }
}
