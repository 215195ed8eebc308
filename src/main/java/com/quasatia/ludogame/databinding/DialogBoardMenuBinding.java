/*
 * Binds the dialog_board_menu layout to three LinearLayout children, exitBtn, resumeBtn and
 * settingsBtn, plus the root ConstraintLayout. Both inflate overloads end in bind, so every
 * instance has passed the same required-view check and holds non-null references.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogBoardMenuBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout resumeBtn;

  @NonNull
  public final LinearLayout settingsBtn;

  public DialogBoardMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout exitBtn,
      @NonNull LinearLayout resumeBtn, @NonNull LinearLayout settingsBtn) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.resumeBtn = resumeBtn;
    this.settingsBtn = settingsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_board_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoardMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If resumeBtn and settingsBtn were both absent, the break at
    // resumeBtn leaves id on it, and only that name is reported.
    missingId: {
      id = R.id.exitBtn;
      LinearLayout exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.resumeBtn;
      LinearLayout resumeBtn = rootView.findViewById(id);
      if (resumeBtn == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      LinearLayout settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast instead of the missing-view error.
      return new DialogBoardMenuBinding((ConstraintLayout) rootView, exitBtn, resumeBtn,
          settingsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here at bind time as a NullPointerException carrying the resource
    // name, rather than as a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
