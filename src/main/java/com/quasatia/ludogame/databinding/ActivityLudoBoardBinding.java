/*
 * Gives typed access to the views of the activity_ludo_board layout, so callers never look them up
 * by id themselves. Both inflate methods end in bind, which resolves twenty-seven child views by
 * resource id and hands them, with the root, to the constructor. The constructor only stores them,
 * and every field is final, so the references never change after construction. If any required
 * view is missing, bind throws instead of returning a partly filled object. The four player groups
 * each have the same four views, kept in separate fields per player.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.robinhood.ticker.TickerView;

/**
 * getRoot returns the same RelativeLayout object that bind received, so the caller and this
 * binding share one view tree rather than copies.
 */
public final class ActivityLudoBoardBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts the passed view to RelativeLayout, so a layout with
     * another root type fails with ClassCastException, and only after all children have been
     * found.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final LottieAnimationView allTokenUpView;

    @NonNull
    public final ConstraintLayout coinCl;

    @NonNull
    public final ImageView earnCoin;

    @NonNull
    public final TickerView gemBalanceOnlineTV;

    @NonNull
    public final ImageView infoIconIV;

    @NonNull
    public final RelativeLayout ludoBase;

    @NonNull
    public final ImageView menuIconIV;

    @NonNull
    public final Button pasueGameBtn;

    /**
     * Each player has the same group: a LinearLayout box, a dice ImageView, a RoundedImageView and
     * a ProgressBar. Fields and constructor parameters are in alphabetical order of name, which
     * puts player Four before One, Three and Two.
     */
    @NonNull
    public final LinearLayout playerFourBox;

    @NonNull
    public final ImageView playerFourDice;

    @NonNull
    public final RoundedImageView playerFourPP;

    @NonNull
    public final ProgressBar playerFourPPProgress;

    @NonNull
    public final LinearLayout playerOneBox;

    @NonNull
    public final ImageView playerOneDice;

    @NonNull
    public final RoundedImageView playerOnePP;

    @NonNull
    public final ProgressBar playerOnePPProgress;

    @NonNull
    public final LinearLayout playerThreeBox;

    @NonNull
    public final ImageView playerThreeDice;

    @NonNull
    public final RoundedImageView playerThreePP;

    @NonNull
    public final ProgressBar playerThreePPProgress;

    @NonNull
    public final LinearLayout playerTwoBox;

    @NonNull
    public final ImageView playerTwoDice;

    @NonNull
    public final RoundedImageView playerTwoPP;

    @NonNull
    public final ProgressBar playerTwoPPProgress;

    @NonNull
    public final LottieAnimationView tokenUpView;

    @NonNull
    public final LottieAnimationView winAnimView;

    public ActivityLudoBoardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull LottieAnimationView allTokenUpView, @NonNull ConstraintLayout coinCl,
            @NonNull ImageView earnCoin, @NonNull TickerView gemBalanceOnlineTV,
            @NonNull ImageView infoIconIV, @NonNull RelativeLayout ludoBase,
            @NonNull ImageView menuIconIV, @NonNull Button pasueGameBtn,
            @NonNull LinearLayout playerFourBox, @NonNull ImageView playerFourDice,
            @NonNull RoundedImageView playerFourPP, @NonNull ProgressBar playerFourPPProgress,
            @NonNull LinearLayout playerOneBox, @NonNull ImageView playerOneDice,
            @NonNull RoundedImageView playerOnePP, @NonNull ProgressBar playerOnePPProgress,
            @NonNull LinearLayout playerThreeBox, @NonNull ImageView playerThreeDice,
            @NonNull RoundedImageView playerThreePP, @NonNull ProgressBar playerThreePPProgress,
            @NonNull LinearLayout playerTwoBox, @NonNull ImageView playerTwoDice,
            @NonNull RoundedImageView playerTwoPP, @NonNull ProgressBar playerTwoPPProgress,
            @NonNull LottieAnimationView tokenUpView, @NonNull LottieAnimationView winAnimView) {
        // Assignments follow parameter order, which matters when adding a view: a new field needs
        // a matching parameter and argument in bind, or the wrong view lands in it.
        this.rootView = rootView;
        this.adView = adView;
        this.allTokenUpView = allTokenUpView;
        this.coinCl = coinCl;
        this.earnCoin = earnCoin;
        this.gemBalanceOnlineTV = gemBalanceOnlineTV;
        this.infoIconIV = infoIconIV;
        this.ludoBase = ludoBase;
        this.menuIconIV = menuIconIV;
        this.pasueGameBtn = pasueGameBtn;
        this.playerFourBox = playerFourBox;
        this.playerFourDice = playerFourDice;
        this.playerFourPP = playerFourPP;
        this.playerFourPPProgress = playerFourPPProgress;
        this.playerOneBox = playerOneBox;
        this.playerOneDice = playerOneDice;
        this.playerOnePP = playerOnePP;
        this.playerOnePPProgress = playerOnePPProgress;
        this.playerThreeBox = playerThreeBox;
        this.playerThreeDice = playerThreeDice;
        this.playerThreePP = playerThreePP;
        this.playerThreePPProgress = playerThreePPProgress;
        this.playerTwoBox = playerTwoBox;
        this.playerTwoDice = playerTwoDice;
        this.playerTwoPP = playerTwoPP;
        this.playerTwoPPProgress = playerTwoPPProgress;
        this.tokenUpView = tokenUpView;
        this.winAnimView = winAnimView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into
     * LayoutParams, and the root is not attached anywhere.
     */
    @NonNull
    public static ActivityLudoBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLudoBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. With true, LayoutInflater would return parent instead of
        // the layout's own root, and bind needs that root. parent is still passed so the inflater
        // can build LayoutParams that match it.
        View root = inflater.inflate(R.layout.activity_ludo_board, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        // The one-argument inflate passes false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the fresh tree to bind, so inflating and binding an existing tree share one set of
        // checks.
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants, so rootView must be the top of a
     * tree that holds every id below. It must also itself be a RelativeLayout for the final cast.
     */
    @NonNull
    public static ActivityLudoBoardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block stands in for twenty-seven nested ifs. A break jumps past the return
        // with id still set to the lookup that failed, so the code after the block runs only on a
        // missing view.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names the failing
            // view. Example: if all_token_up_view is present but coin_cl is absent, the third
            // check breaks with id equal to R.id.coin_cl.
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.all_token_up_view;
            LottieAnimationView allTokenUpView = rootView.findViewById(id);
            if (allTokenUpView == null) {
                break missingId;
            }

            id = R.id.coin_cl;
            ConstraintLayout coinCl = rootView.findViewById(id);
            if (coinCl == null) {
                break missingId;
            }

            id = R.id.earn_coin;
            ImageView earnCoin = rootView.findViewById(id);
            if (earnCoin == null) {
                break missingId;
            }

            id = R.id.gem_balance_online_tv;
            TickerView gemBalanceOnlineTV = rootView.findViewById(id);
            if (gemBalanceOnlineTV == null) {
                break missingId;
            }

            id = R.id.info_icon_iv;
            ImageView infoIconIV = rootView.findViewById(id);
            if (infoIconIV == null) {
                break missingId;
            }

            id = R.id.ludo_base;
            RelativeLayout ludoBase = rootView.findViewById(id);
            if (ludoBase == null) {
                break missingId;
            }

            id = R.id.menu_icon_iv;
            ImageView menuIconIV = rootView.findViewById(id);
            if (menuIconIV == null) {
                break missingId;
            }

            id = R.id.pasue_game_btn;
            Button pasueGameBtn = rootView.findViewById(id);
            if (pasueGameBtn == null) {
                break missingId;
            }

            // The player ids are camel case, such as R.id.playerFourBox, while those above use
            // underscores, such as R.id.coin_cl. Each lookup must match the id exactly as the
            // layout declares it.
            id = R.id.playerFourBox;
            LinearLayout playerFourBox = rootView.findViewById(id);
            if (playerFourBox == null) {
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

            id = R.id.playerFourPPProgress;
            ProgressBar playerFourPPProgress = rootView.findViewById(id);
            if (playerFourPPProgress == null) {
                break missingId;
            }

            id = R.id.playerOneBox;
            LinearLayout playerOneBox = rootView.findViewById(id);
            if (playerOneBox == null) {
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

            id = R.id.playerOnePPProgress;
            ProgressBar playerOnePPProgress = rootView.findViewById(id);
            if (playerOnePPProgress == null) {
                break missingId;
            }

            id = R.id.playerThreeBox;
            LinearLayout playerThreeBox = rootView.findViewById(id);
            if (playerThreeBox == null) {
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

            id = R.id.playerThreePPProgress;
            ProgressBar playerThreePPProgress = rootView.findViewById(id);
            if (playerThreePPProgress == null) {
                break missingId;
            }

            id = R.id.playerTwoBox;
            LinearLayout playerTwoBox = rootView.findViewById(id);
            if (playerTwoBox == null) {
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

            id = R.id.playerTwoPPProgress;
            ProgressBar playerTwoPPProgress = rootView.findViewById(id);
            if (playerTwoPPProgress == null) {
                break missingId;
            }

            id = R.id.token_up_view;
            LottieAnimationView tokenUpView = rootView.findViewById(id);
            if (tokenUpView == null) {
                break missingId;
            }

            // If both earn_coin and win_anim_view were missing, earn_coin would be reported,
            // because it is checked earlier. Passing this last check means all twenty-seven locals
            // are non-null.
            id = R.id.win_anim_view;
            LottieAnimationView winAnimView = rootView.findViewById(id);
            if (winAnimView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast matches getRoot's declared return
            // type.
            return new ActivityLudoBoardBinding((RelativeLayout) rootView, adView,
                    allTokenUpView, coinCl, earnCoin, gemBalanceOnlineTV, infoIconIV, ludoBase,
                    menuIconIV, pasueGameBtn, playerFourBox, playerFourDice, playerFourPP,
                    playerFourPPProgress, playerOneBox, playerOneDice, playerOnePP,
                    playerOnePPProgress, playerThreeBox, playerThreeDice, playerThreePP,
                    playerThreePPProgress, playerTwoBox, playerTwoDice, playerTwoPP,
                    playerTwoPPProgress, tokenUpView, winAnimView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Because of this throw, bind either returns a binding whose fields are all non-null or
        // fails at once. No null reaches the caller to surface later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
