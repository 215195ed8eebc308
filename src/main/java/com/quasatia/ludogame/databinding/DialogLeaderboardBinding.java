/*
 * Binds the dialog_leaderboard layout: the root ConstraintLayout, base, the closeLeaderboard and
 * hexaIv images, the leaderboardResView RecyclerView and a nested ConstraintLayout titleLL.
 * inflate produces the tree and delegates to bind. bind verifies the five children in field order
 * and throws naming the first absent one, so a returned binding always holds non-null references.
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

public final class DialogLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeLeaderboard;

  @NonNull
  public final ImageView hexaIv;

  @NonNull
  public final RecyclerView leaderboardResView;

  /**
   * A second ConstraintLayout inside the root. It is looked up by ID like the other children,
   * whereas the root is obtained by casting the bound view.
   */
  @NonNull
  public final ConstraintLayout titleLL;

  public DialogLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeLeaderboard, @NonNull ImageView hexaIv,
      @NonNull RecyclerView leaderboardResView, @NonNull ConstraintLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeLeaderboard = closeLeaderboard;
    this.hexaIv = hexaIv;
    this.leaderboardResView = leaderboardResView;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeLeaderboard;
      ImageView closeLeaderboard = rootView.findViewById(id);
      if (closeLeaderboard == null) {
        break missingId;
      }

      // The ID hexa_iv maps to the field hexaIv; the lookup uses the ID exactly as written in the
      // layout.
      id = R.id.hexa_iv;
      ImageView hexaIv = rootView.findViewById(id);
      if (hexaIv == null) {
        break missingId;
      }

      id = R.id.leaderboardResView;
      // Only the list view is bound; no adapter or layout manager is set in this class.
      RecyclerView leaderboardResView = rootView.findViewById(id);
      if (leaderboardResView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      ConstraintLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DialogLeaderboardBinding((ConstraintLayout) rootView, base, closeLeaderboard,
          hexaIv, leaderboardResView, titleLL);
    }
    // The reported name comes from id as set by the last lookup before the break, for example
    // leaderboardResView when base, closeLeaderboard and hexaIv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
