/*
 * Reuses LudoBoardActivity for a private table by swapping its repository, layout and view ids.
 * The repository subclass makes every table lookup go to privateTableHandle(tableID), ignoring gem
 * and player count. The setContentView override loads activity_private_game whatever layout the
 * base asks for. The findViewById override maps the base class's ids to the private layout's ids,
 * so base code runs unchanged. End-of-game dialog buttons are handled by PrivateGameDialogListener
 * instead.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.repository.GameRepository
import unnamed.PrivateGameDialogListener

/** The online game played on a private table, PrivateTables/{tableID}, with activity_private_game. */
class PrivateGameActivity : LudoBoardActivity() {

    /**
     * Keys are ids the base class looks up; values are their counterparts in
     * activity_private_game.
     */
    private val privateIds = mapOf(
        R.id.adView to R.id.adView2, R.id.allTokenUpView to R.id.all_token_up_view_private,
        R.id.gemBalanceOnlineTV to R.id.gem_balance_private_tv, R.id.infoIconIV to R.id.info_icon_pvt_iv,
        R.id.ludoBase to R.id.ludo_base_private, R.id.menuIconIV to R.id.menu_icon_pvt_iv,
        R.id.pasueGameBtn to R.id.pause_game_btn_private, R.id.tokenUpView to R.id.token_up_view_private,
        R.id.winAnimView to R.id.win_anim_view_private,
        R.id.playerOneBox to R.id.playerOneBoxPrivate, R.id.playerOneDice to R.id.playerOneDicePrivate,
        R.id.playerOnePP to R.id.playerOnePPPrivate, R.id.playerOnePPProgress to R.id.playerOnePPProgressPrivate,
        R.id.playerTwoBox to R.id.playerTwoBoxPrivate, R.id.playerTwoDice to R.id.playerTwoDicePrivate,
        R.id.playerTwoPP to R.id.playerTwoPPPrivate, R.id.playerTwoPPProgress to R.id.playerTwoPPProgressPrivate,
        R.id.playerThreeBox to R.id.playerThreeBoxPrivate, R.id.playerThreeDice to R.id.playerThreeDicePrivate,
        R.id.playerThreePP to R.id.playerThreePPPrivate, R.id.playerThreePPProgress to R.id.playerThreePPProgressPrivate,
        R.id.playerFourBox to R.id.playerFourBoxPrivate, R.id.playerFourDice to R.id.playerFourDicePrivate,
        R.id.playerFourPP to R.id.playerFourPPPrivate, R.id.playerFourPPProgress to R.id.playerFourPPProgressPrivate
    )

    /**
     * Runs at construction, before any lifecycle call, so the base class never uses a public-table
     * repository here.
     */
    init {
        gameRepository = object : GameRepository() {
            override fun tableHandle(tableID: String, selectedGem: Int, totalPlayers: Int) = privateTableHandle(tableID)
        }
    }

    /**
     * layoutResID is ignored on purpose; any layout the base class sets becomes the private one.
     */
    override fun setContentView(layoutResID: Int) = super.setContentView(R.layout.activity_private_game)

    /**
     * Ids missing from privateIds pass through unchanged, so views shared by both layouts still
     * resolve.
     */
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(privateIds[id] ?: id)

    override fun resultListener(mode: Int, dialog: Dialog): View.OnClickListener =
        PrivateGameDialogListener(mode, this, dialog)
}
