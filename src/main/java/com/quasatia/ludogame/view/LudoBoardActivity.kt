/*
 * Runs one online Ludo table. It reads the table, stake and player data from the launching intent
 * and builds a LudoBoardGame on the board layout. The turn is kept in sync through Firestore
 * documents in the table's CurrentTurn collection: local actions write ActivePlayer, ActiveRoll
 * and SelectedToken, and snapshot listeners registered in onCreate react to every player's writes.
 * A local turn goes from playerTimer to a dice tap or finishPlayerTimer, then through rollDice,
 * selectedPiece and moveDetails, and ends in endMove or moveToNextPlayer. Fields such as
 * currentTurn, roll, clicked, sixCounter, autoPlayEnabled and paused are shared by these callbacks
 * and the listener classes, and onDestroy detaches the listeners and stops the timer.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lobby.CurrentTurnListener
import app.lobby.GameWinListener
import app.lobby.MoveDetailsSuccessListener
import app.lobby.PlayerLeftListener
import app.lobby.PlayerTimerTask
import app.lobby.RollListener
import app.lobby.TokenListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.firestore.ListenerRegistration
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.toastInfo
import com.makeramen.roundedimageview.RoundedImageView
import com.robinhood.ticker.TickerView
import net.cydera.ludobase.Connection.Ludo
import java.text.DateFormat
import java.util.Date
import unnamed.LudoBoardDialogListener

open class LudoBoardActivity : AppCompatActivity() {

    /**
     * Replaced in onCreate by the "settingSound" preference. It gates every SoundPool play here
     * and is passed to the board as ludoTune when the board is built.
     */
    var soundEnabled: Boolean = true
    /**
     * Passed to moveHint as the timeout. Multiplied by ten it gives the first delay of the turn
     * timer: 12 * 10 = 120 ms.
     */
    private val turnTimeout: Int = 12
    /**
     * Pause in milliseconds before the turn passes, and between repeated finishPlayerTimer and
     * endMove calls under auto-play.
     */
    val moveIntervalDelay: Long = 700

    /**
     * Assigned only in playerTimer. Before the first timer starts, reading it throws, and
     * stopPlayerTimer swallows that exception.
     */
    lateinit var mainTimerHandler: Handler
    lateinit var mainTimerRunnable: Runnable
    /**
     * While true, playerTimer starts nothing and finishPlayerTimer does no auto-play. It is
     * toggled by the pause button and set by allPieceUp and onDestroy.
     */
    var paused = false

    /**
     * Once true, moveToNextPlayer returns at once and the back button goes straight to the lobby
     * without asking.
     */
    var gameOver = false
    var interstitialAd: InterstitialAd? = null
    /**
     * Chooses the dice view that showServerRoll animates: 1 to 4 map to playerOneDice to
     * playerFourDice, and 1 is this player's own dice. Any other value shows nothing.
     */
    var visibleDice = 0
    /**
     * True once this player has rolled in the current turn. It blocks a second tap on the dice,
     * and endMove clears it when the turn is kept.
     */
    var clicked = false
    /**
     * Last value rolled on this device. selectedPiece, autoMove and moveDetails read it after
     * rollDice sets it.
     */
    var roll = 0
    /**
     * Sixes rolled in a row during this turn. The third one passes the turn without a move. It is
     * reset by moveToNextPlayer, and by streamDiceRoll when the dice comes back to this player.
     */
    var sixCounter = 0
    /**
     * Set by moveDetails and read by endMove to decide whether this player rolls again.
     */
    var keepTurn = false
    /**
     * Set when this player's timer runs out. rollDice then calls autoMove instead of waiting for a
     * touch, and moveToNextPlayer clears it.
     */
    var autoPlayEnabled = false
    var user: User = User("", "", "")
    /**
     * Stake per player. It is part of every tableHandle path and feeds the win amount.
     */
    var selectedGem = 10
    var winGemCount = 0
    private var gemSpent = 0.0
    private var serviceCharge = 0
    private var balance = 0
    var selectedPiece = 0
    /**
     * This and the next two fields hold getSecureHash results taken in onCreate. allPieceUp
     * restores winGemCount, gemSpent and selectedGem from them with getHashToOrigin before paying
     * out.
     */
    var winGemHash: String? = ""
    var gemSpentHash: String? = ""
    var selectedGemHash: String? = ""

    /**
     * Most SoundPool streams that can play at once.
     */
    val MAX_STREAM = 10
    val SAC_QUALITY = 100
    /**
     * Sound IDs returned by SoundPool.load in onCreate. They are 0 until then.
     */
    var diceRollSound = 0
    var singleTokenUpSound = 0
    var allTokenUpSound = 0

    var mSoundPool: SoundPool? = null
    lateinit var preferences: SharedPreferences

    /**
     * Built in onCreate. Timer, dice and turn methods assume onCreate has already run.
     */
    lateinit var ludo: LudoBoardGame
    /**
     * Replaced by the required TableID extra. Together with selectedGem and totalPlayers it
     * addresses every Firestore document used here.
     */
    var tableID: String = "11111"
    /**
     * Board origin of this player, looked up in pIDToOrigin with myPID - 1.
     */
    var myOrigin = 0
    var gameRepository: GameRepository = GameRepository()
    var totalPlayers: Int = 4
    /**
     * 1-based player ID whose turn it is. moveToNextPlayer wraps it from totalPlayers back to 1.
     */
    var currentTurn = 1
    var log = "MyLog"
    var userList: ArrayList<User> = ArrayList()
    var startListener: ListenerRegistration? = null
    private var gameWonListener: ListenerRegistration? = null
    private var selectedTokenListener: ListenerRegistration? = null
    private var activeRollListener: ListenerRegistration? = null
    private var activePlayerListener: ListenerRegistration? = null

    /**
     * Index is player ID minus one, value is board origin. onCreate keeps {0,2,1,3} for two
     * players, so player 2 gets origin 2 (myPID 2 gives pIDToOrigin[1] = 2), and uses the identity
     * mapping otherwise.
     */
    @JvmField var pIDToOrigin = arrayOf(0,2,1,3)

    var offlineUserList: ArrayList<Int> = ArrayList()
    var myPID: Int = 1
    var userDataRepository: UserDataRepository = UserDataRepository()

    //returns player timeout progress bar
    private fun getOriginProgressBar(origin:Int):ProgressBar{
        // Local origins are offset by one against the view names: 0 is the player-two bar and 3
        // the player-one bar, the same mapping onCreate uses for profile pictures. Any other value
        // falls back to the player-one bar.
        return when(origin){
            0 -> findViewById(R.id.playerTwoPPProgress)
            1 -> findViewById(R.id.playerThreePPProgress)
            2 -> findViewById(R.id.playerFourPPProgress)
            3 -> findViewById(R.id.playerOnePPProgress)
            else ->{
                findViewById(R.id.playerOnePPProgress)
            }
        }
    }

    /**
     * Detaches the five Firestore snapshot listeners. Any that were never registered are null and
     * skipped. It is called from the exit button and from onDestroy.
     */
    fun removeListeners(){
        startListener?.remove()
        gameWonListener?.remove()
        selectedTokenListener?.remove()
        activeRollListener?.remove()
        activePlayerListener?.remove()
    }

    /**
     * Shows a roll on the given dice view. It clears the face, runs the roll animation and sound,
     * and after 300 ms sets the face for 1 to 6 and drops the animated background. Any other
     * value, such as -1, leaves the view blank.
     */
    private fun animateDice(playerDice: ImageView, roll: Int){

        playerDice.setImageDrawable(null)
        playerDice.setBackgroundResource(R.drawable.dice_roll_anim)
        if (soundEnabled) mSoundPool!!.play(
            diceRollSound,
            1f,
            1f,
            1,
            0,
            1f
        )
        // The cast needs dice_roll_anim to be an animation-list drawable. Stopping before starting
        // makes a repeated roll replay from the first frame.
        val diceRollAnim = playerDice.background as AnimationDrawable
        diceRollAnim.stop()
        diceRollAnim.start()
        Handler().postDelayed({
            when (roll) {
                1 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_1)
                }
                2 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_2)
                }
                3 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_3)
                }
                4 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_4)
                }
                5 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_5)
                }
                6 -> {
                    playerDice.setImageResource(R.drawable.ic_dice_side_6)
                }
            }
            playerDice.background = null
        }, 300)
    }

    /**
     * Rolls for this player on playerOneDice, publishes the roll, and after the 300 ms animation
     * either passes the turn or waits for a move, by touch or by autoMove.
     */
    private fun rollDice(board: LudoBoardGame) {
        findViewById<ImageView>(R.id.playerOneDice).setImageDrawable(null)
        findViewById<ImageView>(R.id.playerOneDice).setBackgroundResource(R.drawable.dice_roll_anim)
        val diceRollAnim = findViewById<ImageView>(R.id.playerOneDice).background as AnimationDrawable
        if (soundEnabled) mSoundPool!!.play(
            diceRollSound,
            1f,
            1f,
            1,
            0,
            1f
        )


        diceRollAnim.stop()
        diceRollAnim.start()

        // a roll other than six is thrown a second time
        roll = (1..6).random()
        // A six therefore comes up with probability 1/6 + 5/6 × 1/6 = 11/36, about 31%.
        if (roll != 6) {
            roll = (1..6).random()
        }
        // Counts sixes in a row. For example, a third six makes sixCounter 3, which takes the
        // branch below that passes the turn.
        if (roll == 6) sixCounter += 1;
        Log.d(log,"Roll -> $roll")
        Handler().postDelayed({


            when (roll) {
                1 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_1)
                }
                2 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_2)
                }
                3 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_3)
                }
                4 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_4)
                }
                5 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_5)
                }
                6 -> {
                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_dice_side_6)
                }
            }
            findViewById<ImageView>(R.id.playerOneDice).background = null

            // Writes the roll to ActiveRoll, and once that write succeeds resets it to -1, so the
            // document holds the value only briefly between rolls.
            gameRepository
                .tableHandle(tableID, selectedGem, totalPlayers)
                .collection("CurrentTurn")
                .document("ActiveRoll")
                .update(mapOf("Roll" to roll))
                .addOnSuccessListener { task: Void? ->
                    gameRepository
                        .tableHandle(tableID, selectedGem, totalPlayers)
                        .collection("CurrentTurn")
                        .document("ActiveRoll")
                        .update(mapOf("Roll" to -1))
                }
            // Three sixes in a row end the turn without a move, after the usual delay.
            if (sixCounter > 2) {
                toastInfo(getString(R.string.FouthSix))
                Log.d(log,"Six Counter : $sixCounter, Moving to next player.")
                Handler().postDelayed({
                    moveToNextPlayer();
                }, moveIntervalDelay)
            } else {
                //Checking for move.
                if (!autoPlayEnabled){
                    // moveHint returns how many pieces can move with this roll. Zero passes the
                    // turn. Otherwise touch is enabled so the player picks a piece, which arrives
                    // in selectedPiece.
                    var movableCount = board.moveHint(roll = roll, timeout = turnTimeout)
                    if (movableCount==0) {
                        Log.d(log,"No possible move, Moving to next player.")
                        Handler().postDelayed({ moveToNextPlayer() }, moveIntervalDelay)
                    }
                    else{
                        board.setTouchActive()
                    }
                }else{
                    // Check even for AI here, if no move is possible then move to next player.
                    if(board.countMovePossiblePiece(myOrigin,roll)==0){
                        Log.d(log,"AI : No possible move, Moving to next player.")
                        Handler().postDelayed({
                            moveToNextPlayer();
                        }, moveIntervalDelay)
                    } else autoMove()

                }
            }
        }, 300)
    }

    /**
     * Cancels the pending timer runnable and zeroes all four bars, so at most one turn timer is
     * visible. Any exception, including the uninitialised handler before the first playerTimer, is
     * ignored.
     */
    private fun stopPlayerTimer(){
        try {
            mainTimerHandler.removeCallbacks(mainTimerRunnable)
            getOriginProgressBar(0).progress=0
            getOriginProgressBar(1).progress=0
            getOriginProgressBar(2).progress=0
            getOriginProgressBar(3).progress=0
        }catch (e:Exception){
        }

    }

    /**
     * Hands the turn to the next player ID and resets the shared turn documents. The three
     * Firestore writes are sent independently and are not awaited, so their order of arrival is
     * not guaranteed.
     */
    fun moveToNextPlayer() {
        if(gameOver) return;
        Log.i(log,"------------------End of My Turn------------------")
        sixCounter=0;
        stopPlayerTimer();
        // Wraps around. For example, with 3 players, currentTurn 3 becomes 4, which is more than
        // 3, so it becomes 1.
        currentTurn=currentTurn+1;
        if(currentTurn>totalPlayers){
            currentTurn=1;
        }
        gameRepository
           .tableHandle(tableID, selectedGem, totalPlayers)
           .collection("CurrentTurn")
           .document("ActivePlayer")
           .update(mapOf("Active" to currentTurn))

        gameRepository
               .tableHandle(tableID, selectedGem, totalPlayers)
               .collection("CurrentTurn")
               .document("SelectedToken")
               .update(mapOf("Token" to -1))

        gameRepository
               .tableHandle(tableID, selectedGem, totalPlayers)
               .collection("CurrentTurn")
               .document("ActiveRoll")
               .update(mapOf("Roll" to -1))

        Log.d(log,"Passing turn to $currentTurn")

        // This player's next turn starts in manual mode with the board not accepting touches.
        autoPlayEnabled=false
        ludo.setTouchActive(false);
    }


    // Auto-play moves the first piece that can move.
    private fun autoMove() {
        ludo.setTouchActive(false)
        ludo.movablePieces(myOrigin, roll).firstOrNull()?.let { ludo.selectedPiece(it, ludo.piecePosition(myOrigin, it)) }
    }

    /**
     * Runs when this player's timer ends during their turn. A roll already made by hand is moved
     * at once. If there was no roll yet, it rolls, and because autoPlayEnabled is set first,
     * rollDice moves automatically. It then calls itself every moveIntervalDelay while the turn
     * and the unpaused state last. Later calls do nothing until endMove clears clicked for a kept
     * turn, which makes the next call roll again.
     */
    fun finishPlayerTimer(origin:Int){
        stopPlayerTimer()
        if(!paused && currentTurn==myPID) {
            // Applies only on the first expiry. Once autoPlayEnabled is true, this branch is never
            // taken again in the turn.
            if (clicked && !autoPlayEnabled) autoMove()
            autoPlayEnabled = true
            visibleDice = 1
            if (!clicked) rollDice(ludo)
            clicked = true

            Handler().postDelayed({finishPlayerTimer(origin)}, moveIntervalDelay)

        }

    }

    // Runs the turn timer of the given player; when it runs out the turn is played automatically.
    fun playerTimer(origin: Int){

        if(!paused) {
            stopPlayerTimer();

            var localOrigin = ludo.getLocalOriginOf(origin);
            val progressBar: ProgressBar = getOriginProgressBar(localOrigin)
            //multiply by 10 because, progress speed is faster than the timeout
            val turnTimeoutms = turnTimeout * 10L

            progressBar.progress = 0
            mainTimerHandler = Handler()
            mainTimerRunnable = PlayerTimerTask(this, progressBar, turnTimeoutms, origin)
            // The first run of the task comes after turnTimeoutms, which is 120 ms.
            mainTimerHandler.postDelayed(mainTimerRunnable, turnTimeoutms)
        }
    }

    /**
     * Open so a subclass can supply other handlers. Mode 0 is given to the play button and mode 1
     * to the lobby button.
     */
    open fun resultListener(mode: Int, dialog: Dialog): View.OnClickListener = LudoBoardDialogListener(mode, this, dialog)

    /**
     * Builds a full-screen transparent result dialog with the winner's name and winGemCount.
     * gameOver is set whether or not the dialog is shown, and it is shown only while the
     * activity's root view is on screen.
     */
    fun showResultDialog(playerName: String) {
        val resultBox: Dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        resultBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultBox.setCancelable(true);
        resultBox.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        resultBox.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resultBox.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        resultBox.setContentView(R.layout.dialog_results)
        val playBtn = resultBox.findViewById<View>(R.id.playBtn) as Button
        val lobbyBtn = resultBox.findViewById<View>(R.id.lobbyBtn) as Button
        val winnerName = playerName
        val winnerNameTV = resultBox.findViewById<View>(R.id.winnerNameTV) as TextView
        val gemsWon = resultBox.findViewById<View>(R.id.gemsWonTV) as TextView

        winnerNameTV.text = winnerName
        gemsWon.text = winGemCount.toString()

        gameOver = true
        playBtn.setOnClickListener(resultListener(0, resultBox))
        lobbyBtn.setOnClickListener(resultListener(1, resultBox))
        if (window.decorView.rootView.isShown) {
            resultBox.show()
        }
    }

    /**
     * Animates a roll on whichever dice view streamDiceRoll last chose through visibleDice.
     */
    fun showServerRoll(roll: Int) {
        when (visibleDice) {
            1 -> animateDice(findViewById(R.id.playerOneDice), roll)
            2 -> animateDice(findViewById(R.id.playerTwoDice), roll)
            3 -> animateDice(findViewById(R.id.playerThreeDice), roll)
            4 -> animateDice(findViewById(R.id.playerFourDice), roll)
        }
    }

    // Shows the dice of the player whose turn follows the given local origin.
    fun streamDiceRoll(localOrigin: Int) {
        // Each case shows the next dice with the tap image and sets visibleDice so showServerRoll
        // animates that view.
        when (totalPlayers) {
            // With two players only local origins 1 and 3 take a branch; origins 0 and 2 change
            // nothing.
            2 -> {
                when (localOrigin) {
                    1 -> {
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.VISIBLE
                        visibleDice = 3
                        findViewById<ImageView>(R.id.playerThreeDice).setImageResource(R.drawable.ic_click_me)
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 1
                        sixCounter = 0
                    }
                }
            }
            // With four players each case hides only the dice of the given origin and shows the
            // next one, so the other two are assumed to be hidden already.
            4 -> {
                when (localOrigin) {
                    0 -> {
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 2
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 3
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 4
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 1
                        sixCounter = 0
                    }
                }
            }
            else -> {
                when (localOrigin) {
                    0 -> {
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 2
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 3
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 4
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)
                        visibleDice = 1
                        sixCounter = 0
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before leaving a running game. Confirming reports the exit, detaches
     * listeners, opens the lobby, shows the interstitial if it has loaded and finishes. After the
     * game is over it goes straight to the lobby. If the window is not shown and the game is not
     * over, nothing happens.
     */
    override fun onBackPressed() {
        val screenwidth = resources.displayMetrics.widthPixels
        val exitConfirmDialog: Dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        exitConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitConfirmDialog.setCancelable(false);
        exitConfirmDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitConfirmDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is six sevenths of the screen width in whole pixels. For example, 1080 px
        // gives 1080 * 6 / 7 = 925.
        exitConfirmDialog.window!!.setLayout(screenwidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)

        exitConfirmDialog.setContentView(R.layout.dialog_exit_confirmation)
        val exitGameBtn = exitConfirmDialog.findViewById<View>(R.id.exitGameBtn) as? Button
        val closeDialogBtn = exitConfirmDialog.findViewById<View>(R.id.closeExitDialog) as ImageView
        closeDialogBtn.setOnClickListener(View.OnClickListener {
            exitConfirmDialog.dismiss()
        })
        exitGameBtn!!.setOnClickListener(View.OnClickListener {
            gameRepository.exitGame(tableID, user, selectedGem, totalPlayers, myPID)

            exitConfirmDialog.dismiss()
            removeListeners()
            startActivity(Intent(this, LobbyActivity::class.java))
            if (interstitialAd!!.isLoaded) {
                interstitialAd!!.show()
            }
            finish()
        })
        Log.d("backbtn", "back btn Gameover $gameOver")
        if (window.decorView.rootView.isShown && !gameOver) {
            exitConfirmDialog.show()
        } else if (gameOver) {
            startActivity(Intent(this, LobbyActivity::class.java))
            if (interstitialAd!!.isLoaded) {
                interstitialAd!!.show()
            }
            finish()
        }
    }

    /**
     * Sets up sound, ads, table data, seat layout, the board, the controls and the Firestore
     * listeners, in that order. The board and the pIDToOrigin mapping must exist before the
     * listeners are attached, because those listeners receive this activity and the board.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ludo_board)

        supportActionBar?.hide()


        preferences = this.getSharedPreferences("preference",Context.MODE_PRIVATE)
        soundEnabled = preferences.getBoolean("settingSound", true)

        // Loaded here so the exit paths in onBackPressed can show it if it is ready.
        interstitialAd = InterstitialAd(this)
        interstitialAd!!.adUnitId =resources.getString(R.string.admob_interstitial_id)
        interstitialAd!!.loadAd(AdRequest.Builder().build())

        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<com.google.android.gms.ads.AdView>(R.id.adView)
        adView.loadAd(adRequest)

        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        mSoundPool = SoundPool.Builder().setMaxStreams(MAX_STREAM).setAudioAttributes(audioAttributes).build()
        diceRollSound = mSoundPool!!.load(this, R.raw.dice_roll, 1)
        singleTokenUpSound = mSoundPool!!.load(this, R.raw.single_piece_up, 1)
        allTokenUpSound = mSoundPool!!.load(this, R.raw.all_piece_up, 1);

        // TableID is required and the !! throws without it. The other extras fall back to the
        // defaults given.
        tableID = intent.getStringExtra("TableID")!!
        totalPlayers = intent.getIntExtra("TotalPlayers", 2)
        selectedGem = intent.getIntExtra("SelectedGem", 10)
        user = intent.getParcelableExtra<Parcelable>("User") as User
        gemSpent = intent.getDoubleExtra("GemSpent", 0.0)
        serviceCharge = intent.getIntExtra("ServiceCharge", 0)
        balance = intent.getIntExtra("Balance", 0)
        findViewById<TickerView>(R.id.gemBalanceOnlineTV).setText(balance.toString())
        // Win amount is the other players' stakes less a percentage charge, in integer maths. For
        // example, 4 players at 10 gems gives 30, and a charge of 5 takes 5 * 30 / 100 = 1,
        // leaving 29.
        winGemCount = ((totalPlayers - 1) * selectedGem)
        Log.d(log,"Win Amount  : $winGemCount")
        if (serviceCharge > 0) {
            winGemCount -= serviceCharge * winGemCount / 100
        }
        // Only the hashes are read back later: allPieceUp restores the plain values from them
        // before paying out.
        winGemHash = getSecureHash(winGemCount)
        gemSpentHash = getSecureHash(gemSpent.toInt())
        selectedGemHash = getSecureHash(selectedGem)
        Log.d(log,"Win : $winGemCount")
        pIDToOrigin = if(totalPlayers!=2)
                            arrayOf(0,1,2,3);
                        else
                            arrayOf(0,2,1,3);
        sixCounter = 0
        myPID = intent.getIntExtra("PlayerID", 1)
        // myPID must be between 1 and 4, or the array index throws.
        myOrigin = pIDToOrigin[myPID-1]
        userList = intent.getParcelableArrayListExtra<User>("UserList") as ArrayList<User>
        // Hides the seats no player uses. With two players, seats two and four are hidden. With
        // three players, the seat hidden depends on this player's ID.
        if (totalPlayers == 2) {
            findViewById<RoundedImageView>(R.id.playerTwoPP).visibility = View.GONE
            findViewById<RoundedImageView>(R.id.playerFourPP).visibility = View.GONE
            findViewById<LinearLayout>(R.id.playerTwoBox).visibility = View.GONE
            findViewById<LinearLayout>(R.id.playerFourBox).visibility = View.GONE
        } else if (totalPlayers == 3) {
            when (myPID) {
                1 -> {
                    findViewById<LinearLayout>(R.id.playerFourBox).visibility = View.GONE
                }
                2 -> {
                    findViewById<LinearLayout>(R.id.playerThreeBox).visibility = View.GONE
                }
                else -> {
                    findViewById<LinearLayout>(R.id.playerTwoBox).visibility = View.GONE

                }
            }
        }

        // Names are indexed by origin. Two players fill slots 0 and 2, matching the {0,2,1,3}
        // mapping. userList needs at least totalPlayers entries.
        val playerNames = arrayOf("", "", "", "")
        when (totalPlayers) {
            2 -> {
                playerNames[0] = userList[0].name
                playerNames[1] = ""
                playerNames[2] = userList[1].name
                playerNames[3] = ""
            }
            4 -> {
                playerNames[0] = userList[0].name
                playerNames[1] = userList[1].name
                playerNames[2] = userList[2].name
                playerNames[3] = userList[3].name
            }
            else -> {
                playerNames[0] = userList[0].name
                playerNames[1] = userList[1].name
                playerNames[2] = userList[2].name
                playerNames[3] = ""
            }
        }
        // Built after soundEnabled is read, so ludoTune reflects the stored preference.
        ludo = LudoBoardGame(this, myOrigin, totalPlayers, playerNames)
        ludo.setLudoBoardAt(findViewById<RelativeLayout>(R.id.ludoBase))

        findViewById<ImageView>(R.id.menuIconIV).setOnClickListener(View.OnClickListener {
        })
        findViewById<ImageView>(R.id.infoIconIV).setOnClickListener(View.OnClickListener {
        })

        // All dice stay hidden until streamDiceRoll shows the one for the player on turn.
        findViewById<ImageView>(R.id.playerOneDice).visibility = View.GONE
        findViewById<ImageView>(R.id.playerTwoDice).visibility = View.GONE
        findViewById<ImageView>(R.id.playerThreeDice).visibility = View.GONE
        findViewById<ImageView>(R.id.playerFourDice).visibility = View.GONE

        // Player 1 opens the game by writing itself as the ActivePlayer.
        if(myPID==1){
            gameRepository
                    .tableHandle(tableID, selectedGem, totalPlayers)
                    .collection("CurrentTurn")
                    .document("ActivePlayer")
                    .update(mapOf("Active" to myPID))
        }

        // clicked allows one roll per turn by hand. visibleDice 1 points showServerRoll at this
        // player's own dice.
        findViewById<ImageView>(R.id.playerOneDice).setOnClickListener(View.OnClickListener {
            if (clicked == false) {
                clicked = true
                visibleDice = 1;
                rollDice(ludo)
            }
        })

        // Toggles pause and always stops the timer. On resume it restarts the timer for the origin
        // of the player on turn.
        findViewById<Button>(R.id.pasueGameBtn).setOnClickListener(View.OnClickListener {
            paused = !paused

            if(paused){
                findViewById<Button>(R.id.pasueGameBtn).text = "Play"
            }else{
                findViewById<Button>(R.id.pasueGameBtn).text = "Pause"
            }

            stopPlayerTimer()

            if(!paused){
                playerTimer(pIDToOrigin[currentTurn-1])
            }
        })

        findViewById<ImageView>(R.id.menuIconIV).setOnClickListener(View.OnClickListener {
            //pause the game
            findViewById<Button>(R.id.pasueGameBtn).performClick()
            val menuDialog: Dialog = Dialog(this, R.style.MyDialog)
            val lp = menuDialog.window!!.attributes
            lp.gravity = Gravity.TOP or Gravity.LEFT
            // Clears the dim-behind flag and sets the dim amount, with the dialog anchored to the
            // top-left corner.
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            lp.dimAmount = 1F
            menuDialog.window!!.attributes = lp
            menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            menuDialog.setCancelable(true);
            menuDialog.setContentView(R.layout.dialog_board_menu)

            val resume = menuDialog.findViewById<LinearLayout>(R.id.resumeBtn)
            val settings = menuDialog.findViewById<LinearLayout>(R.id.settingsBtn)
            val exit = menuDialog.findViewById<LinearLayout>(R.id.exitBtn)

            resume.setOnClickListener(View.OnClickListener {
                menuDialog.dismiss()
            })
            settings.setOnClickListener(View.OnClickListener {
                menuDialog.dismiss()

            })
            exit.setOnClickListener(View.OnClickListener {
                menuDialog.dismiss()
                // Exit goes through onBackPressed, so it still asks for confirmation while the
                // game runs.
                onBackPressed()
            })

            menuDialog.show();
        })

        findViewById<ImageView>(R.id.infoIconIV).setOnClickListener(View.OnClickListener {
        })

        for(pl: User in userList){
            Log.d(log,"PlayerList - ${pl.name}")
        }
        // currentTurn moves from 1 to 2 here, before any ActivePlayer snapshot has arrived.
        currentTurn++;
        if(currentTurn>totalPlayers)
            currentTurn = 1;
        // Each registration is kept so removeListeners can detach it.
        activePlayerListener = gameRepository
                 .tableHandle(tableID, selectedGem, totalPlayers)
                 .collection("CurrentTurn")
                  .document("ActivePlayer")
                  .addSnapshotListener(CurrentTurnListener(this,ludo))
        activeRollListener = gameRepository
                .tableHandle(tableID, selectedGem, totalPlayers)
                .collection("CurrentTurn")
                .document("ActiveRoll")
                .addSnapshotListener(RollListener(this))

        selectedTokenListener = gameRepository
                .tableHandle(tableID, selectedGem, totalPlayers)
                .collection("CurrentTurn")
                .document("SelectedToken")
                .addSnapshotListener(TokenListener(this,ludo))

        gameWonListener = gameRepository
                .tableHandle(tableID, selectedGem, totalPlayers)
                .collection("CurrentTurn")
                .document("GameWon")
                .addSnapshotListener(GameWinListener(this))

        //Fill the player profile images.
        val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .override(512, 512)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // Player index i sits at global origin i, except the second of two players, who sits at
        // origin 2. The local-origin to view mapping is the same as in getOriginProgressBar.
        for (i in 0 until totalPlayers) {
            var profilePicId:Int? = null;
            var localOrigin=ludo.getLocalOriginOf(i);
            if(totalPlayers==2 && i==1) localOrigin = ludo.getLocalOriginOf(2)
            profilePicId = when(localOrigin){
                0 -> R.id.playerTwoPP
                1 -> R.id.playerThreePP
                2 -> R.id.playerFourPP
                3 -> R.id.playerOnePP
                else -> {
                    null
                }
            }
            if(profilePicId!=null)
                 Glide.with(applicationContext).load(userList[i].profilePic).apply(options).into(findViewById<RoundedImageView>(profilePicId))
        }
        // Watches the table's OfflinePlayers collection, not a CurrentTurn document.
        startListener = gameRepository
                .tableHandle(tableID, selectedGem, totalPlayers)
                .collection("OfflinePlayers")
                .addSnapshotListener(PlayerLeftListener(this));
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the loaded sounds; no sound plays after this.
        mSoundPool?.release()
        removeListeners()
        // The turn timer and its auto-play stop with the screen.
        paused = true
        stopPlayerTimer()
        finish()
    }

    /**
     * Ludo board bound to this activity; origin is the local origin of this player.
     */
    inner class LudoBoardGame constructor(
            con: Context,
            origin:Int,
            playerCount: Int,
            playersName: Array<String>

    ): Ludo(con, playerOrigin = origin, totalPlayers = playerCount, playersName = playersName, ludoTune = soundEnabled){

        /**
         * Reached from a touch on the board or from autoMove. It stops the timer and moves the
         * piece for the origin of the player on turn, using the stored roll.
         */
        override fun selectedPiece(pieceId: Int, boardIndex: Int) {
            Log.d(log,"Moving Token ${pieceId} Roll ${roll} From OnClick")
            stopPlayerTimer();

            move(pIDToOrigin[currentTurn-1],pieceId,boardIndex,roll);

        }

        override fun moveDetails(CurrentOrigin:Int,ReachedHome:Boolean,Captured:Boolean,InHomeColumn:Boolean,PieceIndex:Int,MoveFrom:Int,MoveTo:Int)
        {
            // Any move not made by this player on their own turn is ignored, so each device
            // publishes only its own moves.
            if(currentTurn!=myPID || CurrentOrigin!=myOrigin) {
                return;
            }
            // Copied now because the success callbacks run later, when the roll field may already
            // hold a new value.
            var sendRoll:Int = roll
            // A six or a capture keeps the turn. For example, a roll of 4 that captures still sets
            // keepTurn true.
            keepTurn = roll == 6 || Captured
            Log.d(log,"Move Details!")
            Log.d(log,"Selected - $PieceIndex, Move From - $MoveFrom, Roll: $sendRoll")
            Log.d(log,"Global selected ${globalPieceIndexNum(PieceIndex)}")
            // Clears all four fields to -1 first and writes the real move only after that
            // succeeds, so the document passes through -1 between any two moves.
            gameRepository
                    .tableHandle(tableID, selectedGem, totalPlayers)
                    .collection("CurrentTurn")
                    .document("SelectedToken")
                    .update(mapOf(
                            "Token" to -1,
                            "StartPos" to -1,
                            "Turn" to -1,
                            "Roll" to -1
                    ))
                    .addOnSuccessListener{
                        Log.d(log,"Sending - Token : ${globalPieceIndexNum(PieceIndex)} MoveFrom - $MoveFrom, MoveTo: $MoveTo")
                        gameRepository
                                .tableHandle(tableID, selectedGem, totalPlayers)
                                .collection("CurrentTurn")
                                .document("SelectedToken")
                                .update(mapOf(
                                        "Token" to globalPieceIndexNum(PieceIndex),
                                        "StartPos" to if(MoveFrom<0) 0;else MoveFrom,
                                        "Turn" to myPID ,
                                        "Roll" to sendRoll
                                ))
                                .addOnSuccessListener(MoveDetailsSuccessListener(this@LudoBoardActivity))
                    }


        }


        /**
         * Plays the single-piece sound and animation. The parameters are not read.
         */
        override fun singlePieceUp(MyId: Int,upPieces:ArrayList<Int>) {
            if (soundEnabled) mSoundPool!!.play(
                    singleTokenUpSound,
                    1f,
                    1f,
                    1,
                    0,
                    1f
            )
            findViewById<LottieAnimationView>(R.id.tokenUpView).playAnimation()
        }

        /**
         * Runs the win sequence for this player. It hides the dice, blocks further rolls with
         * clicked, restores the hashed amounts, writes GameWon, shows the result after 2200 ms,
         * credits the gems and records the stats and a transaction. gameOver and paused then stop
         * turn passing and the timer.
         */
        override fun allPieceUp(MyId: Int,upPieces:ArrayList<Int>) {
            if (soundEnabled) mSoundPool!!.play(
                allTokenUpSound,
                1f,
                1f,
                1,
                0,
                1f
            )


            findViewById<LottieAnimationView>(R.id.allTokenUpView).playAnimation()
             val winView=findViewById<LottieAnimationView>(R.id.winAnimView);
             winView.visibility=View.VISIBLE;
             winView.playAnimation();

            findViewById<ImageView>(R.id.playerOneDice).visibility=View.INVISIBLE;
            findViewById<ImageView>(R.id.playerTwoDice).visibility=View.INVISIBLE;
            findViewById<ImageView>(R.id.playerThreeDice).visibility=View.INVISIBLE;
            findViewById<ImageView>(R.id.playerFourDice).visibility=View.INVISIBLE;

            clicked = true
            // Restored before the GameWon write, because selectedGem is part of that document's
            // path.
            selectedGem = getHashToOrigin(selectedGemHash!!)
            winGemCount = getHashToOrigin(winGemHash!!)
            gemSpent = getHashToOrigin(gemSpentHash!!).toDouble()

            gameRepository
                    .tableHandle(tableID, selectedGem, totalPlayers)
                    .collection("CurrentTurn")
                    .document("GameWon")
                    .set(mapOf("PlayerID" to myPID))

            Handler().postDelayed({
                showResultDialog(user.name)
            }, 2200)

            // The credit is the player's spent gems plus the winnings. For example, 10 spent and
            // 29 won gives 39.0.
            userDataRepository.sendGemToUser(user.uid,gemSpent+winGemCount.toDouble());

            userDataRepository.updatePlayerProfileData(user.uid,winGemCount,totalPlayers);

            // The date is formatted with the device's default locale and style.
            var formattedDate = DateFormat.getDateInstance().format(Date()).toString()
            userDataRepository.userTransactionToFirestore("Game Won" , "+"+(gemSpent+winGemCount.toDouble()).toString(),
                    formattedDate,"$totalPlayers Player Entry $selectedGem!",user.uid);

            gameOver = true
            paused = true

        }

        override fun endMove() {
            // Only this player's own turn is handled here. When keepTurn is false this method does
            // nothing.
            if(currentTurn!=myPID) return; // it has to be my turn
            if(keepTurn){
                // Re-arms the dice for another roll in the same turn.
                clicked = false
                findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)

                // Under auto-play, finishPlayerTimer runs again after the delay and rolls, because
                // clicked is now false.
                if(autoPlayEnabled) {
                    Handler().postDelayed({
                        finishPlayerTimer(pIDToOrigin[currentTurn-1])
                    }, moveIntervalDelay)

                }

            }
        }

    }

}
