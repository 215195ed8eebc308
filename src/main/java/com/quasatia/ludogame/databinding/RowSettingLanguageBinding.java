/*
 * Binds a language-setting row whose layout is a single CheckedTextView, so rootView and text1 are
 * one and the same view and no child lookup is needed.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class RowSettingLanguageBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    /**
     * An alias of rootView; both fields refer to the identical CheckedTextView.
     */
    @NonNull
    public final CheckedTextView text1;

    public RowSettingLanguageBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent without attaching; the flag alone decides the manual
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_setting_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSettingLanguageBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // would be stored in the fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CheckedTextView.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new RowSettingLanguageBinding((CheckedTextView) rootView, text1);
    }
}
