/*
 * Binds the coin row layout, whose root RelativeLayout is exposed both as rootView and as coinRow,
 * together with the entryGem text view inside it. Inflation always goes through bind, which does
 * only one child lookup.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class RowCoinItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Always the same object as rootView, because bind sets both from one cast of the root.
     */
    @NonNull
    public final RelativeLayout coinRow;

    @NonNull
    public final TextView entryGem;

    public RowCoinItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout coinRow,
            @NonNull TextView entryGem) {
        this.rootView = rootView;
        this.coinRow = coinRow;
        this.entryGem = entryGem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that layout params come from parent; the row is attached by hand
        // only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.row_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCoinItemBinding bind(@NonNull View rootView) {
        // The root itself doubles as the coin row; only the gem text has to be looked up.
        int id;
        missingId: {
            // This cast runs before any id is assigned and throws ClassCastException for a root
            // that is not a RelativeLayout; it can never lead to the missing-id branch.
            RelativeLayout coinRow = (RelativeLayout) rootView;

            id = R.id.entryGem;
            TextView entryGem = rootView.findViewById(id);
            if (entryGem == null) {
                break missingId;
            }

            return new RowCoinItemBinding((RelativeLayout) rootView, coinRow, entryGem);
        }
        // Only reached when entryGem is absent, so id is always R.id.entryGem here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
