// Stand-in for the androidx data-binding runtime (not served here): inflates or binds layouts, finding each binding class through the tree's mappers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    /**
     * The tree's root mapper (the app's, as the generated DataBinderMapperImpl would be): it and its
     * collectDependencies(), walked depth first, are asked in order; a mapper reached twice is asked once.
     */
    private static List<DataBinderMapper> sMappers;
    private static DataBindingComponent sDefaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates the layout and binds it. When attached to the parent, inflate() returns the parent,
     * so the binding is made on the children the layout added to it.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the activity's content to the layout and binds the views it added. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    /**
     * The binding already made on this root, or a new one for the layout its tag names
     * ("layout/name_0").
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) {
                return bind(sDefaultComponent, root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    /** The first binding a mapper makes for this layout, or null if no mapper knows it. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** Binds the children added to parent from index start: one root, or several for a merge layout. */
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int start, int layoutId) {
        int end = parent.getChildCount();
        if (end - start == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[end - start];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(component, roots, layoutId);
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            addMapper(list, seen, new app.ui.AppBinderMapper());
            sMappers = list;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> list, Set<Class<?>> seen, DataBinderMapper mapper) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(list, seen, dependency);
        }
    }
}
