/*
 * Shows a splash screen whose progress bar counts from 0 to 100 on a worker thread, then routes to
 * the lobby or login screen. While the bar runs, it turns off Firestore offline persistence and
 * resolves any Firebase dynamic link that opened the app. The link listener records an invite
 * referrer or a table id in fields. The delayed redirect reads those fields to decide which extra
 * to pass along.
 */
package com.quasatia.ludogame.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.quasatia.ludogame.R
import com.quasatia.ludogame.repository.AuthRepository

class SplashActivity : AppCompatActivity() {
    /**
     * Written only by ProgressTask on its worker thread and read by ProgressUpdater on the main
     * thread; climbs from 0 to 100.
     */
    var progressCount = 0
    var authRepository = AuthRepository()
    /**
     * Stays empty unless the dynamic link supplies a value, and an empty value means no extra is
     * attached on redirect.
     */
    var referrerUid=""
    var tableID=""
    var tag="hello"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()
        val progressBarAnime = findViewById<TextRoundCornerProgressBar>(R.id.progress_bar)
        val progressTextView = findViewById<TextView>(R.id.progressCount);
        progressTextView.text = "$progressCount%"

        //Create Handler
        val mHandler = Handler()
        // The Handler is created in onCreate, so it is bound to the main looper and
        // ProgressUpdater posts run on the UI thread while the loop sleeps elsewhere.
        Thread(ProgressTask(mHandler,progressBarAnime,progressTextView)).start()
        val firestore = FirebaseFirestore.getInstance()
        val firestoreSettings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(false) // Disable offline data persistence
            .build()

        // Set Firestore settings and disable the cache
        firestore.firestoreSettings = firestoreSettings
        val dynamicLink = FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
        dynamicLink.addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                val deepLink = pendingDynamicLinkData?.link
                val auth = FirebaseAuth.getInstance()
                val currentUser = auth.currentUser
                // getBooleanQueryParameter is false when the parameter is absent or its value is
                // "false" or "0". A referrer is kept only for signed-out users, who go to login,
                // and a table only for signed-in users, who go to the lobby.
                if (currentUser==null && deepLink!=null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                    referrerUid = deepLink.getQueryParameter("invitedby").toString()
                }
                if(currentUser!=null && deepLink!=null && deepLink.getBooleanQueryParameter("table_id", false)) {
                    tableID = deepLink.getQueryParameter("table_id").toString()
                }

            }
            .addOnFailureListener(this, FailureLogger)

        // Redirects after 1000 ms, about as long as the 100 progress steps of 10 ms, or once the
        // dynamic link is resolved if that takes longer, so its listener has set tableID or
        // referrerUid first.
        Handler().postDelayed({ dynamicLink.addOnCompleteListener {
            if (authRepository.mAuth.currentUser!=null){
                val intent=  Intent(this, LobbyActivity::class.java)
                if (tableID!="")
                    intent.putExtra("tableID" , tableID)
                startActivity(intent)
            }else{
                val intent=  Intent(this, LoginActivity::class.java)
                if (referrerUid!="")
                    intent.putExtra("referrerUid" , referrerUid)
                startActivity(intent)
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        } }, 1000)
    }

    /**
     * Only logs the failure. The complete listener still fires afterwards, so the redirect happens
     * with empty referrerUid and tableID.
     */
    object FailureLogger : OnFailureListener{
        override fun onFailure(e: Exception) {
            Log.w("MyLog" ,"getDynamicLink:onFailure", e)
        }

    }

    //ProgressBar Thread
    internal inner class ProgressTask(private val handler: Handler, private val progressBar: TextRoundCornerProgressBar, private val progressText: TextView) : Runnable {
        override fun run() {
            while (progressCount < 100) {
                // Each pass adds one step and then sleeps 10 ms, so 100 steps take roughly one
                // second.
                progressCount++
                handler.post(ProgressUpdater())
                try {
                    //Just to display the progress slowly
                    Thread.sleep(10)

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }


        inner class ProgressUpdater : Runnable {
            override fun run() {
                // Reads progressCount when it runs, which may already be past the value it had
                // when this update was posted.
                progressBar.setProgress(progressCount)
                progressText.text = "${progressCount}%"
            }
        }

    }

}
