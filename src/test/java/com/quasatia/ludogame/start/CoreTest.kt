/*
 * Covers the start screen's route when signed out, the getSecureHash/getHashToOrigin pair, the
 * email and password checks, and a UserDataRepository write followed by a read-back.
 * StandInServer.reset() runs before each test.
 */
package com.quasatia.ludogame.start

import android.os.Looper.getMainLooper
import com.google.firebase.StandInServer
import com.google.firebase.auth.FirebaseAuth
import com.quasatia.ludogame.getEmailError
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getPasswordError
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.view.LoginActivity
import com.quasatia.ludogame.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @Before
    fun reset() = StandInServer.reset()

    private fun idle() = shadowOf(getMainLooper()).idle()

    @Test
    fun startSignedOutReachesLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The package's launcher entry must be SplashActivity. With no account made in this test,
        // after 1000 ms of looper time it must have opened LoginActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun hashPairRoundTripsAndHidesTheNumber() {
        // Zero, negatives and both Int extremes must round-trip through both the function form and
        // the extension form. The hash must not contain the number's own digits, so the hash of 20
        // may not contain "20".
        for (n in listOf(0, 1, 20, -7, 123456, Int.MAX_VALUE, Int.MIN_VALUE)) {
            assertEquals(n, getHashToOrigin(getSecureHash(n)))
            assertEquals(n, n.getSecureHash().getHashToOrigin())
            assertFalse(n.getSecureHash().contains(n.toString()))
        }
    }

    @Test
    fun emailAndPasswordChecks() {
        // A check returns true for a bad value: "player@" and an empty email fail, the five-digit
        // "12345" fails as a password, and "secret" passes.
        assertFalse(getEmailError("player@mail.example"))
        assertTrue("player@".getEmailError())
        assertTrue(getEmailError(""))
        assertFalse(getPasswordError("secret"))
        assertTrue(getPasswordError("12345"))
    }

    @Test
    fun repositoryWritesReadBack() {
        val repo = UserDataRepository()
        val auth = FirebaseAuth.getInstance()
        val to = auth.createUserWithEmailAndPassword("b@mail.example", "secret").result!!.user!!.uid
        val from = auth.createUserWithEmailAndPassword("a@mail.example", "secret").result!!.user!!.uid
        repo.saveUserData(from, "A", "a@mail.example", "", 10, 0)
        repo.saveUserData(to, "B", "b@mail.example", "", 0, 0)
        assertEquals(to, repo.getUserByEmail("b@mail.example").get().result!!.documents.single().id)
        // Balances change by the amount sent, whether Int or Double: from goes 10 − 4 = 6, and to
        // goes 0 + 4 = 4.
        repo.sendGemToUser(to, 4)
        repo.sendGemToUser(from, -4.0)
        repo.userTransactionToFirestore("Sent", "-4", "01/01/2024", "b@mail.example", to)
        idle()
        assertEquals(6.0, repo.getUserData(from).get().result!!.getDouble("GemBalance")!!, 0.0)
        assertEquals(4.0, repo.getUserData(to).get().result!!.getDouble("GemBalance")!!, 0.0)
        // The entry is read back under from, the account created last, although the call names to
        // as its last argument.
        assertEquals(listOf("-4"), repo.getTransactions(from).get().result!!.documents.map { it.getString("Amount") })
    }
}
