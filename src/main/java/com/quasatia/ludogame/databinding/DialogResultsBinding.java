/*
 * Holds direct references to the results dialog's winner name, gems-won text, Lottie win animation
 * and its two buttons. inflate builds the dialog_results layout and passes its root to bind. bind
 * finds all six required views before constructing the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quasatia.ludogame.R;

public final class DialogResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView gemsWonTV;

  @NonNull
  public final Button lobbyBtn;

  @NonNull
  public final Button playBtn;

  /**
   * A LottieAnimationView from the Lottie library; bind fails with ClassCastException if the view
   * under this id has another type.
   */
  @NonNull
  public final LottieAnimationView winView;

  @NonNull
  public final TextView winnerNameTV;

  /**
   * Stores the views without checking them; bind supplies only views it found.
   */
  public DialogResultsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView gemsWonTV, @NonNull Button lobbyBtn, @NonNull Button playBtn,
      @NonNull LottieAnimationView winView, @NonNull TextView winnerNameTV) {
    this.rootView = rootView;
    this.base = base;
    this.gemsWonTV = gemsWonTV;
    this.lobbyBtn = lobbyBtn;
    this.playBtn = playBtn;
    this.winView = winView;
    this.winnerNameTV = winnerNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns the layout root that bind needs, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.dialog_results, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id changes before each lookup, so a break leaves it on the missing view. Reaching the return
    // means all six were found.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.gemsWonTV;
      TextView gemsWonTV = rootView.findViewById(id);
      if (gemsWonTV == null) {
        break missingId;
      }

      id = R.id.lobbyBtn;
      Button lobbyBtn = rootView.findViewById(id);
      if (lobbyBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      Button playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.winView;
      LottieAnimationView winView = rootView.findViewById(id);
      if (winView == null) {
        break missingId;
      }

      id = R.id.winnerNameTV;
      TextView winnerNameTV = rootView.findViewById(id);
      if (winnerNameTV == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, else ClassCastException.
      return new DialogResultsBinding((ConstraintLayout) rootView, base, gemsWonTV, lobbyBtn,
          playBtn, winView, winnerNameTV);
    }
    // Yields "package:type/entry". For example, a missing winView produces a message ending in
    // "id/winView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
