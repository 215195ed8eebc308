/*
 * Drives the online board from player 1's device against a server reset before each test. start
 * builds the table, clears its turn state and launches the board with matchmaking extras. Other
 * devices are simulated by writing their rolls, moves and turn changes into the table's
 * CurrentTurn documents, which the board listens to. Assertions read those documents, the user's
 * balance and records, and the board's own fields. Looper time is advanced explicitly for dice,
 * animations, turn timers and dialogs.
 */
package com.quasatia.ludogame.game

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.firestore.DocumentReference
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.signInAnn
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.LudoBoardActivity
import com.quasatia.ludogame.view.PrivateGameActivity
import com.quasatia.ludogame.view.PrivateRoomActivity
import com.quasatia.ludogame.view.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BoardGameTest {
    private val repo = GameRepository()
    private val users = UserDataRepository()
    private lateinit var me: User
    private lateinit var table: DocumentReference
    private lateinit var game: LudoBoardActivity
    private lateinit var screen: ActivityController<out LudoBoardActivity>
    private lateinit var myPieces: List<View>

    @Before
    fun signIn() {
        // Each test starts signed in with 100 gems and no beans.
        me = User(signInAnn(100, 0), "Ann", "")
    }

    // Starts this device as player 1 with the extras SearchActivity / PrivateRoomActivity.launchGame send.
    private fun start(players: Int, cls: Class<out LudoBoardActivity> = LudoBoardActivity::class.java) {
        // The private board uses the handle for table 4321; the others use table T1 with 10 and
        // the seat count.
        table = if (cls == PrivateGameActivity::class.java) repo.privateTableHandle("4321") else repo.tableHandle("T1", 10, players)
        repo.resetTurn(table)
        // The signed-in user comes first, matching PlayerID 1; take trims the list to the seat
        // count.
        val list = arrayListOf(me, User("bob", "Bob", ""), User("cid", "Cid", "")).take(players)
        val intent = Intent().putExtra("TableID", table.id).putExtra("TotalPlayers", players).putExtra("PlayerID", 1)
            .putExtra("UserList", ArrayList(list)).putExtra("User", me).putExtra("Balance", 0)
            .putExtra("SelectedGem", 10).putExtra("GemSpent", 10.0).putExtra("ServiceCharge", 10)
        screen = Robolectric.buildActivity(cls, intent).setup()
        game = screen.get()
        // This player's four piece views are children 1 to 4 of the board, read right after setup.
        myPieces = (1..4).map { game.findViewById<RelativeLayout>(R.id.ludoBase).getChildAt(it) }
        idle()
    }

    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun turnDoc(name: String) = table.collection("CurrentTurn").document(name)
    /**
     * The !! makes a missing document or field fail the test at once.
     */
    private fun turn(name: String, key: String) = turnDoc(name).get().result!!.getLong(key)!!.toInt()
    /**
     * Writing Active hands the turn to that player id; idling lets the board's listener react
     * before the next step.
     */
    private fun setActive(pid: Int) = turnDoc("ActivePlayer").update(mapOf<String, Any>("Active" to pid)).also { idle() }
    private fun rollDice() = game.findViewById<View>(R.id.playerOneDice).performClick().also { idle(300) }
    /**
     * 2500 ms covers the piece's walk and the shared write that follows it.
     */
    private fun tapPiece(i: Int) = myPieces[i].performClick().also { idle(2500) }

    // The other device moves its piece (seat 2) as TokenListener replays it.
    private fun remoteMove(pid: Int, piece: Int, from: Int, roll: Int) {
        turnDoc("ActiveRoll").update(mapOf<String, Any>("Roll" to roll))
        // With roll 6 from step 0 a piece comes out to step 0; with 4 from 0 it goes to step 4, as
        // the first test asserts.
        turnDoc("SelectedToken").update(mapOf<String, Any>("Token" to piece, "StartPos" to from, "Turn" to pid, "Roll" to roll))
        idle()
    }

    // Rolls until the roll is wanted; otherwise the turn goes to the other device and comes back.
    private fun rollUntil(wanted: (Int) -> Boolean) {
        // Each miss waits 1 s, then sets Active to 2 and back to 1 to give this device a fresh
        // turn; after 100 misses it returns without failing, leaving the caller's assertions to
        // decide.
        repeat(100) {
            rollDice()
            if (wanted(game.roll)) return
            idle(1000)
            setActive(2)
            setActive(1)
        }
    }

    @Test
    fun aTurnIsPlayedInSyncOnBothDevices() {
        start(2)
        val rolls = mutableListOf<Int>()
        // Collects every Roll written, showing the local roll reached the shared document.
        turnDoc("ActiveRoll").addSnapshotListener { s, _ -> rolls += s!!.getLong("Roll")!!.toInt() }
        rollUntil { it == 6 }
        idle()
        assertTrue(rolls.contains(6))
        tapPiece(0)
        // The shared move after a six must read piece 0, from step 0, player 1, roll 6, and Active
        // stays 1 because a six keeps the turn.
        assertEquals(listOf(0, 0, 1, 6), listOf("Token", "StartPos", "Turn", "Roll").map { turn("SelectedToken", it) })
        assertEquals(1, turn("ActivePlayer", "Active"))
        // Keeps rolling and moving piece 0 while the turn stays here, at most 20 times, until a
        // non-six hands it to player 2.
        repeat(20) { if (turn("ActivePlayer", "Active") == 1) { rollDice(); tapPiece(0) } }
        assertEquals(2, turn("ActivePlayer", "Active"))

        remoteMove(2, 0, 0, 6)
        assertEquals(0, game.ludo.piecePosition(2, 0))
        remoteMove(2, 0, 0, 4)
        assertEquals(4, game.ludo.piecePosition(2, 0))
        setActive(1)
        assertEquals(1, game.currentTurn)
        // Getting the turn back must reset clicked so the dice can be tapped again.
        assertFalse(game.clicked)
    }

    @Test
    fun sixAndCaptureKeepTheTurnAndAThirdSixPassesIt() {
        start(2)
        rollUntil { it == 6 }
        tapPiece(0)
        assertEquals(1, turn("ActivePlayer", "Active"))
        assertFalse(game.clicked)

        // The other player's pieces wait 1 to 4 boxes past this player's start box.
        for (i in 0..3) { remoteMove(2, i, 0, 6); remoteMove(2, i, 0, 27 + i) }
        // A roll r of 1 to 4 takes piece 0 onto the opposing piece r boxes ahead, index r - 1;
        // e.g. roll 3 hits piece 2 at its step 29.
        rollUntil { it in 1..4 }
        val hit = game.roll - 1
        tapPiece(0)
        assertEquals(-1, game.ludo.piecePosition(2, hit))
        assertEquals(1, turn("ActivePlayer", "Active"))
        assertFalse(game.clicked)

        val at = game.ludo.piecePosition(0, 0)
        // Presetting sixCounter to 2 makes the next six the third; Active is flipped first so each
        // try is a fresh turn.
        do { setActive(2); setActive(1); game.sixCounter = 2; rollDice() } while (game.roll != 6)
        idle(1000)
        assertEquals(2, turn("ActivePlayer", "Active"))
        // The third six must pass the turn without moving the piece.
        assertEquals(at, game.ludo.piecePosition(0, 0))
    }

    @Test
    fun aTimedOutTurnIsPlayedAutomatically() {
        start(2)
        // Each round waits 13 s, which the test expects to exceed the turn timer so the board
        // plays by itself; if that passes the turn, it is handed back.
        for (i in 1..100) {
            if (game.ludo.piecePosition(0, 0) >= 0) break
            idle(13000)
            if (turn("ActivePlayer", "Active") == 2) setActive(1)
        }
        assertTrue(game.ludo.piecePosition(0, 0) >= 0)
        // Turn 1 in the shared move shows this device wrote the automatic move.
        assertEquals(1, turn("SelectedToken", "Turn"))
    }

    @Test
    fun leaversAreSkippedAndTheLastPlayerWinsThePayout() {
        start(3)
        // Player 2 leaves the three-seat table, so once this turn ends Active must skip to 3.
        repo.exitGame("T1", User("bob", "Bob", ""), 10, 3, 2)
        idle()
        repeat(100) { if (turn("ActivePlayer", "Active") == 1) idle(1000) }
        assertEquals(3, turn("ActivePlayer", "Active"))

        repo.exitGame("T1", User("cid", "Cid", ""), 10, 3, 3)
        idle(2500)
        assertEquals(1, turn("GameWon", "PlayerID"))
        // The last player left wins: the balance goes from 100 to 128, with one +28.0 transaction
        // and the record showing one win and 18 in TotalWinning.
        assertEquals(128.0, users.getUserData(me.uid).get().result!!.getDouble("GemBalance")!!, 0.0)
        val record = users.getUserRecordData(me.uid).get().result!!
        assertEquals(listOf(1L, 18L), listOf(record.getLong("GamesWon"), record.getLong("TotalWinning")))
        val paid = users.getUserData(me.uid).collection("Transactions").get().result!!.documents.single()
        assertEquals("+28.0", paid.getString("Amount"))
        assertEquals("Ann", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.winnerNameTV).text)
    }

    @Test
    fun anotherPlayersWinIsShownAndPlayAgainSearchesTheSameStake() {
        start(2)
        // Another device's win arrives as a GameWon write; the board must end the game and name
        // the second user.
        turnDoc("GameWon").set(mapOf("PlayerID" to 2))
        idle()
        assertTrue(game.gameOver)
        val result = ShadowDialog.getLatestDialog()
        assertEquals("Bob", result.findViewById<TextView>(R.id.winnerNameTV).text)
        result.findViewById<View>(R.id.playBtn).performClick()
        val search = shadowOf(game).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // Play again searches with the same stake of 10.
        assertEquals(10, search.getIntExtra("SelectedGem", 0))
    }

    @Test
    fun theMenuExitLeavesTheTable() {
        start(2)
        game.findViewById<View>(R.id.menuIconIV).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitGameBtn).performClick()
        idle()
        // Leaving records player id 1 under OfflinePlayers, keyed by this user's uid.
        assertEquals(1L, table.collection("OfflinePlayers").document(me.uid).get().result!!.getLong("pID"))
        assertEquals(LobbyActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun aClosedBoardPlaysNoTurnWhenItsTimerRunsOut() {
        start(2)
        setActive(1)
        // After the board is destroyed, 30 s of timer time must leave Active at 1 and the shared
        // move's Turn at -1, so no automatic move was written.
        screen.pause().stop().destroy()
        idle(30000)
        assertEquals(listOf(1, -1), listOf(turn("ActivePlayer", "Active"), turn("SelectedToken", "Turn")))
    }

    @Test
    fun aPrivateGameIsWonOnThePrivateTableWhenTheOtherPlayerLeaves() {
        start(2, PrivateGameActivity::class.java)
        assertTrue(game.findViewById<RelativeLayout>(R.id.ludo_base_private).childCount > 0)
        // Simulates the other player leaving the way the board itself records a leaver; the
        // balance then goes from 100 to 119.
        table.collection("OfflinePlayers").document("bob").set(mapOf("pID" to 2))
        idle(2500)
        assertEquals(1, turn("GameWon", "PlayerID"))
        assertEquals(119.0, users.getUserData(me.uid).get().result!!.getDouble("GemBalance")!!, 0.0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.playBtn).performClick()
        val room = shadowOf(game).nextStartedActivity
        assertEquals(PrivateRoomActivity::class.java.name, room.component!!.className)
        // Play again returns to a private room with table "1".
        assertEquals("1", room.getStringExtra("Table"))
    }
}
