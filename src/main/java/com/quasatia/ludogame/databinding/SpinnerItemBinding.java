/*
 * Binds a spinner item layout that is a single TextView root with no children, so the binding
 * holds only that view.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class SpinnerItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Stores the view without checking it; bind does the null check.
     */
    public SpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attaching is left to the flag; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        // Needed because the cast below accepts null and would otherwise store it; a root that is
        // not a TextView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpinnerItemBinding((TextView) rootView);
    }
}
