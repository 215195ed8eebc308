/*
 * Drives the offline game against bots on Robolectric's main looper. Each test builds a fresh
 * VsBotActivity with a player count and clicks the human's dice and pieces. It advances looper
 * time so the dice, animations and bot turns finish, then reads whose turn it is from thePlayer
 * and piece steps from the engine. Seat 0 is the human, and in a two-player game the opponent is
 * seat 2. Positions are set directly with put to stage captures and wins.
 */
package com.quasatia.ludogame.bots

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.VsBotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VsBotTest {
    private lateinit var game: VsBotActivity
    private lateinit var mine: List<View>

    /**
     * Moves the looper clock forward and runs what falls due; tests pick the duration so dice,
     * moves and bot turns finish.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    // Starts as BotModeClickListener does; the human's piece views are taken before moveHint reorders them.
    private fun start(players: Int) {
        game = Robolectric.buildActivity(VsBotActivity::class.java, Intent().putExtra("totalPlayers", players)).setup().get()
        // Children 1 to 4 of the board are the human's pieces; the assertion in the first test
        // implies one further child plus four pieces per seat.
        mine = (1..4).map { game.findViewById<RelativeLayout>(R.id.ludoBase).getChildAt(it) }
    }

    /**
     * The four step values of a seat; -1 means in base, as the capture checks assert.
     */
    private fun pos(seat: Int) = (0..3).map { game.ludo.piecePosition(seat, it) }

    // Taps the dice; when the dice has settled, the engine has marked the movable pieces.
    private fun roll(): Int {
        game.findViewById<View>(R.id.playerOneDice).performClick()
        idle(800)
        return game.lastRoll
    }

    /**
     * 1800 ms covers the piece's walk and any turn change that follows it.
     */
    private fun tap(piece: Int) = mine[piece].performClick().also { idle(1800) }

    // Sets a piece on a step through the engine's replay move (no callbacks).
    private fun put(seat: Int, piece: Int, step: Int) {
        game.ludo.move(seat, piece, -1, 0, false, true)
        game.ludo.move(seat, piece, 0, step, false, true)
    }

    @Test
    fun botPlaysItsTurnAndHandsBack() {
        start(2)
        assertEquals(1 + 8, game.findViewById<RelativeLayout>(R.id.ludoBase).childCount)
        // Brings one bot piece out to step 0, so the bot has a movable piece and the final check
        // can see it move.
        put(2, 0, 0)
        // Plays up to 50 human rolls until the turn leaves seat 0; a roll with no movable piece
        // only waits for the pass.
        repeat(50) {
            if (game.thePlayer != 0) return@repeat
            val movable = game.ludo.movablePieces(0, roll())
            if (movable.isEmpty()) idle(800) else tap(movable.first())
        }
        assertEquals(2, game.thePlayer)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.playerThreeDice).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.playerOneDice).visibility)
        // Gives the bot up to 30 s of looper time in 500 ms steps to play and hand back.
        repeat(60) { if (game.thePlayer != 0) idle(500) }
        assertEquals(0, game.thePlayer)
        assertNotEquals(listOf(0, -1, -1, -1), pos(2))
    }

    @Test
    fun turnRules() {
        // A new game has all pieces in base, so any roll but six leaves nothing to move; sixes are
        // rerolled with a fresh game.
        do start(2) while (roll() == 6)
        idle(800)
        assertEquals("no movable piece passes", 2, game.thePlayer)

        do { start(2); put(0, 0, 0) } while (roll() == 6)
        // The test relies on seat 2's step r + 26 being the box seat 0 reaches with roll r from
        // step 0, e.g. roll 3 puts the target at 29.
        put(2, 0, game.lastRoll + 26)
        tap(0)
        assertEquals(-1, game.ludo.piecePosition(2, 0))
        assertEquals("a capture keeps", 0, game.thePlayer)

        // Each fresh game gives three sixes in a row with chance 1/216, so many games are tried;
        // the inner loop stops at the first non-six.
        repeat(1000) {
            start(2)
            for (n in 1..3) {
                if (roll() != 6) break
                val before = pos(0)
                if (n == 3) {
                    idle(800)
                    assertEquals("the third six passes", 2, game.thePlayer)
                    assertEquals(before, pos(0))
                    // repeat is inline, so this returns from the test itself; fail is reached only
                    // if no game shows three sixes.
                    return
                }
                // Each six frees the first piece still in base, so after the nth six n pieces sit
                // on step 0.
                tap(before.indexOf(-1))
                assertEquals(n, pos(0).count { it == 0 })
                assertEquals("a six keeps", 0, game.thePlayer)
            }
        }
        fail("no three sixes")
    }

    @Test
    fun firstHomeWinsAndResultsRestartOrLeave() {
        start(2)
        (0..2).forEach { put(0, it, 56) }
        put(0, 3, 0)
        // The dice is clicked without idling so lastRoll is known before the last piece is placed
        // at 56 minus it, e.g. roll 4 leaves it on 52.
        game.findViewById<View>(R.id.playerOneDice).performClick()
        put(0, 3, 56 - game.lastRoll)
        idle(800)
        tap(3)
        idle(2200)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("You", dialog.findViewById<TextView>(R.id.winnerNameTV).text)
        // Play again must restart the bot game with the same player count and finish this screen;
        // the lobby button then opens LobbyActivity.
        dialog.findViewById<View>(R.id.playBtn).performClick()
        val again = shadowOf(game).nextStartedActivity
        assertEquals(VsBotActivity::class.java.name, again.component!!.className)
        assertEquals(2, again.getIntExtra("totalPlayers", 0))
        assertTrue(game.isFinishing)
        dialog.findViewById<View>(R.id.lobbyBtn).performClick()
        assertEquals(LobbyActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuHelpAndExit() {
        start(4)
        game.findViewById<View>(R.id.infoIconBotIV).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Resume must close the menu; exit opens a confirmation dialog whose button leaves for the
        // lobby and finishes the game.
        game.findViewById<View>(R.id.menuIconBotIV).performClick()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<View>(R.id.resumeBtn).performClick()
        assertFalse(menu.isShowing)
        game.findViewById<View>(R.id.menuIconBotIV).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.exitGameBtn).performClick()
        assertEquals(LobbyActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)
    }
}
