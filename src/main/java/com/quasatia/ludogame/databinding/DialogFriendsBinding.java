/*
 * Binds the dialog_friends layout: the root ConstraintLayout, base, the closeInviteFriends image,
 * the friendListRes RecyclerView and the titleLL RelativeLayout. inflate creates the tree and
 * delegates to bind. bind checks the four children by ID and either builds the instance or throws
 * with the name of the first ID absent.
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

public final class DialogFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeInviteFriends;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager, so the
   * caller must configure the list before it shows rows.
   */
  @NonNull
  public final RecyclerView friendListRes;

  @NonNull
  public final RelativeLayout titleLL;

  public DialogFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeInviteFriends, @NonNull RecyclerView friendListRes,
      @NonNull RelativeLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeInviteFriends = closeInviteFriends;
    this.friendListRes = friendListRes;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment, if requested, happens through addView
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order: base, closeInviteFriends, friendListRes, titleLL. A layout
    // lacking only titleLL passes three checks and then breaks with id on titleLL.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeInviteFriends;
      ImageView closeInviteFriends = rootView.findViewById(id);
      if (closeInviteFriends == null) {
        break missingId;
      }

      id = R.id.friendListRes;
      RecyclerView friendListRes = rootView.findViewById(id);
      if (friendListRes == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new DialogFriendsBinding((ConstraintLayout) rootView, base, closeInviteFriends,
          friendListRes, titleLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
