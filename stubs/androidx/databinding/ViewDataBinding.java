// Stands in for androidx.databinding.ViewDataBinding (data binding runtime): base of the generated
// bindings. Rebinds are posted to the main looper; executePendingBindings() binds at once.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Field callbacks are held strongly by the observables, where the library refers to the binding
 * only weakly, and rebinds go to the handler rather than the next Choreographer frame.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private final View root;
    private final Observable[] observed;
    private final Observable.OnPropertyChangedCallback[] fieldCallbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        observed = new Observable[localFieldCount];
        fieldCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        if (pendingRebind) return;
        pendingRebind = true;
        handler.post(() -> {
            pendingRebind = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
        } else if (hasPendingBindings()) {
            executing = true;
            executeBindings();
            executing = false;
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = observed[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(fieldCallbacks[localFieldId]);
        observed[localFieldId] = observable;
        if (observable != null) {
            if (fieldCallbacks[localFieldId] == null) fieldCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) requestRebind();
                }
            };
            observable.addOnPropertyChangedCallback(fieldCallbacks[localFieldId]);
        }
        return true;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Fills one slot per view: the root's "layout/<name>_N" tag, "binding_N" tags, then viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Ignores includes, so included layouts get no bindings of their own, unlike the library.
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        // A layout/ tag counts on any view, not just the root, and later matches overwrite a slot
        // the library would keep.
        int index = tag.startsWith("layout/") ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))
                : tag.startsWith("binding_") ? Integer.parseInt(tag.substring("binding_".length()))
                : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds);
        }
    }
}
