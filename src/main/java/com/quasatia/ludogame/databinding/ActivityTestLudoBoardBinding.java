/*
 * Binds the test board layout's move button, three text inputs and inner test_base container under
 * a RelativeLayout root. inflate creates the tree from R.layout.activity_test_ludo_board and hands
 * it to bind. bind resolves each id in a fixed order and returns a binding only when all five
 * views are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class ActivityTestLudoBoardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button moveAction;

  @NonNull
  public final EditText moveNum;

  @NonNull
  public final EditText origin;

  @NonNull
  public final EditText startNum;

  @NonNull
  public final RelativeLayout testBase;

  public ActivityTestLudoBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button moveAction, @NonNull EditText moveNum, @NonNull EditText origin,
      @NonNull EditText startNum, @NonNull RelativeLayout testBase) {
    this.rootView = rootView;
    this.moveAction = moveAction;
    this.moveNum = moveNum;
    this.origin = origin;
    this.startNum = startNum;
    this.testBase = testBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLudoBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLudoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params, and the branch below adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_ludo_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLudoBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: move_action, move_num, origin, start_num, test_base. If both
    // origin and start_num were absent, id would be R.id.origin at the break, so the message names
    // origin.
    missingId: {
      id = R.id.move_action;
      Button moveAction = rootView.findViewById(id);
      if (moveAction == null) {
        break missingId;
      }

      id = R.id.move_num;
      EditText moveNum = rootView.findViewById(id);
      if (moveNum == null) {
        break missingId;
      }

      id = R.id.origin;
      EditText origin = rootView.findViewById(id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.start_num;
      EditText startNum = rootView.findViewById(id);
      if (startNum == null) {
        break missingId;
      }

      id = R.id.test_base;
      // The assignment casts the found view to RelativeLayout, so a test_base of another class
      // fails here with ClassCastException rather than breaking out.
      RelativeLayout testBase = rootView.findViewById(id);
      if (testBase == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, and the binding is built only after all five lookups
      // succeed.
      return new ActivityTestLudoBoardBinding((RelativeLayout) rootView, moveAction, moveNum,
          origin, startNum, testBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
