/*
 * Collects typed references to the root and nine views of the dialog_send_gems layout, including a
 * TickerView and two EditText fields. The inflate methods create the layout and pass its root to
 * bind, which searches for the views in alphabetical order of field name and throws a
 * NullPointerException naming the first one not found. An instance is made only when every lookup
 * succeeds, so each field is non-null from the start.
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
import com.robinhood.ticker.TickerView;

public final class DialogSendGemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adEarnCoin;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final Button closeSendGems;

  @NonNull
  public final ConstraintLayout coinCl;

  @NonNull
  public final TickerView gemBalanceTV;

  @NonNull
  public final EditText gemCountET;

  @NonNull
  public final EditText playerEmailET;

  @NonNull
  public final LinearLayout privateTableBase;

  @NonNull
  public final Button sendBtn;

  /**
   * Performs no checks; the non-null fields rely on bind having verified each view.
   */
  public DialogSendGemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adEarnCoin,
      @NonNull LinearLayout base, @NonNull Button closeSendGems,
      @NonNull ConstraintLayout coinCl, @NonNull TickerView gemBalanceTV,
      @NonNull EditText gemCountET, @NonNull EditText playerEmailET,
      @NonNull LinearLayout privateTableBase, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.adEarnCoin = adEarnCoin;
    this.base = base;
    this.closeSendGems = closeSendGems;
    this.coinCl = coinCl;
    this.gemBalanceTV = gemBalanceTV;
    this.gemCountET = gemCountET;
    this.playerEmailET = playerEmailET;
    this.privateTableBase = privateTableBase;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, keeping the returned view the layout
    // root; any add happens below, and bind then runs against that same root.
    View root = inflater.inflate(R.layout.dialog_send_gems, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adEarnCoin;
      ImageView adEarnCoin = rootView.findViewById(id);
      if (adEarnCoin == null) {
        break missingId;
      }

      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeSendGems;
      Button closeSendGems = rootView.findViewById(id);
      if (closeSendGems == null) {
        break missingId;
      }

      // The resource ID is coin_cl while the field is coinCl; this nested ConstraintLayout is a
      // separate view from the root, which is cast on its own at the end.
      id = R.id.coin_cl;
      ConstraintLayout coinCl = rootView.findViewById(id);
      if (coinCl == null) {
        break missingId;
      }

      id = R.id.gemBalanceTV;
      // The wallet binding types this same ID as a plain TextView; a view of that class here
      // throws ClassCastException at the assignment rather than breaking out.
      TickerView gemBalanceTV = rootView.findViewById(id);
      if (gemBalanceTV == null) {
        break missingId;
      }

      id = R.id.gemCountET;
      EditText gemCountET = rootView.findViewById(id);
      if (gemCountET == null) {
        break missingId;
      }

      id = R.id.playerEmailET;
      EditText playerEmailET = rootView.findViewById(id);
      if (playerEmailET == null) {
        break missingId;
      }

      id = R.id.privateTableBase;
      LinearLayout privateTableBase = rootView.findViewById(id);
      if (privateTableBase == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogSendGemsBinding((ConstraintLayout) rootView, adEarnCoin, base,
          closeSendGems, coinCl, gemBalanceTV, gemCountET, playerEmailET, privateTableBase,
          sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
