/*
 * Binds the dialog_exit_confirmation layout: the root ConstraintLayout, a RelativeLayout base, the
 * closeExitDialog image, the exitDetails text and the exitGameBtn button. inflate builds the tree
 * and calls bind. bind resolves each child by ID in field order and throws on the first one
 * absent, so a returned instance always holds four non-null views.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogExitConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In every other binding that has a base field, base is a LinearLayout. Here it is a
   * RelativeLayout, so the layout must declare this ID on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final ImageView closeExitDialog;

  @NonNull
  public final TextView exitDetails;

  @NonNull
  public final Button exitGameBtn;

  public DialogExitConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout base, @NonNull ImageView closeExitDialog,
      @NonNull TextView exitDetails, @NonNull Button exitGameBtn) {
    this.rootView = rootView;
    this.base = base;
    this.closeExitDialog = closeExitDialog;
    this.exitDetails = exitDetails;
    this.exitGameBtn = exitGameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment happens through addView on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      RelativeLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeExitDialog;
      ImageView closeExitDialog = rootView.findViewById(id);
      if (closeExitDialog == null) {
        break missingId;
      }

      id = R.id.exitDetails;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view with
      // this ID of an unrelated type throws ClassCastException rather than reaching the null
      // check.
      TextView exitDetails = rootView.findViewById(id);
      if (exitDetails == null) {
        break missingId;
      }

      id = R.id.exitGameBtn;
      Button exitGameBtn = rootView.findViewById(id);
      if (exitGameBtn == null) {
        break missingId;
      }

      return new DialogExitConfirmationBinding((ConstraintLayout) rootView, base, closeExitDialog,
          exitDetails, exitGameBtn);
    }
    // The message names the first missing view, for example closeExitDialog when base was found
    // but closeExitDialog was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
