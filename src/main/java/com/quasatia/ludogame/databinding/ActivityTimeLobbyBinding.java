/*
 * Gives the lobby screen final, typed references to 27 views under a ConstraintLayout root: 15
 * ImageViews, six ConstraintLayout groups, two TickerView counters, two TextViews, a
 * RoundedImageView and a HorizontalScrollView. inflate builds the tree from
 * R.layout.activity_time_lobby and calls bind. bind looks each id up in the alphabetical order of
 * the fields and either returns a full binding or throws NullPointerException for the first id it
 * cannot find. Nothing is looked up again later, so callers use these fields directly, and a view
 * removed from the layout fails at bind time rather than at first use.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.robinhood.ticker.TickerView;

public final class ActivityTimeLobbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFriendIV;

  /**
   * Typed TickerView, as is gemViewTV, so the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TickerView beanTV;

  @NonNull
  public final ImageView beanToGemButton;

  @NonNull
  public final ConstraintLayout bottomMenus;

  @NonNull
  public final ConstraintLayout coinCl;

  @NonNull
  public final ConstraintLayout diamondCl;

  @NonNull
  public final ImageView earnCoin;

  @NonNull
  public final ImageView exchangeBtn;

  @NonNull
  public final TickerView gemViewTV;

  @NonNull
  public final ImageView getGems;

  @NonNull
  public final ImageView leaderboardIV;

  @NonNull
  public final TextView lobbyPlayerNameTV;

  @NonNull
  public final TextView lobbyPlayerWinningTV;

  @NonNull
  public final ImageView playOnline;

  @NonNull
  public final ImageView playWithBots;

  @NonNull
  public final ImageView privateGame;

  /**
   * The layout must place a RoundedImageView, or a subclass of it, at this id, since bind assigns
   * the lookup straight into this type.
   */
  @NonNull
  public final RoundedImageView profilePicLobbyIV;

  @NonNull
  public final ImageView refIV;

  @NonNull
  public final ImageView sendGemsBtn;

  @NonNull
  public final ImageView settingAction;

  @NonNull
  public final ImageView shopGemIV;

  /**
   * The only HorizontalScrollView here, and it is held like the other fields; bind checks its
   * class but not its contents.
   */
  @NonNull
  public final HorizontalScrollView timeLobbyModeScroll;

  @NonNull
  public final ConstraintLayout timeLogoCl;

  @NonNull
  public final ConstraintLayout timeNameBoard;

  @NonNull
  public final ConstraintLayout timeTopBar;

  @NonNull
  public final ImageView transactionIV;

  @NonNull
  public final ImageView watchAdsForBean;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that ensures every
   * one is non-null and taken from the same root.
   */
  public ActivityTimeLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addFriendIV, @NonNull TickerView beanTV, @NonNull ImageView beanToGemButton,
      @NonNull ConstraintLayout bottomMenus, @NonNull ConstraintLayout coinCl,
      @NonNull ConstraintLayout diamondCl, @NonNull ImageView earnCoin,
      @NonNull ImageView exchangeBtn, @NonNull TickerView gemViewTV, @NonNull ImageView getGems,
      @NonNull ImageView leaderboardIV, @NonNull TextView lobbyPlayerNameTV,
      @NonNull TextView lobbyPlayerWinningTV, @NonNull ImageView playOnline,
      @NonNull ImageView playWithBots, @NonNull ImageView privateGame,
      @NonNull RoundedImageView profilePicLobbyIV, @NonNull ImageView refIV,
      @NonNull ImageView sendGemsBtn, @NonNull ImageView settingAction,
      @NonNull ImageView shopGemIV, @NonNull HorizontalScrollView timeLobbyModeScroll,
      @NonNull ConstraintLayout timeLogoCl, @NonNull ConstraintLayout timeNameBoard,
      @NonNull ConstraintLayout timeTopBar, @NonNull ImageView transactionIV,
      @NonNull ImageView watchAdsForBean) {
    this.rootView = rootView;
    this.addFriendIV = addFriendIV;
    this.beanTV = beanTV;
    this.beanToGemButton = beanToGemButton;
    this.bottomMenus = bottomMenus;
    this.coinCl = coinCl;
    this.diamondCl = diamondCl;
    this.earnCoin = earnCoin;
    this.exchangeBtn = exchangeBtn;
    this.gemViewTV = gemViewTV;
    this.getGems = getGems;
    this.leaderboardIV = leaderboardIV;
    this.lobbyPlayerNameTV = lobbyPlayerNameTV;
    this.lobbyPlayerWinningTV = lobbyPlayerWinningTV;
    this.playOnline = playOnline;
    this.playWithBots = playWithBots;
    this.privateGame = privateGame;
    this.profilePicLobbyIV = profilePicLobbyIV;
    this.refIV = refIV;
    this.sendGemsBtn = sendGemsBtn;
    this.settingAction = settingAction;
    this.shopGemIV = shopGemIV;
    this.timeLobbyModeScroll = timeLobbyModeScroll;
    this.timeLogoCl = timeLogoCl;
    this.timeNameBoard = timeNameBoard;
    this.timeTopBar = timeTopBar;
    this.transactionIV = transactionIV;
    this.watchAdsForBean = watchAdsForBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, typed narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityTimeLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params correct while leaving
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.activity_time_lobby, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLobbyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the message names the first missing view in this
    // order. Example: "Missing required view with ID: com.quasatia.ludogame:id/bean_t_v", since
    // getResourceName gives package:type/entry.
    missingId: {
      // Each success moves id on to the next view, so once one lookup fails, none of the later ids
      // are searched.
      id = R.id.add_friend_i_v;
      ImageView addFriendIV = rootView.findViewById(id);
      if (addFriendIV == null) {
        break missingId;
      }

      // The TickerView type comes from the declaration, so a plain TextView at this id would throw
      // ClassCastException here instead of breaking out.
      id = R.id.bean_t_v;
      TickerView beanTV = rootView.findViewById(id);
      if (beanTV == null) {
        break missingId;
      }

      id = R.id.bean_to_gem_button;
      ImageView beanToGemButton = rootView.findViewById(id);
      if (beanToGemButton == null) {
        break missingId;
      }

      id = R.id.bottom_menus;
      ConstraintLayout bottomMenus = rootView.findViewById(id);
      if (bottomMenus == null) {
        break missingId;
      }

      id = R.id.coin_cl;
      ConstraintLayout coinCl = rootView.findViewById(id);
      if (coinCl == null) {
        break missingId;
      }

      id = R.id.diamond_cl;
      ConstraintLayout diamondCl = rootView.findViewById(id);
      if (diamondCl == null) {
        break missingId;
      }

      id = R.id.earnCoin;
      ImageView earnCoin = rootView.findViewById(id);
      if (earnCoin == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      ImageView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.gem_view_t_v;
      TickerView gemViewTV = rootView.findViewById(id);
      if (gemViewTV == null) {
        break missingId;
      }

      id = R.id.get_gems;
      ImageView getGems = rootView.findViewById(id);
      if (getGems == null) {
        break missingId;
      }

      id = R.id.leaderboard_i_v;
      ImageView leaderboardIV = rootView.findViewById(id);
      if (leaderboardIV == null) {
        break missingId;
      }

      id = R.id.lobby_player_name_t_v;
      TextView lobbyPlayerNameTV = rootView.findViewById(id);
      if (lobbyPlayerNameTV == null) {
        break missingId;
      }

      id = R.id.lobby_player_winning_t_v;
      TextView lobbyPlayerWinningTV = rootView.findViewById(id);
      if (lobbyPlayerWinningTV == null) {
        break missingId;
      }

      id = R.id.play_online;
      ImageView playOnline = rootView.findViewById(id);
      if (playOnline == null) {
        break missingId;
      }

      id = R.id.play_with_bots;
      ImageView playWithBots = rootView.findViewById(id);
      if (playWithBots == null) {
        break missingId;
      }

      id = R.id.private_game;
      ImageView privateGame = rootView.findViewById(id);
      if (privateGame == null) {
        break missingId;
      }

      id = R.id.profile_pic_lobby_i_v;
      RoundedImageView profilePicLobbyIV = rootView.findViewById(id);
      if (profilePicLobbyIV == null) {
        break missingId;
      }

      id = R.id.ref_i_v;
      ImageView refIV = rootView.findViewById(id);
      if (refIV == null) {
        break missingId;
      }

      id = R.id.send_gems_btn;
      ImageView sendGemsBtn = rootView.findViewById(id);
      if (sendGemsBtn == null) {
        break missingId;
      }

      id = R.id.setting_action;
      ImageView settingAction = rootView.findViewById(id);
      if (settingAction == null) {
        break missingId;
      }

      id = R.id.shop_gem_i_v;
      ImageView shopGemIV = rootView.findViewById(id);
      if (shopGemIV == null) {
        break missingId;
      }

      id = R.id.time_lobby_mode_scroll;
      HorizontalScrollView timeLobbyModeScroll = rootView.findViewById(id);
      if (timeLobbyModeScroll == null) {
        break missingId;
      }

      id = R.id.time_logo_cl;
      ConstraintLayout timeLogoCl = rootView.findViewById(id);
      if (timeLogoCl == null) {
        break missingId;
      }

      id = R.id.time_name_board;
      ConstraintLayout timeNameBoard = rootView.findViewById(id);
      if (timeNameBoard == null) {
        break missingId;
      }

      id = R.id.time_top_bar;
      ConstraintLayout timeTopBar = rootView.findViewById(id);
      if (timeTopBar == null) {
        break missingId;
      }

      id = R.id.transaction_i_v;
      ImageView transactionIV = rootView.findViewById(id);
      if (transactionIV == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 27 views were found.
      id = R.id.watch_ads_for_bean;
      ImageView watchAdsForBean = rootView.findViewById(id);
      if (watchAdsForBean == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Since many of them share a type,
      // swapping two ImageViews would still compile but attach each field to the wrong view.
      return new ActivityTimeLobbyBinding((ConstraintLayout) rootView, addFriendIV, beanTV,
          beanToGemButton, bottomMenus, coinCl, diamondCl, earnCoin, exchangeBtn, gemViewTV,
          getGems, leaderboardIV, lobbyPlayerNameTV, lobbyPlayerWinningTV, playOnline, playWithBots,
          privateGame, profilePicLobbyIV, refIV, sendGemsBtn, settingAction, shopGemIV,
          timeLobbyModeScroll, timeLogoCl, timeNameBoard, timeTopBar, transactionIV,
          watchAdsForBean);
    }
    // id is an R constant that was just searched for, so getResourceName can resolve it even
    // though the view itself was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
