/*
 * Drives PrivateRoomActivity under Robolectric for both sides of a private table and reads the
 * results back from GameRepository and UserDataRepository. Before each test Ann is signed in.
 * room() opens the screen for her with a table value, and ask() files a join request from bob.
 * After every write or click the main looper is idled, so the activity's listeners and posted work
 * have run before an assertion reads a document or the next started intent.
 */
package com.quasatia.ludogame.room

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.signInAnn
import com.quasatia.ludogame.view.PrivateGameActivity
import com.quasatia.ludogame.view.PrivateRoomActivity
import com.quasatia.ludogame.viewmodel.FriendListResAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivateRoomTest {
    private lateinit var uid: String
    private val repo = GameRepository()

    @Before
    fun signIn() {
        // The figures 100 and 0 match the GemBalance and BonusWallet extras that room() sends, and
        // the first test expects 90 gems left after hosting a 10-gem table.
        uid = signInAnn(100, 0)
    }

    /**
     * Tests pass "1" when Ann hosts and then read a new four-character tableID from the activity;
     * they pass a table code such as "4321" when she joins one.
     */
    private fun room(table: String): PrivateRoomActivity {
        val intent = Intent().putExtra("User", User(uid, "Ann", "")).putExtra("SelectedGem", 10)
            .putExtra("Table", table).putExtra("GemBalance", 100).putExtra("BonusWallet", 0)
        val activity = Robolectric.buildActivity(PrivateRoomActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    private fun ask(room: PrivateRoomActivity, gems: Int) {
        // Bob asks with the Handshake text as his status, seat 0 and the given gem count. The host
        // screen answers on the same request, so status() reads the verdict: 20 gems against a
        // SelectedGem of 10 gives Accepted, and 9 gives Denied.
        repo.joinRequestPrivateTable(room.tableID, "bob", room.getString(R.string.Handshake), 0, "Bob", "", gems, 0)
        shadowOf(getMainLooper()).idle()
    }

    private fun status(table: String) = repo.getJoinRequestsPrivateTable(table).document("bob").get().result!!["Status"]

    @Test
    fun hostSeatsAJoinerAndStartsThePrivateGame() {
        val host = room("1")
        assertEquals(4, host.tableID.length)
        host.findViewById<View>(R.id.animationView).performClick()
        shadowOf(getMainLooper()).idle()
        // The share action starts a chooser, and the shared text sits in the chooser's
        // EXTRA_INTENT; its link query parameter must end with this table's code.
        val share = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link")!!
        assertTrue(link.endsWith("table_id=${host.tableID}"))
        ask(host, 20)
        assertEquals("Accepted", status(host.tableID))
        val start = host.findViewById<Button>(R.id.startTableButton)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        shadowOf(getMainLooper()).idle()
        val game = shadowOf(host).nextStartedActivity
        assertEquals(PrivateGameActivity::class.java.name, game.component!!.className)
        assertEquals(host.tableID, game.getStringExtra("TableID"))
        // Only bob joined, so the game is for two players, with the host listed first.
        assertEquals(2, game.getIntExtra("TotalPlayers", 0))
        assertEquals(listOf("Ann", "Bob"), game.getParcelableArrayListExtra<User>("UserList")!!.map { it.name })
        // Starting closes the table to further joiners, so AwaitingPlayers is false, and takes the
        // stake from the host: 100 − 10 = 90.
        assertEquals(false, repo.privateTableHandle(host.tableID).get().result!!["AwaitingPlayers"])
        assertEquals(90.0, UserDataRepository().getUserData(uid).get().result!!.getDouble("GemBalance")!!, 0.0)
    }

    @Test
    fun joinWithTooFewGemsIsDenied() {
        val host = room("1")
        // Nine gems is one short of the 10-gem stake, so the request is Denied, no Player2 seat is
        // written, the start button stays hidden and the table keeps awaiting players.
        ask(host, 9)
        assertEquals("Denied", status(host.tableID))
        assertFalse(repo.privateTableHandle(host.tableID).collection("Players").document("Player2").get().result!!.exists())
        assertEquals(View.GONE, host.findViewById<Button>(R.id.startTableButton).visibility)
        assertEquals(true, repo.privateTableHandle(host.tableID).get().result!!["AwaitingPlayers"])
    }

    @Test
    fun aRecycledFriendRowInvitesOnlyItsOwnFriend() {
        val users = UserDataRepository()
        users.addFriend(uid, "bob", "Bob", "bob@test.com", "")
        users.addFriend(uid, "zed", "", "zed@test.com", "")
        val host = room("1")
        host.findViewById<View>(R.id.getFriendsButton).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.friendListRes)
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Rebinding bob's row (position 0) to position 1, as recycling does, must point its share
        // button at zed: the name turns empty and the click leaves no invite for bob.
        val row = list.findViewHolderForAdapterPosition(0) as FriendListResAdapter.FriendViewHolder
        (list.adapter as FriendListResAdapter).bindViewHolder(row, 1)
        assertEquals("", row.name!!.text.toString())
        row.share!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(users.listenForInvites("bob").get().result!!.exists())
    }

    @Test
    fun acceptedJoinerOfATwoPlayerTableStartsWhenTheHostDoes() {
        // Hal hosts 4321 with a 10-gem stake. The test itself writes Ann's Accepted request for
        // seat 2 and her player 2 entry, so the only step left is the host's start.
        repo.createPrivateTable("4321", User("hal", "Hal", ""), 10)
        val joiner = room("4321")
        val table = repo.privateTableHandle("4321")
        repo.joinRequestPrivateTable("4321", uid, "Accepted", 2, "Ann", "", 10, 0)
        repo.addPlayer(table, 2, User(uid, "Ann", ""))
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(joiner).nextStartedActivity)

        // While the table still awaits players, the joiner opens nothing. Once AwaitingPlayers is
        // false it opens the game as player 2 of 2, with Hal ahead of Ann.
        table.update(mapOf("AwaitingPlayers" to false))
        shadowOf(getMainLooper()).idle()
        val game = shadowOf(joiner).nextStartedActivity
        assertEquals(2, game.getIntExtra("TotalPlayers", 0))
        assertEquals(2, game.getIntExtra("PlayerID", 0))
        assertEquals(listOf("Hal", "Ann"), game.getParcelableArrayListExtra<User>("UserList")!!.map { it.name })
    }

    @Test
    fun unansweredJoinLeavesAfterEightSeconds() {
        val joiner = room("4321")
        // No table 4321 exists in this test, so no answer comes. At 7 seconds of looper time the
        // screen is still open, and one more second reaches the 8-second limit, which finishes it
        // with the TableFull toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertFalse(joiner.isFinishing)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(joiner.isFinishing)
        assertEquals(joiner.getString(R.string.TableFull), ShadowToast.getTextOfLatestToast())
    }
}
