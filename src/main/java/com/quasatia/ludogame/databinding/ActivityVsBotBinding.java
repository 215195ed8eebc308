/*
 * Binds the bot match screen: an ad banner, three Lottie animation views, info and menu icons, the
 * ludoBase board container, and for each of four players a box, a dice image and a rounded
 * picture, all under a RelativeLayout root. inflate creates the tree from R.layout.activity_vs_bot
 * and passes it to bind. bind resolves the 19 ids in the alphabetical order of the fields and
 * builds the binding only if all are found; otherwise it throws NullPointerException naming the
 * first absent one.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVsBotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as AdView, so the layout must use that class at this id; bind only finds the view and
   * does not load an ad.
   */
  @NonNull
  public final AdView adView3;

  /**
   * One of three LottieAnimationView fields, with tokenUpViewAi and winAnimViewAi; each must be
   * that class at its id, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView allTokenUpViewAi;

  @NonNull
  public final ImageView infoIconBotIV;

  @NonNull
  public final RelativeLayout ludoBase;

  @NonNull
  public final ImageView menuIconBotIV;

  /**
   * The player fields are declared alphabetically, so the order is Four, One, Three, Two, and bind
   * looks them up in that same order.
   */
  @NonNull
  public final ConstraintLayout playerFourBotBox;

  @NonNull
  public final ImageView playerFourDice;

  @NonNull
  public final RoundedImageView playerFourPP;

  @NonNull
  public final ConstraintLayout playerOneBotBox;

  @NonNull
  public final ImageView playerOneDice;

  @NonNull
  public final RoundedImageView playerOnePP;

  @NonNull
  public final ConstraintLayout playerThreeBotBox;

  @NonNull
  public final ImageView playerThreeDice;

  @NonNull
  public final RoundedImageView playerThreePP;

  @NonNull
  public final ConstraintLayout playerTwoBotBox;

  @NonNull
  public final ImageView playerTwoDice;

  @NonNull
  public final RoundedImageView playerTwoPP;

  @NonNull
  public final LottieAnimationView tokenUpViewAi;

  @NonNull
  public final LottieAnimationView winAnimViewAi;

  /**
   * Takes views already resolved by bind and stores them without checks. Callers building it
   * directly must keep each player's box, dice and picture in their matching slots.
   */
  public ActivityVsBotBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView3,
      @NonNull LottieAnimationView allTokenUpViewAi, @NonNull ImageView infoIconBotIV,
      @NonNull RelativeLayout ludoBase, @NonNull ImageView menuIconBotIV,
      @NonNull ConstraintLayout playerFourBotBox, @NonNull ImageView playerFourDice,
      @NonNull RoundedImageView playerFourPP, @NonNull ConstraintLayout playerOneBotBox,
      @NonNull ImageView playerOneDice, @NonNull RoundedImageView playerOnePP,
      @NonNull ConstraintLayout playerThreeBotBox, @NonNull ImageView playerThreeDice,
      @NonNull RoundedImageView playerThreePP, @NonNull ConstraintLayout playerTwoBotBox,
      @NonNull ImageView playerTwoDice, @NonNull RoundedImageView playerTwoPP,
      @NonNull LottieAnimationView tokenUpViewAi, @NonNull LottieAnimationView winAnimViewAi) {
    this.rootView = rootView;
    this.adView3 = adView3;
    this.allTokenUpViewAi = allTokenUpViewAi;
    this.infoIconBotIV = infoIconBotIV;
    this.ludoBase = ludoBase;
    this.menuIconBotIV = menuIconBotIV;
    this.playerFourBotBox = playerFourBotBox;
    this.playerFourDice = playerFourDice;
    this.playerFourPP = playerFourPP;
    this.playerOneBotBox = playerOneBotBox;
    this.playerOneDice = playerOneDice;
    this.playerOnePP = playerOnePP;
    this.playerThreeBotBox = playerThreeBotBox;
    this.playerThreeDice = playerThreeDice;
    this.playerThreePP = playerThreePP;
    this.playerTwoBotBox = playerTwoBotBox;
    this.playerTwoDice = playerTwoDice;
    this.playerTwoPP = playerTwoPP;
    this.tokenUpViewAi = tokenUpViewAi;
    this.winAnimViewAi = winAnimViewAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVsBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVsBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_vs_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVsBotBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the id that failed and later ids
    // are never tried.
    missingId: {
      id = R.id.adView3;
      AdView adView3 = rootView.findViewById(id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.allTokenUpViewAi;
      LottieAnimationView allTokenUpViewAi = rootView.findViewById(id);
      if (allTokenUpViewAi == null) {
        break missingId;
      }

      id = R.id.infoIconBotIV;
      ImageView infoIconBotIV = rootView.findViewById(id);
      if (infoIconBotIV == null) {
        break missingId;
      }

      id = R.id.ludoBase;
      RelativeLayout ludoBase = rootView.findViewById(id);
      if (ludoBase == null) {
        break missingId;
      }

      id = R.id.menuIconBotIV;
      ImageView menuIconBotIV = rootView.findViewById(id);
      if (menuIconBotIV == null) {
        break missingId;
      }

      // Player Four is checked before player One because lookups follow the field order. If both
      // playerFourBotBox and playerOneBotBox were absent, the message would name playerFourBotBox.
      id = R.id.playerFourBotBox;
      ConstraintLayout playerFourBotBox = rootView.findViewById(id);
      if (playerFourBotBox == null) {
        break missingId;
      }

      id = R.id.playerFourDice;
      ImageView playerFourDice = rootView.findViewById(id);
      if (playerFourDice == null) {
        break missingId;
      }

      id = R.id.playerFourPP;
      RoundedImageView playerFourPP = rootView.findViewById(id);
      if (playerFourPP == null) {
        break missingId;
      }

      id = R.id.playerOneBotBox;
      ConstraintLayout playerOneBotBox = rootView.findViewById(id);
      if (playerOneBotBox == null) {
        break missingId;
      }

      id = R.id.playerOneDice;
      ImageView playerOneDice = rootView.findViewById(id);
      if (playerOneDice == null) {
        break missingId;
      }

      id = R.id.playerOnePP;
      RoundedImageView playerOnePP = rootView.findViewById(id);
      if (playerOnePP == null) {
        break missingId;
      }

      id = R.id.playerThreeBotBox;
      ConstraintLayout playerThreeBotBox = rootView.findViewById(id);
      if (playerThreeBotBox == null) {
        break missingId;
      }

      id = R.id.playerThreeDice;
      ImageView playerThreeDice = rootView.findViewById(id);
      if (playerThreeDice == null) {
        break missingId;
      }

      id = R.id.playerThreePP;
      RoundedImageView playerThreePP = rootView.findViewById(id);
      if (playerThreePP == null) {
        break missingId;
      }

      id = R.id.playerTwoBotBox;
      ConstraintLayout playerTwoBotBox = rootView.findViewById(id);
      if (playerTwoBotBox == null) {
        break missingId;
      }

      id = R.id.playerTwoDice;
      ImageView playerTwoDice = rootView.findViewById(id);
      if (playerTwoDice == null) {
        break missingId;
      }

      id = R.id.playerTwoPP;
      RoundedImageView playerTwoPP = rootView.findViewById(id);
      if (playerTwoPP == null) {
        break missingId;
      }

      id = R.id.token_up_view_ai;
      LottieAnimationView tokenUpViewAi = rootView.findViewById(id);
      if (tokenUpViewAi == null) {
        break missingId;
      }

      id = R.id.winAnimViewAi;
      LottieAnimationView winAnimViewAi = rootView.findViewById(id);
      if (winAnimViewAi == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast. Arguments track the constructor order,
      // and since four players share identical types, any swap compiles yet binds the wrong views.
      return new ActivityVsBotBinding((RelativeLayout) rootView, adView3, allTokenUpViewAi,
          infoIconBotIV, ludoBase, menuIconBotIV, playerFourBotBox, playerFourDice, playerFourPP,
          playerOneBotBox, playerOneDice, playerOnePP, playerThreeBotBox, playerThreeDice,
          playerThreePP, playerTwoBotBox, playerTwoDice, playerTwoPP, tokenUpViewAi, winAnimViewAi);
    }
    // getResourceName turns the failing id into package:type/entry form. For example, a missing
    // dice view for player two gives a message ending in id/playerTwoDice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
