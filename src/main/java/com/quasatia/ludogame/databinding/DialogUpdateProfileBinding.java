/*
 * Binds the dialog_update_profile layout: the root plus eight views, namely two ImageViews, an
 * EditText, two TextViews, a LinearLayout, a RelativeLayout and a Button. Unlike the other dialogs
 * shown it has no base view, so the first lookup is closeProfileUpdate. Both inflate methods hand
 * the new root to bind, which returns a binding only when every view is found.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeProfileUpdate;

  @NonNull
  public final EditText displayNameET;

  @NonNull
  public final TextView instTV;

  @NonNull
  public final LinearLayout proPicLl;

  @NonNull
  public final ImageView selectProPicIV;

  @NonNull
  public final TextView selectProPicTV;

  @NonNull
  public final RelativeLayout titleLL;

  @NonNull
  public final Button updateButton;

  /**
   * Assigns fields only; the layout root and its eight views are taken as given.
   */
  public DialogUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeProfileUpdate, @NonNull EditText displayNameET,
      @NonNull TextView instTV, @NonNull LinearLayout proPicLl,
      @NonNull ImageView selectProPicIV, @NonNull TextView selectProPicTV,
      @NonNull RelativeLayout titleLL, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.closeProfileUpdate = closeProfileUpdate;
    this.displayNameET = displayNameET;
    this.instTV = instTV;
    this.proPicLl = proPicLl;
    this.selectProPicIV = selectProPicIV;
    this.selectProPicTV = selectProPicTV;
    this.titleLL = titleLL;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here so that the inflater returns the layout
    // root, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups start from rootView and cover its descendants; the order here decides which
      // missing ID is reported when several are absent.
      id = R.id.closeProfileUpdate;
      ImageView closeProfileUpdate = rootView.findViewById(id);
      if (closeProfileUpdate == null) {
        break missingId;
      }

      id = R.id.displayNameET;
      EditText displayNameET = rootView.findViewById(id);
      if (displayNameET == null) {
        break missingId;
      }

      id = R.id.instTV;
      TextView instTV = rootView.findViewById(id);
      if (instTV == null) {
        break missingId;
      }

      // The layout ID pro_pic_ll becomes the field proPicLl.
      id = R.id.pro_pic_ll;
      LinearLayout proPicLl = rootView.findViewById(id);
      if (proPicLl == null) {
        break missingId;
      }

      id = R.id.selectProPicIV;
      ImageView selectProPicIV = rootView.findViewById(id);
      if (selectProPicIV == null) {
        break missingId;
      }

      id = R.id.selectProPicTV;
      TextView selectProPicTV = rootView.findViewById(id);
      if (selectProPicTV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast of rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogUpdateProfileBinding((ConstraintLayout) rootView, closeProfileUpdate,
          displayNameET, instTV, proPicLl, selectProPicIV, selectProPicTV, titleLL, updateButton);
    }
    // If, say, both instTV and titleLL were absent, only instTV's name appears, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
