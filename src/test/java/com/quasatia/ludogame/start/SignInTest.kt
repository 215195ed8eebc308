/*
 * Exercises the sign-in screens end to end: the splash deep-link routing, email login,
 * registration with a referral, Google and Facebook sign-in, and the toasts for refused input.
 * Helpers build a screen, fill its fields, click and idle the main looper. A test then checks
 * which activity the screen started and reads the resulting user record from UserDataRepository.
 * StandInServer.reset() runs before each test, which matters because several tests create the same
 * emails.
 */
package com.quasatia.ludogame.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.EditText
import com.google.firebase.StandInServer
import com.google.firebase.auth.FirebaseAuth
import com.quasatia.ludogame.R
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.LoginActivity
import com.quasatia.ludogame.view.RegistrationActivity
import com.quasatia.ludogame.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val auth = FirebaseAuth.getInstance()
    private val repo = UserDataRepository()

    @Before
    fun reset() = StandInServer.reset()

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun record(uid: String) = repo.getUserData(uid).get().result!!

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives the next one or
     * null; each test reads it once per screen.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun assertStarted(activity: Activity, screen: Class<*>) =
        assertEquals(screen.name, started(activity)!!.component!!.className)

    /**
     * The deep link arrives as an ACTION_VIEW intent. After idling, 1000 ms of looper time passes
     * before the splash's next screen is read.
     */
    private fun splash(link: String): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .setup().get()
        idle()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000))
        return splash
    }

    private fun login(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.loginEmailET).setText(email)
        login.findViewById<EditText>(R.id.loginPasswordET).setText(password)
        login.findViewById<Button>(R.id.loginButton).performClick()
        idle()
        return login
    }

    /**
     * The default intent opens registration plainly; the referral test passes the intent
     * LoginActivity started instead, so its extras come along.
     */
    private fun register(
        name: String, email: String, password: String,
        intent: Intent = Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
    ): RegistrationActivity {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.usernameET).setText(name)
        screen.findViewById<EditText>(R.id.userEmailET).setText(email)
        screen.findViewById<EditText>(R.id.userPasswordET).setText(password)
        screen.findViewById<Button>(R.id.registrationButton).performClick()
        idle()
        return screen
    }

    private fun googleSignIn(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(R.id.googleLoginButton).performClick()
        // The Google button starts an activity for a result. Handing the request's own intent back
        // as RESULT_OK data drives LoginActivity's result handling without a real account chooser.
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        idle()
        return login
    }

    private fun facebookSignIn(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Unlike the Google path, no result is fed back: one click and an idle must complete the
        // sign-in.
        login.findViewById<Button>(R.id.facebookLoginButton).performClick()
        idle()
        return login
    }

    @Test
    fun splashSignedOutGoesToLoginWithReferrer() {
        // The invitedby query value is passed on to LoginActivity as referrerUid.
        val next = started(splash("https://ludo.example/?invitedby=REF42"))!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("REF42", next.getStringExtra("referrerUid"))
    }

    @Test
    fun splashSignedInGoesToLobbyWithTable() {
        // Creating the account leaves it signed in, so the splash goes to the lobby and forwards
        // table_id as tableID.
        auth.createUserWithEmailAndPassword("a@mail.example", "secret")
        val next = started(splash("https://ludo.example/?table_id=1234"))!!
        assertEquals(LobbyActivity::class.java.name, next.component!!.className)
        assertEquals("1234", next.getStringExtra("tableID"))
    }

    @Test
    fun emailLoginReachesLobby() {
        auth.createUserWithEmailAndPassword("a@mail.example", "secret")
        // The account is signed out so login goes through the form; "a@mail" fails the email
        // check, shows a toast and starts nothing.
        auth.signOut()
        val refused = login("a@mail", "secret")
        assertEquals(str(R.string.invalid_email_warning), ShadowToast.getTextOfLatestToast())
        assertNull(started(refused))

        assertStarted(login("a@mail.example", "secret"), LobbyActivity::class.java)
        assertEquals("a@mail.example", auth.currentUser!!.email)
    }

    @Test
    fun registrationWithReferralCreditsBoth() {
        val referrer = auth.createUserWithEmailAndPassword("ref@mail.example", "secret").result!!.user!!.uid
        repo.saveUserData(referrer, "Ref", "ref@mail.example", "", 0, 10)
        idle()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("referrerUid", referrer)).setup().get()
        login.findViewById<Button>(R.id.registerButton).performClick()
        val screen = register("New", "new@mail.example", "secret", started(login)!!)
        // Registration takes the referrer from the extras LoginActivity forwarded, fills it into
        // the referral field, and returns to LoginActivity when done.
        assertEquals(referrer, screen.findViewById<EditText>(R.id.referralET).text.toString())
        assertStarted(screen, LoginActivity::class.java)

        val uid = auth.signInWithEmailAndPassword("new@mail.example", "secret").result!!.user!!.uid
        val user = record(uid)
        assertEquals("New", user.getString("Username"))
        // The new player gets 20 gems and 50 bonus gems; the referrer's bonus goes from 10 to 35,
        // a credit of 25.
        assertEquals(20.0, user.getDouble("GemBalance")!!, 0.0)
        assertEquals(50.0, user.getDouble("BonusWallet")!!, 0.0)
        assertEquals(35.0, record(referrer).getDouble("BonusWallet")!!, 0.0)
    }

    @Test
    fun googleFirstSignInSavesRecordThenGoesStraightToLobby() {
        assertStarted(googleSignIn(), LobbyActivity::class.java)
        val uid = auth.currentUser!!.uid
        assertEquals("Google Player", record(uid).getString("Username"))
        assertEquals(20.0, record(uid).getDouble("GemBalance")!!, 0.0)

        // Adding 5 gems before signing in again shows the second sign-in keeps the existing
        // record: 25 gems, not a fresh 20, with the LginSuccess toast.
        repo.sendGemToUser(uid, 5)
        idle()
        assertStarted(googleSignIn(), LobbyActivity::class.java)
        assertEquals(str(R.string.LginSuccess), ShadowToast.getTextOfLatestToast())
        assertEquals(25.0, record(uid).getDouble("GemBalance")!!, 0.0)
    }

    @Test
    fun facebookFirstSignInSavesRecordThenGoesStraightToLobby() {
        assertStarted(facebookSignIn(), LobbyActivity::class.java)
        val uid = auth.currentUser!!.uid
        assertEquals("Facebook Player", record(uid).getString("Username"))
        assertEquals("player@facebook.example", record(uid).getString("Email"))
        assertEquals(50.0, record(uid).getDouble("BonusWallet")!!, 0.0)

        // The same check for Facebook: the record from the first sign-in keeps the added 5 gems.
        repo.sendGemToUser(uid, 5)
        idle()
        assertStarted(facebookSignIn(), LobbyActivity::class.java)
        assertEquals(25.0, record(uid).getDouble("GemBalance")!!, 0.0)
    }

    @Test
    fun refusalsShowTheirToasts() {
        auth.createUserWithEmailAndPassword("used@mail.example", "secret")
        auth.createUserWithEmailAndPassword("admin@mail.example", "secret")
        auth.signOut()
        val cases = listOf(
            { register("New", "new@", "secret") } to R.string.invalid_email_warning,
            { register("New", "new@mail.example", "12345") } to R.string.password_length_warning,
            { register(" ", "new@mail.example", "secret") } to R.string.username_warning,
            { register("New", "used@mail.example", "secret") } to R.string.register_failed,
            { login("used@mail.example", "123") } to R.string.password_length_warning,
            { login("used@mail.example", "wrong1") } to R.string.login_failed,
            { login("admin@mail.example", "ADMIN_PASSWORD") } to R.string.login_failed,
            { login("admin@mail.example", "secret") } to R.string.login_admin
        )
        // Every case must start no activity. Because the check reads the latest toast, a case that
        // showed no toast would be judged by the previous case's message.
        for ((action, message) in cases) {
            assertNull(started(action()))
            assertEquals(str(message), ShadowToast.getTextOfLatestToast())
        }
    }
}
