/*
 * Binds the dialog_shop layout: a root plus four views, among them a RecyclerView and the
 * closeShop image. bind finds each view by ID and either returns a complete binding or throws, and
 * both inflate methods route through it.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeShop;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final RelativeLayout titleLL;

  public DialogShopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeShop, @NonNull RecyclerView shopRecyclerView,
      @NonNull RelativeLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeShop = closeShop;
    this.shopRecyclerView = shopRecyclerView;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater's return value is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_shop, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeShop;
      ImageView closeShop = rootView.findViewById(id);
      if (closeShop == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      // Only the lookup happens here; nothing in this class gives the RecyclerView an adapter or
      // layout manager.
      RecyclerView shopRecyclerView = rootView.findViewById(id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Had closeShop been missing, id would hold R.id.closeShop and this line would never run;
      // here all four were found and the root is cast to ConstraintLayout.
      return new DialogShopBinding((ConstraintLayout) rootView, base, closeShop, shopRecyclerView,
          titleLL);
    }
    // The message names the ID in package:type/entry form, such as
    // com.quasatia.ludogame:id/titleLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
