// Stands in for androidx.databinding.DataBinderMapper (data binding runtime): the app's generated
// <package>.DataBinderMapperImpl makes the binding of a layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
