/*
 * Binds the dialog_controll_panel layout, exposing the root ConstraintLayout plus base and
 * closeControlPanel. inflate creates the tree and delegates to bind, which can also be called on a
 * view inflated elsewhere. Either way, an instance exists only once both children were found.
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
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogControllPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeControlPanel;

  public DialogControllPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout base, @NonNull ImageView closeControlPanel) {
    this.rootView = rootView;
    this.base = base;
    this.closeControlPanel = closeControlPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControllPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControllPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, so it is added to parent exactly once, by addView,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_controll_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControllPanelBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups guard construction, base first and then closeControlPanel. Whichever is missing
    // first sets the reported id.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeControlPanel;
      ImageView closeControlPanel = rootView.findViewById(id);
      if (closeControlPanel == null) {
        break missingId;
      }

      return new DialogControllPanelBinding((ConstraintLayout) rootView, base, closeControlPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failing bind throws instead of returning null, so callers never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
