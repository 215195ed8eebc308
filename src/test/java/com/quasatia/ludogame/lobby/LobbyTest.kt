/*
 * Exercises the lobby screen against a server reset before each test, with this user holding 100
 * gems and 7 beans and a second user reachable by email. Each test builds LobbyActivity, clicks
 * its views or those of the latest dialog, and drains the main looper so server callbacks land. It
 * then checks the shown text, toasts, started intents, and the user, transaction, friend,
 * leaderboard and report documents. Billing purchases stay pending unless a test switches them,
 * and the switch is reset after each test.
 */
package com.quasatia.ludogame.lobby

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.quasatia.ludogame.R
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.signInAnn
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.LoginActivity
import com.quasatia.ludogame.view.PrivateRoomActivity
import com.quasatia.ludogame.view.SearchActivity
import com.quasatia.ludogame.view.VsBotActivity
import com.robinhood.ticker.TickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LobbyTest {
    private lateinit var uid: String
    private val repo = UserDataRepository()

    @Before
    fun signIn() {
        // The second user starts with 0 gems and 0 beans, so any send shows up as the full amount.
        uid = signInAnn(100, 7)
        repo.saveUserData("bob", "Bob", "bob@test.com", "", 0, 0)
        idle()
    }

    @After
    fun unpaid() {
        // The purchase switch lives on BillingClient, not on this test instance, so it must be put
        // back or a purchase enabled in one test would carry into the next.
        BillingClient.purchaseStateForTests = Purchase.PurchaseState.PENDING
    }

    /**
     * Runs every queued task without moving the clock, which is enough for server callbacks here.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()
    private fun lobby(intent: Intent = Intent()) =
        Robolectric.buildActivity(LobbyActivity::class.java, intent).setup().get().also { idle() }
    private fun Activity.tap(id: Int) { findViewById<android.view.View>(id).performClick(); idle() }
    /**
     * The dialog helpers act on whatever dialog opened last, so a step that opens a dialog must
     * come before the helpers that read or click it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun tapIn(id: Int) { dialog().findViewById<android.view.View>(id).performClick(); idle() }
    private fun type(id: Int, text: String) = dialog().findViewById<EditText>(id).setText(text)
    private fun text(id: Int) = dialog().findViewById<TextView>(id).text.toString()
    /**
     * A RecyclerView makes no view holders until it is measured and laid out, so the lists are
     * laid out at 1000 by 2000 before rows are looked up.
     */
    private fun rows(id: Int) = dialog().findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun user(id: String = uid) = repo.getUserData(id).get().result!!
    private fun transactions() = repo.getUserData(uid).collection("Transactions").get().result!!.documents
    /**
     * Reads a running total from the admin report document; the result is null if the field was
     * never written.
     */
    private fun report(field: String) =
        FirebaseFirestore.getInstance().collection("admin").document("report").get().result!!.getDouble(field)
    /**
     * Each call removes the next started intent from the queue and returns null when none is left,
     * so calls must follow the order the activities were started.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun lobbyLoadsFollowsBalanceAndInvites() {
        repo.updatePlayerProfileData(uid, 40, 2)
        val a = lobby()
        // These are the stake choices; the refusal test picks index 3, 500 gems.
        assertEquals(listOf(10, 50, 100, 500), a.gemArray)
        assertEquals("Ann", a.findViewById<TextView>(R.id.lobbyPlayerNameTV).text.toString())
        assertEquals("100", a.findViewById<TickerView>(R.id.gemViewTV).text)
        assertEquals("7", a.findViewById<TickerView>(R.id.beanTV).text)
        assertEquals("40", a.findViewById<TextView>(R.id.lobbyPlayerWinningTV).text.toString())
        repo.sendGemToUser(uid, 25)
        idle()
        // A gem gift written on the server must update the shown balance live: 100 + 25 = 125.
        assertEquals(125.0, a.findViewById<TickerView>(R.id.gemViewTV).text.toDouble(), 0.0)

        repo.sendJoinTableReqToFriend(uid, "Bob", 1234, 10)
        idle()
        // A table invite from the second user opens a dialog naming the sender; accepting it opens
        // the private room for table 1234 at stake 10.
        assertTrue(text(R.id.exitDetails).contains("Bob"))
        tapIn(R.id.exitGameBtn)
        val join = next(a)
        assertEquals(PrivateRoomActivity::class.java.name, join.component!!.className)
        assertEquals("1234", join.getStringExtra("Table"))
        assertEquals(10, join.getIntExtra("SelectedGem", 0))

        // A lobby started with a tableID extra must go straight to that private room.
        val link = lobby(Intent().putExtra("tableID", "4321"))
        assertEquals("4321", next(link).getStringExtra("Table"))
    }

    @Test
    fun shareAndExchange() {
        val a = lobby()
        a.tap(R.id.refIV)
        // The referral share is wrapped in a chooser, so the shared text sits in the inner intent.
        val share = next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=com.quasatia.ludogame"))
        a.tap(R.id.exchangeBtn)
        assertEquals("https", next(a).data!!.scheme)
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.orca" })
        a.tap(R.id.exchangeBtn)
        // Exchange opens an https link until the messenger package is installed, and its own
        // scheme after that.
        assertEquals("fb-messenger", next(a).data!!.scheme)
    }

    @Test
    fun rewardedAdsCreditBeansTenADay() {
        val a = lobby()
        // Eight ads from the lobby button, one from earnCoin and one from the dialog reach ten:
        // beans go from 7 to 57, 5 per ad, and the report counts 10 ads and 50 beans.
        repeat(8) { a.tap(R.id.watchAdsForBean) }
        a.tap(R.id.earnCoin)
        a.tap(R.id.sendGemsBtn)
        tapIn(R.id.adEarnCoin)
        assertEquals(57.0, user().getDouble("BonusWallet")!!, 0.0)
        assertEquals("57", a.findViewById<TickerView>(R.id.beanTV).text)
        assertEquals(10.0, report("TotalAdvertsShown")!!, 0.0)
        assertEquals(50.0, report("TotalBeansGiven")!!, 0.0)
        // Bean rewards add no transaction records.
        assertTrue(transactions().isEmpty())

        a.tap(R.id.earnCoin)
        assertEquals(a.getString(R.string.adsSeenToday), toast())
        val again = lobby()
        again.tap(R.id.sendGemsBtn)
        tapIn(R.id.adEarnCoin)
        assertEquals(again.getString(R.string.AdsNo), toast())
        // An eleventh ad is refused even from a new lobby, and the balance stays at 57.
        assertEquals(57.0, user().getDouble("BonusWallet")!!, 0.0)
    }

    @Test
    fun shopBuysThroughBilling() {
        val a = lobby()
        a.tap(R.id.shopGemIV)
        val shop = rows(R.id.shopRecyclerView)
        // The shop lists six packs; tapping pack 1 while the purchase is pending must leave 100
        // gems and no transaction.
        assertEquals(6, shop.adapter!!.itemCount)
        shop.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(100.0, user().getDouble("GemBalance")!!, 0.0)
        assertTrue(transactions().isEmpty())

        BillingClient.purchaseStateForTests = Purchase.PurchaseState.PURCHASED
        a.tap(R.id.getGems)
        rows(R.id.shopRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Once purchases complete, pack 1 credits 120 gems: 100 becomes 220, with one +120.0
        // transaction and 120 added to TotalGemSold.
        assertEquals(220.0, user().getDouble("GemBalance")!!, 0.0)
        assertEquals("+120.0", transactions().single().getString("Amount"))
        assertEquals(120.0, report("TotalGemSold")!!, 0.0)
        assertEquals(a.getString(R.string.GemsBalance), toast())
    }

    @Test
    fun sendGemsByEmail() {
        val a = lobby()
        a.tap(R.id.sendGemsBtn)
        type(R.id.gemCountET, "30")
        type(R.id.playerEmailET, "nobody@test.com")
        tapIn(R.id.sendBtn)
        // An unknown email is refused before any gems move.
        assertEquals(a.getString(R.string.UserNotFound), toast())
        type(R.id.playerEmailET, "bob@test.com")
        tapIn(R.id.sendBtn)
        assertEquals(30.0, user("bob").getDouble("GemBalance")!!, 0.0)
        assertEquals(70.0, user().getDouble("GemBalance")!!, 0.0)
        assertEquals("70", a.findViewById<TickerView>(R.id.gemViewTV).text)
        // Sending 30 leaves 70 here and 30 with the second user, recorded as one -30 transaction.
        assertEquals("-30", transactions().single().getString("Amount"))
    }

    @Test
    fun addFriendByEmail() {
        val a = lobby()
        a.tap(R.id.addFriendIV)
        type(R.id.friendEmailET, "bob@test.com")
        tapIn(R.id.friendRequestBtn)
        assertEquals(a.getString(R.string.FriendAdded), toast())
        assertEquals("Bob", repo.getFriends(uid).result!!.documents.single().getString("Username"))
    }

    @Test
    fun settingsAreKeptAndLogOut() {
        val a = lobby()
        a.tap(R.id.settingAction)
        dialog().findViewById<Spinner>(R.id.selectLanguage).setSelection(1)
        tapIn(R.id.settingSound)
        tapIn(R.id.settingNoti)
        tapIn(R.id.closeSetting)
        a.tap(R.id.settingAction)
        // Reopening settings must show the kept language and toggles, and the sound choice is
        // stored as false under "preference".
        assertEquals(1, dialog().findViewById<Spinner>(R.id.selectLanguage).selectedItemPosition)
        assertEquals(listOf("OFF", "ON", "ON", "OFF"),
            listOf(R.id.settingSound, R.id.settingMusic, R.id.settingNoti, R.id.settingVibration).map { text(it) })
        assertEquals(false, a.getSharedPreferences("preference", Context.MODE_PRIVATE).getBoolean("settingSound", true))

        tapIn(R.id.shareButton)
        assertTrue(next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("id=com.quasatia.ludogame"))
        tapIn(R.id.settingRateUs)
        assertEquals("market://details?id=com.quasatia.ludogame", next(a).dataString)
        // With no store app, the rate option opens the store's web page.
        val web = "https://play.google.com/store/apps/details?id=com.quasatia.ludogame"
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With activity checking on, Robolectric throws when no activity resolves an intent, so
        // the market link fails and the registered web page opens instead.
        shadowOf(a.application).checkActivities(true)
        tapIn(R.id.settingRateUs)
        shadowOf(a.application).checkActivities(false)
        assertEquals(web, next(a).dataString)
        tapIn(R.id.settingSupport)
        assertEquals(Intent.ACTION_VIEW, next(a).action)
        a.tap(R.id.settingAction)
        tapIn(R.id.logOutButton)
        assertEquals(LoginActivity::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)
        // Log out must open the login screen, finish the lobby and clear the signed-in user.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun profileStatsNameAndPicture() {
        repo.updatePlayerProfileData(uid, 40, 2)
        repo.updatePlayerProfileData(uid, 60, 4)
        val a = lobby()
        a.tap(R.id.profilePicLobbyIV)
        // Two recorded results, 40 and 60, give 100 in total winnings and 2 wins, split one
        // two-player and one four-player.
        assertEquals(listOf("100", "2", "1", "0", "1", "Ann", "ann@test.com"),
            listOf(R.id.totalWinningTV, R.id.gamesWonTV, R.id.twoPlayerWinTV, R.id.threePlayerWinTV,
                R.id.fourPlayerWinTV, R.id.playerNameTV, R.id.playerEmailTV).map { text(it) })

        tapIn(R.id.profilePicIV)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val pic = File.createTempFile("pic", ".jpeg", RuntimeEnvironment.getApplication().cacheDir).apply { writeBytes(ByteArray(16)) }
        // Returns a 16-byte file as the picked image; the stored ProfilePic must point to a file
        // with the same bytes.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pic)))
        idle()
        assertEquals(a.getString(R.string.UploadSucc), toast())
        assertTrue(File(Uri.parse(user().getString("ProfilePic")).path!!).readBytes().contentEquals(pic.readBytes()))

        a.tap(R.id.profilePicLobbyIV)
        tapIn(R.id.editProfileButton)
        type(R.id.displayNameET, "Annie")
        tapIn(R.id.updateButton)
        // A new display name must reach both the server record and the lobby header.
        assertEquals("Annie", user().getString("Username"))
        assertEquals("Annie", a.findViewById<TextView>(R.id.lobbyPlayerNameTV).text.toString())
    }

    @Test
    fun transactionsAndLeaderboardFromServer() {
        repo.userTransactionToFirestore("Gemmes reçues", "+5", "1 janv. 2024", "bob@test.com", "bob")
        repo.coinSpentToLeaderboard(uid, "Ann", 40)
        repo.coinSpentToLeaderboard("bob", "Bob", 90)
        val a = lobby()
        a.tap(R.id.transactionIV)
        val row = rows(R.id.transactionsResView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("+5", row.findViewById<TextView>(R.id.transactionAmount).text.toString())
        a.tap(R.id.leaderboardIV)
        val board = rows(R.id.leaderboardResView)
        // Both leaderboard entries are listed, and the one with 90 ranks above the one with 40.
        assertEquals(2, board.adapter!!.itemCount)
        assertEquals("Bob", board.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.winnerNameTV).text.toString())
    }

    @Test
    fun backAsksThenExits() {
        val a = lobby()
        a.onBackPressed()
        assertEquals(a.getString(R.string.exitGame), text(R.id.exitDetails))
        tapIn(R.id.exitGameBtn)
        // Back must first ask with the exit dialog and only finish after confirmation.
        assertTrue(a.isFinishing)
    }

    @Test
    fun playButtonsStartTheirScreens() {
        val a = lobby()
        a.tap(R.id.playOnline)
        tapIn(R.id.play_online)
        val search = next(a)
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals(10, search.getIntExtra("SelectedGem", 0))
        a.tap(R.id.privateGame)
        tapIn(R.id.createTableButton)
        // Creating a private table opens room "1"; typing an ID opens that room instead.
        assertEquals("1", next(a).getStringExtra("Table"))
        a.tap(R.id.privateGame)
        type(R.id.tableIDET, "1234")
        tapIn(R.id.tableIDConfirm)
        assertEquals("1234", next(a).getStringExtra("Table"))
        a.tap(R.id.playWithBots)
        tapIn(R.id.player3)
        tapIn(R.id.playOffline)
        val bots = next(a)
        assertEquals(VsBotActivity::class.java.name, bots.component!!.className)
        // Choosing three players must start the bot game with that count.
        assertEquals(3, bots.getIntExtra("totalPlayers", 0))
    }

    @Test
    fun refusals() {
        val a = lobby()
        a.tap(R.id.sendGemsBtn)
        type(R.id.playerEmailET, "bob@test.com")
        // Empty, zero and an amount past the Int range, 99999999999, all give GemEmpty; 101
        // exceeds the balance of 100 and gives no_gem.
        for ((amount, message) in listOf("" to R.string.GemEmpty, "0" to R.string.GemEmpty, "101" to R.string.no_gem,
                "99999999999" to R.string.GemEmpty)) {
            type(R.id.gemCountET, amount)
            tapIn(R.id.sendBtn)
            assertEquals(a.getString(message), toast())
        }
        type(R.id.gemCountET, "5")
        type(R.id.playerEmailET, "bob")
        tapIn(R.id.sendBtn)
        assertEquals(a.getString(R.string.InvalidEmail), toast())
        // An address without a domain is refused, and the second user still has 0 gems.
        assertEquals(0.0, user("bob").getDouble("GemBalance")!!, 0.0)

        a.tap(R.id.addFriendIV)
        tapIn(R.id.friendRequestBtn)
        assertEquals(a.getString(R.string.InvalidEmail), toast())
        type(R.id.friendEmailET, "nobody@test.com")
        tapIn(R.id.friendRequestBtn)
        assertEquals(a.getString(R.string.UserNotFound), toast())

        a.tap(R.id.playOnline)
        // Row 3 is the 500-gem stake, above the balance of 100, so online play is refused.
        rows(R.id.coinRecyclerView).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        tapIn(R.id.play_online)
        assertEquals(a.getString(R.string.no_gem), toast())
        a.tap(R.id.privateGame)
        tapIn(R.id.tableIDConfirm)
        assertEquals(a.getString(R.string.EnterTableID), toast())
        // No refusal in this test may have started another screen.
        assertNull(next(a))
    }
}
