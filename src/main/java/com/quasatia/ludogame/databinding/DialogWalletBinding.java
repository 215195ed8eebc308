/*
 * Holds typed references to the dialog_wallet layout's root and nine views, four of them ending in
 * Btn yet typed as TextView. bind performs the lookups for both inflate methods and for callers
 * with an existing root, and it throws as soon as one view is absent. All references are final and
 * fixed at construction.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView bonusBalanceTV;

  @NonNull
  public final TextView buyGemsBtn;

  @NonNull
  public final ImageView closeWallet;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView gemBalanceTV;

  @NonNull
  public final TextView sendGemsBtn;

  @NonNull
  public final RelativeLayout titleLL;

  @NonNull
  public final TextView watchAdsBtn;

  /**
   * Trusts its arguments; the only checks live in bind.
   */
  public DialogWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView bonusBalanceTV, @NonNull TextView buyGemsBtn,
      @NonNull ImageView closeWallet, @NonNull TextView exchangeBtn,
      @NonNull TextView gemBalanceTV, @NonNull TextView sendGemsBtn,
      @NonNull RelativeLayout titleLL, @NonNull TextView watchAdsBtn) {
    this.rootView = rootView;
    this.base = base;
    this.bonusBalanceTV = bonusBalanceTV;
    this.buyGemsBtn = buyGemsBtn;
    this.closeWallet = closeWallet;
    this.exchangeBtn = exchangeBtn;
    this.gemBalanceTV = gemBalanceTV;
    this.sendGemsBtn = sendGemsBtn;
    this.titleLL = titleLL;
    this.watchAdsBtn = watchAdsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach so its result is the layout root; a non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bonusBalanceTV;
      TextView bonusBalanceTV = rootView.findViewById(id);
      if (bonusBalanceTV == null) {
        break missingId;
      }

      id = R.id.buyGemsBtn;
      // buyGemsBtn is looked up as a TextView, so a Button under this ID also passes, since Button
      // extends TextView; an ImageView would throw ClassCastException.
      TextView buyGemsBtn = rootView.findViewById(id);
      if (buyGemsBtn == null) {
        break missingId;
      }

      id = R.id.closeWallet;
      ImageView closeWallet = rootView.findViewById(id);
      if (closeWallet == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.gemBalanceTV;
      // This binding types gemBalanceTV as a TextView, whereas the send-gems binding types the
      // same ID as a TickerView.
      TextView gemBalanceTV = rootView.findViewById(id);
      if (gemBalanceTV == null) {
        break missingId;
      }

      id = R.id.sendGemsBtn;
      TextView sendGemsBtn = rootView.findViewById(id);
      if (sendGemsBtn == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.watchAdsBtn;
      TextView watchAdsBtn = rootView.findViewById(id);
      if (watchAdsBtn == null) {
        break missingId;
      }

      // All nine views were found; the only remaining failure is the ConstraintLayout cast of the
      // root.
      return new DialogWalletBinding((ConstraintLayout) rootView, base, bonusBalanceTV, buyGemsBtn,
          closeWallet, exchangeBtn, gemBalanceTV, sendGemsBtn, titleLL, watchAdsBtn);
    }
    // With watchAdsBtn absent, for instance, the message ends in
    // com.quasatia.ludogame:id/watchAdsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
