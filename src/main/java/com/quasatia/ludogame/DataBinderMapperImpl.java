/*
 * Chooses the binding class for the registration, search or private-room layout from a layout id
 * and its root view.
 */
package com.quasatia.ludogame;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasatia.ludogame.databinding.ActivityPrivateRoomBindingImpl;
import com.quasatia.ludogame.databinding.ActivityRegistrationBindingImpl;
import com.quasatia.ludogame.databinding.ActivitySearchBindingImpl;

/**
 * Makes the binding of each data-bound layout, found through the tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        // Both the layout id and the root's tag "layout/<name>_0" must match; a matching id with a
        // different tag falls through.
        if (layoutId == R.layout.activity_registration && "layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_search && "layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_private_room && "layout/activity_private_room_0".equals(tag)) {
            return new ActivityPrivateRoomBindingImpl(bindingComponent, view);
        }
        // Any other layout, or a root whose tag doesn't match, gives null rather than a binding.
        return null;
    }
}
