/*
 * Holds direct references to the profile dialog's close and edit controls, name and email fields,
 * profile picture and win-count text views. Callers get an instance from inflate, which builds the
 * dialog_profile layout, or from bind on an existing tree. bind looks up all seventeen required
 * views and calls the constructor only when every one is found. A binding from bind therefore has
 * no null field, and a missing view raises a NullPointerException naming its resource.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogProfileBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeProfile;

  @NonNull
  public final Button editProfileButton;

  /**
   * fourPlayerWin and fourPlayerWinTV are separate TextViews with their own ids, and bind requires
   * both. The same holds for the three-player, two-player, games-won and total-winning pairs.
   */
  @NonNull
  public final TextView fourPlayerWin;

  @NonNull
  public final TextView fourPlayerWinTV;

  @NonNull
  public final TextView gamesWon;

  @NonNull
  public final TextView gamesWonTV;

  @NonNull
  public final TextView playerEmailTV;

  @NonNull
  public final TextView playerNameTV;

  /**
   * Typed as RoundedImageView from the makeramen library. If the view with this id in the layout
   * is any other type, bind fails with ClassCastException at the assignment instead of reporting
   * it missing.
   */
  @NonNull
  public final RoundedImageView profilePicIV;

  @NonNull
  public final TextView threePlayerWin;

  @NonNull
  public final TextView threePlayerWinTV;

  @NonNull
  public final RelativeLayout titleLL;

  @NonNull
  public final TextView totalWinning;

  @NonNull
  public final TextView totalWinningTV;

  @NonNull
  public final TextView twoPlayerWin;

  @NonNull
  public final TextView twoPlayerWinTV;

  /**
   * Copies all eighteen views into final fields without validation; bind is the path that ensures
   * each is present.
   */
  public DialogProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeProfile, @NonNull Button editProfileButton,
      @NonNull TextView fourPlayerWin, @NonNull TextView fourPlayerWinTV,
      @NonNull TextView gamesWon, @NonNull TextView gamesWonTV, @NonNull TextView playerEmailTV,
      @NonNull TextView playerNameTV, @NonNull RoundedImageView profilePicIV,
      @NonNull TextView threePlayerWin, @NonNull TextView threePlayerWinTV,
      @NonNull RelativeLayout titleLL, @NonNull TextView totalWinning,
      @NonNull TextView totalWinningTV, @NonNull TextView twoPlayerWin,
      @NonNull TextView twoPlayerWinTV) {
    this.rootView = rootView;
    this.base = base;
    this.closeProfile = closeProfile;
    this.editProfileButton = editProfileButton;
    this.fourPlayerWin = fourPlayerWin;
    this.fourPlayerWinTV = fourPlayerWinTV;
    this.gamesWon = gamesWon;
    this.gamesWonTV = gamesWonTV;
    this.playerEmailTV = playerEmailTV;
    this.playerNameTV = playerNameTV;
    this.profilePicIV = profilePicIV;
    this.threePlayerWin = threePlayerWin;
    this.threePlayerWinTV = threePlayerWinTV;
    this.titleLL = titleLL;
    this.totalWinning = totalWinning;
    this.totalWinningTV = totalWinningTV;
    this.twoPlayerWin = twoPlayerWin;
    this.twoPlayerWinTV = twoPlayerWinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, the view a caller passes to a dialog or adds to a
    // parent.
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching is used, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root instead of the parent. A
    // given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes addView throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every step assigns id first, so the break leaves id naming the failed lookup. Views are
    // checked in alphabetical order of id, from base to twoPlayerWinTV, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeProfile;
      ImageView closeProfile = rootView.findViewById(id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      Button editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.fourPlayerWin;
      TextView fourPlayerWin = rootView.findViewById(id);
      if (fourPlayerWin == null) {
        break missingId;
      }

      id = R.id.fourPlayerWinTV;
      TextView fourPlayerWinTV = rootView.findViewById(id);
      if (fourPlayerWinTV == null) {
        break missingId;
      }

      id = R.id.gamesWon;
      TextView gamesWon = rootView.findViewById(id);
      if (gamesWon == null) {
        break missingId;
      }

      id = R.id.gamesWonTV;
      TextView gamesWonTV = rootView.findViewById(id);
      if (gamesWonTV == null) {
        break missingId;
      }

      id = R.id.playerEmailTV;
      TextView playerEmailTV = rootView.findViewById(id);
      if (playerEmailTV == null) {
        break missingId;
      }

      id = R.id.playerNameTV;
      TextView playerNameTV = rootView.findViewById(id);
      if (playerNameTV == null) {
        break missingId;
      }

      // A null result here means no view with this id exists under rootView. A view of the wrong
      // type does not produce null; it causes the ClassCastException described above.
      id = R.id.profilePicIV;
      RoundedImageView profilePicIV = rootView.findViewById(id);
      if (profilePicIV == null) {
        break missingId;
      }

      id = R.id.threePlayerWin;
      TextView threePlayerWin = rootView.findViewById(id);
      if (threePlayerWin == null) {
        break missingId;
      }

      id = R.id.threePlayerWinTV;
      TextView threePlayerWinTV = rootView.findViewById(id);
      if (threePlayerWinTV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.totalWinning;
      TextView totalWinning = rootView.findViewById(id);
      if (totalWinning == null) {
        break missingId;
      }

      id = R.id.totalWinningTV;
      TextView totalWinningTV = rootView.findViewById(id);
      if (totalWinningTV == null) {
        break missingId;
      }

      id = R.id.twoPlayerWin;
      TextView twoPlayerWin = rootView.findViewById(id);
      if (twoPlayerWin == null) {
        break missingId;
      }

      id = R.id.twoPlayerWinTV;
      TextView twoPlayerWinTV = rootView.findViewById(id);
      if (twoPlayerWinTV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogProfileBinding((ConstraintLayout) rootView, base, closeProfile,
          editProfileButton, fourPlayerWin, fourPlayerWinTV, gamesWon, gamesWonTV, playerEmailTV,
          playerNameTV, profilePicIV, threePlayerWin, threePlayerWinTV, titleLL, totalWinning,
          totalWinningTV, twoPlayerWin, twoPlayerWinTV);
    }
    // Maps the id back to "package:type/entry" text. For example, if only playerEmailTV is
    // missing, id equals R.id.playerEmailTV and the message ends in "id/playerEmailTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
