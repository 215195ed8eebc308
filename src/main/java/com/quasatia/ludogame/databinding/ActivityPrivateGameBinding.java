/*
 * Gives typed access to the views of the activity_private_game layout, which has the same set of
 * views as the board binding under different ids. inflate inflates the layout and passes its root
 * to bind. bind resolves each of twenty-seven child ids in a fixed order, stopping at the first
 * absent one, and otherwise builds the binding through the constructor. The constructor only
 * stores the views in final fields that getRoot and callers read. Most ids carry a private suffix,
 * but coin_cl and earn_coin keep the same names used in activity_ludo_board.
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
 * Parallel to ActivityLudoBoardBinding but not interchangeable with it. The two share no type
 * beyond ViewBinding, and most field names differ, such as adView2 against adView and
 * pauseGameBtnPrivate against pasueGameBtn.
 */
public final class ActivityPrivateGameBinding implements ViewBinding {
    /**
     * Only ever set from bind's cast of the passed view, so a layout whose root is not a
     * RelativeLayout fails with ClassCastException in bind. It never gets here.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AdView adView2;

    @NonNull
    public final LottieAnimationView allTokenUpViewPrivate;

    /**
     * coinCl and earnCoin are looked up by R.id.coin_cl and R.id.earn_coin, the same ids the board
     * binding uses. Renaming either id in one layout means changing both bindings or neither.
     */
    @NonNull
    public final ConstraintLayout coinCl;

    @NonNull
    public final ImageView earnCoin;

    @NonNull
    public final TickerView gemBalancePrivateTV;

    @NonNull
    public final ImageView infoIconPvtIV;

    @NonNull
    public final RelativeLayout ludoBasePrivate;

    @NonNull
    public final ImageView menuIconPvtIV;

    @NonNull
    public final Button pauseGameBtnPrivate;

    /**
     * Each of the four players has a LinearLayout box, a dice ImageView, a RoundedImageView and a
     * ProgressBar, all suffixed Private. Alphabetical ordering places Four first and Two last.
     */
    @NonNull
    public final LinearLayout playerFourBoxPrivate;

    @NonNull
    public final ImageView playerFourDicePrivate;

    @NonNull
    public final RoundedImageView playerFourPPPrivate;

    @NonNull
    public final ProgressBar playerFourPPProgressPrivate;

    @NonNull
    public final LinearLayout playerOneBoxPrivate;

    @NonNull
    public final ImageView playerOneDicePrivate;

    @NonNull
    public final RoundedImageView playerOnePPPrivate;

    @NonNull
    public final ProgressBar playerOnePPProgressPrivate;

    @NonNull
    public final LinearLayout playerThreeBoxPrivate;

    @NonNull
    public final ImageView playerThreeDicePrivate;

    @NonNull
    public final RoundedImageView playerThreePPPrivate;

    @NonNull
    public final ProgressBar playerThreePPProgressPrivate;

    @NonNull
    public final LinearLayout playerTwoBoxPrivate;

    @NonNull
    public final ImageView playerTwoDicePrivate;

    @NonNull
    public final RoundedImageView playerTwoPPPrivate;

    @NonNull
    public final ProgressBar playerTwoPPProgressPrivate;

    @NonNull
    public final LottieAnimationView tokenUpViewPrivate;

    @NonNull
    public final LottieAnimationView winAnimViewPrivate;

