/*
 * Holds typed references to the views of the dialog_add_friends layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * either returns an instance or throws, naming the first ID it did not find. All fields are final
 * and set once in the constructor, so a binding stays tied to the tree it was bound from. Callers
 * reach the views through the fields and hand getRoot to whatever displays the dialog.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogAddFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeAddFriendDialog;

  @NonNull
  public final EditText friendEmailET;

  @NonNull
  public final Button friendRequestBtn;

  public DialogAddFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeAddFriendDialog, @NonNull EditText friendEmailET,
      @NonNull Button friendRequestBtn) {
    this.rootView = rootView;
    this.base = base;
    this.closeAddFriendDialog = closeAddFriendDialog;
    this.friendEmailET = friendEmailET;
    this.friendRequestBtn = friendRequestBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching is left to addView below, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the absent ID, so
    // all checks share one error path.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeAddFriendDialog;
      ImageView closeAddFriendDialog = rootView.findViewById(id);
      if (closeAddFriendDialog == null) {
        break missingId;
      }

      id = R.id.friendEmailET;
      EditText friendEmailET = rootView.findViewById(id);
      if (friendEmailET == null) {
        break missingId;
      }

      id = R.id.friendRequestBtn;
      Button friendRequestBtn = rootView.findViewById(id);
      if (friendRequestBtn == null) {
        break missingId;
      }

      return new DialogAddFriendsBinding((ConstraintLayout) rootView, base, closeAddFriendDialog,
          friendEmailET, friendRequestBtn);
    }
    // getResourceName renders the numeric ID in package:type/entry form, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
