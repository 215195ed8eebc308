// Stands in for androidx.databinding.DataBindingUtil (data binding runtime). The app's mapper is
// found by reflection as <context package name>.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first added child is bound here; the library binds each view the layout added.
        return bind(defaultComponent, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        if (root.getTag() instanceof ViewDataBinding) return (T) root.getTag();
        // A root with no String tag fails here with a cast or null error; the library throws
        // IllegalArgumentException.
        String tag = (String) root.getTag();
        String layout = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return bind(defaultComponent, root, root.getResources().getIdentifier(layout, "layout", root.getContext().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
