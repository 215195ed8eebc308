/*
 * Provides typed access to the dialog_transactions layout: its ConstraintLayout root, a
 * LinearLayout, two ImageViews, a ConstraintLayout title bar and a RecyclerView. Inflation goes
 * through bind, which checks the five views in a fixed order and stops at the first absent one.
 * The fields are final and set once by the constructor.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeTransaction;

  @NonNull
  public final ImageView hexaIv;

  @NonNull
  public final ConstraintLayout titleLL;

  @NonNull
  public final RecyclerView transactionsResView;

  /**
   * Expects bind, or a caller making the same checks, to have confirmed every argument non-null.
   */
  public DialogTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeTransaction, @NonNull ImageView hexaIv,
      @NonNull ConstraintLayout titleLL, @NonNull RecyclerView transactionsResView) {
    this.rootView = rootView;
    this.base = base;
    this.closeTransaction = closeTransaction;
    this.hexaIv = hexaIv;
    this.titleLL = titleLL;
    this.transactionsResView = transactionsResView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view it returns is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.dialog_transactions, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent cannot be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeTransaction;
      ImageView closeTransaction = rootView.findViewById(id);
      if (closeTransaction == null) {
        break missingId;
      }

      // The ID is hexa_iv while the field is hexaIv; a layout without hexa_iv ends the block here
      // with id set to it.
      id = R.id.hexa_iv;
      ImageView hexaIv = rootView.findViewById(id);
      if (hexaIv == null) {
        break missingId;
      }

      id = R.id.titleLL;
      // Here titleLL must be a ConstraintLayout, while the shop, profile and wallet bindings type
      // the same ID as a RelativeLayout; another class throws ClassCastException at this
      // assignment.
      ConstraintLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.transactionsResView;
      RecyclerView transactionsResView = rootView.findViewById(id);
      if (transactionsResView == null) {
        break missingId;
      }

      return new DialogTransactionsBinding((ConstraintLayout) rootView, base, closeTransaction,
          hexaIv, titleLL, transactionsResView);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