    public ActivityPrivateGameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView2,
            @NonNull LottieAnimationView allTokenUpViewPrivate, @NonNull ConstraintLayout coinCl,
            @NonNull ImageView earnCoin, @NonNull TickerView gemBalancePrivateTV,
            @NonNull ImageView infoIconPvtIV, @NonNull RelativeLayout ludoBasePrivate,
            @NonNull ImageView menuIconPvtIV, @NonNull Button pauseGameBtnPrivate,
            @NonNull LinearLayout playerFourBoxPrivate, @NonNull ImageView playerFourDicePrivate,
            @NonNull RoundedImageView playerFourPPPrivate,
            @NonNull ProgressBar playerFourPPProgressPrivate,
            @NonNull LinearLayout playerOneBoxPrivate, @NonNull ImageView playerOneDicePrivate,
            @NonNull RoundedImageView playerOnePPPrivate,
            @NonNull ProgressBar playerOnePPProgressPrivate,
            @NonNull LinearLayout playerThreeBoxPrivate, @NonNull ImageView playerThreeDicePrivate,
            @NonNull RoundedImageView playerThreePPPrivate,
            @NonNull ProgressBar playerThreePPProgressPrivate,
            @NonNull LinearLayout playerTwoBoxPrivate, @NonNull ImageView playerTwoDicePrivate,
            @NonNull RoundedImageView playerTwoPPPrivate,
            @NonNull ProgressBar playerTwoPPProgressPrivate,
            @NonNull LottieAnimationView tokenUpViewPrivate,
            @NonNull LottieAnimationView winAnimViewPrivate) {
        // Plain assignments with no copying. The binding and the view tree refer to the same view
        // objects, so changes made through a field show on screen.
        this.rootView = rootView;
        this.adView2 = adView2;
        this.allTokenUpViewPrivate = allTokenUpViewPrivate;
        this.coinCl = coinCl;
        this.earnCoin = earnCoin;
        this.gemBalancePrivateTV = gemBalancePrivateTV;
        this.infoIconPvtIV = infoIconPvtIV;
        this.ludoBasePrivate = ludoBasePrivate;
        this.menuIconPvtIV = menuIconPvtIV;
        this.pauseGameBtnPrivate = pauseGameBtnPrivate;
        this.playerFourBoxPrivate = playerFourBoxPrivate;
        this.playerFourDicePrivate = playerFourDicePrivate;
        this.playerFourPPPrivate = playerFourPPPrivate;
        this.playerFourPPProgressPrivate = playerFourPPProgressPrivate;
        this.playerOneBoxPrivate = playerOneBoxPrivate;
        this.playerOneDicePrivate = playerOneDicePrivate;
        this.playerOnePPPrivate = playerOnePPPrivate;
        this.playerOnePPProgressPrivate = playerOnePPProgressPrivate;
        this.playerThreeBoxPrivate = playerThreeBoxPrivate;
        this.playerThreeDicePrivate = playerThreeDicePrivate;
        this.playerThreePPPrivate = playerThreePPPrivate;
        this.playerThreePPProgressPrivate = playerThreePPProgressPrivate;
        this.playerTwoBoxPrivate = playerTwoBoxPrivate;
        this.playerTwoDicePrivate = playerTwoDicePrivate;
        this.playerTwoPPPrivate = playerTwoPPPrivate;
        this.playerTwoPPProgressPrivate = playerTwoPPProgressPrivate;
        this.tokenUpViewPrivate = tokenUpViewPrivate;
        this.winAnimViewPrivate = winAnimViewPrivate;
    }

    /**
     * Returns the RelativeLayout from bind unchanged, satisfying ViewBinding with a narrower
     * return type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root gets no LayoutParams from a
     * container and is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityPrivateGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than parent,
        // which is what bind must receive. A non-null parent still lets the inflater create
        // matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_private_game, parent, false);
        // Attaching by hand keeps the returned root the same in both cases. A true flag with a
        // null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends the inflated root through the same checks used for trees inflated elsewhere.
        return bind(root);
    }

    /**
     * rootView must contain every id below among itself and its descendants, as findViewById
     * searches, and must itself be a RelativeLayout. The fixed order of lookups decides which
     * missing view gets reported.
     */
    @NonNull
    public static ActivityPrivateGameBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block lets each failed check break straight to the error path, keeping id
        // set to the view that failed. The return at the end of the block runs only if no check
        // broke out.
        missingId: {
            // The ad view is bound through R.id.adView2, not R.id.adView, so this layout must
            // declare that exact id or bind fails on this first lookup.
            id = R.id.adView2;
            AdView adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                break missingId;
            }

            id = R.id.all_token_up_view_private;
            LottieAnimationView allTokenUpViewPrivate = rootView.findViewById(id);
            if (allTokenUpViewPrivate == null) {
                break missingId;
            }

            // Uses the shared R.id.coin_cl. Example: if this layout lacks coin_cl while adView2
            // and all_token_up_view_private are present, bind stops here and reports coin_cl.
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

            id = R.id.gem_balance_private_tv;
            TickerView gemBalancePrivateTV = rootView.findViewById(id);
            if (gemBalancePrivateTV == null) {
                break missingId;
            }

            id = R.id.info_icon_pvt_iv;
            ImageView infoIconPvtIV = rootView.findViewById(id);
            if (infoIconPvtIV == null) {
                break missingId;
            }

            id = R.id.ludo_base_private;
            RelativeLayout ludoBasePrivate = rootView.findViewById(id);
            if (ludoBasePrivate == null) {
                break missingId;
            }

            id = R.id.menu_icon_pvt_iv;
            ImageView menuIconPvtIV = rootView.findViewById(id);
            if (menuIconPvtIV == null) {
                break missingId;
            }

            id = R.id.pause_game_btn_private;
            Button pauseGameBtnPrivate = rootView.findViewById(id);
            if (pauseGameBtnPrivate == null) {
                break missingId;
            }

            // The player ids switch to camel case with a Private suffix, such as
            // R.id.playerFourBoxPrivate. Each must match the layout's declared name exactly.
            id = R.id.playerFourBoxPrivate;
            LinearLayout playerFourBoxPrivate = rootView.findViewById(id);
            if (playerFourBoxPrivate == null) {
                break missingId;
            }

            id = R.id.playerFourDicePrivate;
            ImageView playerFourDicePrivate = rootView.findViewById(id);
            if (playerFourDicePrivate == null) {
                break missingId;
            }

            id = R.id.playerFourPPPrivate;
            RoundedImageView playerFourPPPrivate = rootView.findViewById(id);
            if (playerFourPPPrivate == null) {
                break missingId;
            }

            id = R.id.playerFourPPProgressPrivate;
            ProgressBar playerFourPPProgressPrivate = rootView.findViewById(id);
            if (playerFourPPProgressPrivate == null) {
                break missingId;
            }

            id = R.id.playerOneBoxPrivate;
            LinearLayout playerOneBoxPrivate = rootView.findViewById(id);
            if (playerOneBoxPrivate == null) {
                break missingId;
            }

            id = R.id.playerOneDicePrivate;
            ImageView playerOneDicePrivate = rootView.findViewById(id);
            if (playerOneDicePrivate == null) {
                break missingId;
            }

            id = R.id.playerOnePPPrivate;
            RoundedImageView playerOnePPPrivate = rootView.findViewById(id);
            if (playerOnePPPrivate == null) {
                break missingId;
            }

            id = R.id.playerOnePPProgressPrivate;
            ProgressBar playerOnePPProgressPrivate = rootView.findViewById(id);
            if (playerOnePPProgressPrivate == null) {
                break missingId;
            }

            id = R.id.playerThreeBoxPrivate;
            LinearLayout playerThreeBoxPrivate = rootView.findViewById(id);
            if (playerThreeBoxPrivate == null) {
                break missingId;
            }

            id = R.id.playerThreeDicePrivate;
            ImageView playerThreeDicePrivate = rootView.findViewById(id);
            if (playerThreeDicePrivate == null) {
                break missingId;
            }

            id = R.id.playerThreePPPrivate;
            RoundedImageView playerThreePPPrivate = rootView.findViewById(id);
            if (playerThreePPPrivate == null) {
                break missingId;
            }

            id = R.id.playerThreePPProgressPrivate;
            ProgressBar playerThreePPProgressPrivate = rootView.findViewById(id);
            if (playerThreePPProgressPrivate == null) {
                break missingId;
            }

            id = R.id.playerTwoBoxPrivate;
            LinearLayout playerTwoBoxPrivate = rootView.findViewById(id);
            if (playerTwoBoxPrivate == null) {
                break missingId;
            }

            id = R.id.playerTwoDicePrivate;
            ImageView playerTwoDicePrivate = rootView.findViewById(id);
            if (playerTwoDicePrivate == null) {
                break missingId;
            }

            id = R.id.playerTwoPPPrivate;
            RoundedImageView playerTwoPPPrivate = rootView.findViewById(id);
            if (playerTwoPPPrivate == null) {
                break missingId;
            }

            id = R.id.playerTwoPPProgressPrivate;
            ProgressBar playerTwoPPProgressPrivate = rootView.findViewById(id);
            if (playerTwoPPProgressPrivate == null) {
                break missingId;
            }

            id = R.id.token_up_view_private;
            LottieAnimationView tokenUpViewPrivate = rootView.findViewById(id);
            if (tokenUpViewPrivate == null) {
                break missingId;
            }

            // Final lookup. If two views were missing, say earn_coin and win_anim_view_private,
            // only earn_coin would be reported because it is checked first, so fixing one may
            // reveal the next.
            id = R.id.win_anim_view_private;
            LottieAnimationView winAnimViewPrivate = rootView.findViewById(id);
            if (winAnimViewPrivate == null) {
                break missingId;
            }

            // Reached only after all twenty-seven checks pass, so every argument is non-null. The
            // cast then enforces the RelativeLayout root type declared by getRoot.
            return new ActivityPrivateGameBinding((RelativeLayout) rootView, adView2,
                    allTokenUpViewPrivate, coinCl, earnCoin, gemBalancePrivateTV, infoIconPvtIV,
                    ludoBasePrivate, menuIconPvtIV, pauseGameBtnPrivate, playerFourBoxPrivate,
                    playerFourDicePrivate, playerFourPPPrivate, playerFourPPProgressPrivate,
                    playerOneBoxPrivate, playerOneDicePrivate, playerOnePPPrivate,
                    playerOnePPProgressPrivate, playerThreeBoxPrivate, playerThreeDicePrivate,
                    playerThreePPPrivate, playerThreePPProgressPrivate, playerTwoBoxPrivate,
                    playerTwoDicePrivate, playerTwoPPPrivate, playerTwoPPProgressPrivate,
                    tokenUpViewPrivate, winAnimViewPrivate);
        }
        // Converts the failing numeric id into its full package:type/entry resource name, so the
        // message identifies the view. This runs only after a break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a binding with a null field. It either succeeds fully or throws
        // NullPointerException naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
