/*
 * Binds a shop row made of a root RelativeLayout, also exposed as shopSingleItem, and the
 * shopItemGem and shopItemPrice text views. bind looks up the two text views in order and fails on
 * the first one that is missing. The shop item itself needs no lookup because it is the root.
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

public final class RowShopItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView shopItemGem;

    @NonNull
    public final TextView shopItemPrice;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RelativeLayout shopSingleItem;

    /**
     * Nothing is validated here; bind supplies non-null views.
     */
    public RowShopItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView shopItemGem,
            @NonNull TextView shopItemPrice, @NonNull RelativeLayout shopSingleItem) {
        this.rootView = rootView;
        this.shopItemGem = shopItemGem;
        this.shopItemPrice = shopItemPrice;
        this.shopSingleItem = shopSingleItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowShopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached with layout params taken from parent; attachToParent true with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.row_shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowShopItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the root itself doubles as the shop item.
        int id;
        // If shopItemGem is missing, id stays R.id.shopItemGem and shopItemPrice is never
        // searched.
        missingId: {
            id = R.id.shopItemGem;
            TextView shopItemGem = rootView.findViewById(id);
            if (shopItemGem == null) {
                break missingId;
            }

            id = R.id.shopItemPrice;
            TextView shopItemPrice = rootView.findViewById(id);
            if (shopItemPrice == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed, so a wrong root type shows up as
            // ClassCastException rather than as a missing id.
            RelativeLayout shopSingleItem = (RelativeLayout) rootView;

            return new RowShopItemBinding((RelativeLayout) rootView, shopItemGem, shopItemPrice,
                    shopSingleItem);
        }
        // id here is R.id.shopItemGem or R.id.shopItemPrice, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
