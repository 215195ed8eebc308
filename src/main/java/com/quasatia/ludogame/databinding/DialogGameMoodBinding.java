/*
 * Binds the dialog_game_mood layout to nine required children: base, closeSelectPlayer,
 * coinRecyclerView, playOnline, the RadioGroup player24, the RadioButtons player2, player3 and
 * player4, and selectTable. inflate builds the tree and hands its root to bind. bind searches the
 * whole tree from the root for each ID, so the radio buttons are found wherever they sit, not only
 * inside player24. The instance is built only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogGameMoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final Button closeSelectPlayer;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final Button playOnline;

  @NonNull
  public final RadioButton player2;

  @NonNull
  public final RadioGroup player24;

  @NonNull
  public final RadioButton player3;

  @NonNull
  public final RadioButton player4;

  @NonNull
  public final LinearLayout selectTable;

  public DialogGameMoodBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull Button closeSelectPlayer, @NonNull RecyclerView coinRecyclerView,
      @NonNull Button playOnline, @NonNull RadioButton player2, @NonNull RadioGroup player24,
      @NonNull RadioButton player3, @NonNull RadioButton player4,
      @NonNull LinearLayout selectTable) {
    this.rootView = rootView;
    this.base = base;
    this.closeSelectPlayer = closeSelectPlayer;
    this.coinRecyclerView = coinRecyclerView;
    this.playOnline = playOnline;
    this.player2 = player2;
    this.player24 = player24;
    this.player3 = player3;
    this.player4 = player4;
    this.selectTable = selectTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only LayoutParams. attachToParent true
    // relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialog_game_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMoodBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field declaration order, which puts player24 between player2 and player3. If
    // both player24 and player3 were absent, the break at player24 leaves id on it, and that is
    // the name reported.
    missingId: {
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

      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = rootView.findViewById(id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      // Resource IDs with underscores, such as play_online and select_table, map to the camel-case
      // fields playOnline and selectTable. Renaming an ID in the layout changes the R.id constant
      // used here.
      id = R.id.play_online;
      Button playOnline = rootView.findViewById(id);
      if (playOnline == null) {
        break missingId;
      }

      id = R.id.player2;
      RadioButton player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player24;
      // The declared type must match: a view with this ID that is not a RadioGroup throws
      // ClassCastException at this assignment.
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

      id = R.id.select_table;
      LinearLayout selectTable = rootView.findViewById(id);
      if (selectTable == null) {
        break missingId;
      }

      // Constructor arguments follow field order, so adding a view means updating the fields, this
      // call and the constructor together.
      return new DialogGameMoodBinding((ConstraintLayout) rootView, base, closeSelectPlayer,
          coinRecyclerView, playOnline, player2, player24, player3, player4, selectTable);
    }
    // getResourceName turns the ID left by the failing check into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
