/*
 * Checks public-table matchmaking in SearchActivity. Ann's search opens first, then rivals join by
 * calling GameRepository.findPublicTable directly. The test idles the main looper so the activity
 * sees each seat filled. Results are read from the intent for LudoBoardActivity and from Ann's
 * user record and the table documents.
 */
package com.quasatia.ludogame.room

import android.content.Intent
import android.os.Looper.getMainLooper
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.signInAnn
import com.quasatia.ludogame.view.LudoBoardActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var uid: String
    private val repo = GameRepository()

    @Before
    fun signIn() {
        // The figures 100 and 4 match the GemBalance and BonusWallet extras that search() sends.
        uid = signInAnn(100, 4)
    }

    private fun search(players: Int = 2): SearchActivity {
        val intent = Intent().putExtra("User", User(uid, "Ann", "")).putExtra("TotalPlayers", players)
            .putExtra("SelectedGem", 10).putExtra("GemBalance", 100).putExtra("BonusWallet", 4)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun twoPlayersAreMatchedOnOneTableAndTheGameStarts() {
        val activity = search()
        var seat: Pair<String, Int>? = null
        // The callback hands back the table ID and the seat Bob got; he must land on Ann's table
        // in seat 2.
        repo.findPublicTable(User("bob", "Bob", ""), 10, 2) { table, pid -> seat = table to pid }
        shadowOf(getMainLooper()).idle()

        assertEquals(activity.tableID to 2, seat)
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(LudoBoardActivity::class.java.name, game.component!!.className)
        assertEquals(activity.tableID, game.getStringExtra("TableID"))
        // Ann, who searched first, is player 1.
        assertEquals(1, game.getIntExtra("PlayerID", 0))
        assertEquals(2, game.getIntExtra("TotalPlayers", 0))
        // The 10-gem stake takes the 4 bonus gems and 6 from GemBalance: 100 − 6 = 94, the bonus
        // drops from 4 to 0, and GemSpent reports the 6.
        assertEquals(6.0, game.getDoubleExtra("GemSpent", 0.0), 0.0)
        assertEquals(listOf("Ann", "Bob"), game.getParcelableArrayListExtra<User>("UserList")!!.map { it.name })
        val me = UserDataRepository().getUserData(uid).get().result!!
        assertEquals(94.0, me.getDouble("GemBalance")!!, 0.0)
        assertEquals(0.0, me.getDouble("BonusWallet")!!, 0.0)
        // tableHandle needs the stake and player count as well as the ID; the ActivePlayer turn
        // document must exist once the game starts.
        val turn = repo.tableHandle(activity.tableID, 10, 2).collection("CurrentTurn").document("ActivePlayer")
        assertTrue(turn.get().result!!.exists())
    }

    @Test
    fun eachPlayerOfAThreePlayerTableIsSeatedOnce() {
        val activity = search(3)
        // Bob and Cid join one after the other, with an idle after each, and the started game must
        // list all three once, in joining order.
        for (name in listOf("Bob", "Cid")) {
            repo.findPublicTable(User(name.lowercase(), name, ""), 10, 3) { _, _ -> }
            shadowOf(getMainLooper()).idle()
        }
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("Ann", "Bob", "Cid"), game.getParcelableArrayListExtra<User>("UserList")!!.map { it.name })
    }

    @Test
    fun searchWithNoOpponentGivesUpAndDeletesTheTable() {
        val activity = search()
        val table = repo.tableHandle(activity.tableID, 10, 2)
        assertTrue(table.get().result!!.exists())
        // Thirty seconds of looper time with nobody joining must finish the search, delete the
        // table it made and show the NoOpponent toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(activity.isFinishing)
        assertFalse(table.get().result!!.exists())
        assertEquals(activity.getString(R.string.NoOpponent), ShadowToast.getTextOfLatestToast())
    }
}
