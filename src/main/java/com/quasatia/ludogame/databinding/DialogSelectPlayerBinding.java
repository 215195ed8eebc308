/*
 * Gives typed references to the root and seven views of the dialog_select_player layout. Both
 * inflate methods end in bind, which can also take a root inflated elsewhere; it looks each view
 * up by ID and throws rather than build a partial object. The result only carries final
 * references, and getRoot returns the same root that bind received.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogSelectPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final Button closeSelectPlayer;

  @NonNull
  public final Button playOffline;

  @NonNull
  public final RadioButton player2;

  @NonNull
  public final RadioGroup player24;

  @NonNull
  public final RadioButton player3;

  @NonNull
  public final RadioButton player4;

  public DialogSelectPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull Button closeSelectPlayer, @NonNull Button playOffline,
      @NonNull RadioButton player2, @NonNull RadioGroup player24, @NonNull RadioButton player3,
      @NonNull RadioButton player4) {
    this.rootView = rootView;
    this.base = base;
    this.closeSelectPlayer = closeSelectPlayer;
    this.playOffline = playOffline;
    this.player2 = player2;
    this.player24 = player24;
    this.player3 = player3;
    this.player4 = player4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so it returns the layout root rather than the
    // parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_player, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that failed: with base
      // present and closeSelectPlayer absent, the block is left holding R.id.closeSelectPlayer. A
      // view with the right ID but another class throws ClassCastException at the assignment
      // instead.
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeSelectPlayer;
      Button closeSelectPlayer = rootView.findViewById(id);
      if (closeSelectPlayer == null) {
        break missingId;
      }

      id = R.id.playOffline;
      Button playOffline = rootView.findViewById(id);
      if (playOffline == null) {
        break missingId;
      }

      id = R.id.player2;
      RadioButton player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player24;
      RadioGroup player24 = rootView.findViewById(id);
      if (player24 == null) {
        break missingId;
      }

      id = R.id.player3;
      RadioButton player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      RadioButton player4 = rootView.findViewById(id);
      if (player4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here even
      // when all seven views were found.
      return new DialogSelectPlayerBinding((ConstraintLayout) rootView, base, closeSelectPlayer,
          playOffline, player2, player24, player3, player4);
    }
    // The message carries a readable name such as com.quasatia.ludogame:id/player3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
