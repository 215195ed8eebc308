/*
 * Runs a Ludo match between the human in seat 0 and one to three bots, drawing the board through
 * an inner Ludo subclass. A roll (dice click for the human, a posted BotTurnRunnable or
 * playSameAiPlayer for bots) animates a die, then the board reports startMove, moveDetails and
 * endMove. endMove either keeps the same player or calls gotoNextPlayer. The activity and the
 * board callbacks share the flags rolling, moveFinish, nextPlayerPending, finishPlayer and
 * sixCount, and most steps are posted on a Handler with delays so animations finish first. A win
 * opens a result dialog, and back or exit offers a return to the lobby.
 */
package com.quasatia.ludogame.view

import android.annotation.SuppressLint
import android.app.AlertDialog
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
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.quasatia.ludogame.R
import com.makeramen.roundedimageview.RoundedImageView
import net.cydera.ludobase.Connection.Ludo
import app.game.bot.turn.BotTurnRunnable
import app.game.bot.turn.BotMoveRunnable
import app.game.bot.turn.NextPlayerRunnable
import unnamed.VsBotDialogListener

class VsBotActivity : AppCompatActivity() {

    /**
     * Sound on or off, read from the "settingSound" preference in onCreate; it gates every
     * SoundPool play and is passed to Ludo.
     */
    private var ludoTune = true
    /**
     * False from startMove until endMove's delayed block runs, so playSameAiPlayer ignores calls
     * while a piece is moving.
     */
    private var moveFinish = true
    /**
     * Set with finishPlayer by moveDetails when the turn should pass; endMove then calls
     * gotoNextPlayer instead of continuing with the same player.
     */
    private var nextPlayerPending = false
    /**
     * gotoNextPlayer does nothing unless this is true, so paths that end a turn set it before
     * calling or posting the switch.
     */
    var finishPlayer = false
    /**
     * Milliseconds between a roll or move and the next step, giving animations time to play.
     */
    private val turnDelay = 800L
    /**
     * Last die value; selectedPiece and endMove read it, so it must be set before the board lets a
     * piece be chosen.
     */
    var lastRoll = 6
    /**
     * Consecutive sixes in the current turn; any non-six and gotoNextPlayer reset it to 0, and a
     * third six (value 3) ends the turn.
     */
    private var sixCount = 0
    /**
     * Seat index 0 to 3 of the player whose turn it is; seat 0 is the human.
     */
    var thePlayer = 0
    /**
     * Passed as the last argument to every highlight call.
     */
    private val highlightSteps = 5
    private val hintSteps = 5
    private lateinit var playersName: Array<String>
    /**
     * Seats that take turns, in order; gotoNextPlayer steps through it and wraps from the end to
     * the start.
     */
    private lateinit var originList: Array<Int>
    private lateinit var mSoundPool: SoundPool
    private var diceRollSoundId = 0
    private var singleTokenUpSound = 0
    private var allTokenUpSound = 0
    private var rollCount = 0

    /**
     * Created and loaded in onCreate; the exit button shows it only once isLoaded reports true.
     */
    var mInterstitialAd : InterstitialAd? = null

    lateinit var preferences: SharedPreferences

    lateinit var ludo: BotLudoBoard
    /**
     * Set when the board reports all pieces up; it stops endMove from starting another roll or
     * turn.
     */
    private var gameOver = false
    /**
     * Blocks the human dice click from rolling again until endMove or gotoNextPlayer clears it.
     */
    private var rolling = false

    /**
     * Overwritten in onCreate from the "totalPlayers" extra, which defaults to 4.
     */
    var totalPlayers = 3

    /**
     * Names are indexed by seat; the two-player game uses seats 0 and 2, so seats 1 and 3 are
     * blank.
     */
    private val twoPlayerNames = arrayOf("You", "", "Computer", "")
    private val fourPlayerNames = arrayOf("You", "Computer 1", "Computer 2", "Computer 3")
    private val threePlayerNames = arrayOf("You", "Computer 1", "Computer 2", "")
    private val fourPlayerOrder = arrayOf(0, 1, 2, 3)
    private val threePlayerOrder = arrayOf(0, 1, 2)
    /**
     * Two players sit opposite each other in seats 0 and 2.
     */
    private val twoPlayerOrder = arrayOf(0, 2)

    /**
     * Passes the turn only when finishPlayer is set: clears turn state, picks the next seat, shows
     * only that seat's die with its prompt image, and highlights its pieces. Board touch stays off
     * because a new turn begins with a roll, not a piece choice.
     */
    fun gotoNextPlayer() {
        if(finishPlayer){
            rolling = false
            finishPlayer = false

            sixCount = 0
            nextPlayerPending = false
            // Steps to the next seat with wrap-around, e.g. originList [0, 2] with thePlayer 2
            // gives index 1 + 1 = 2, which equals the size, so index 0 and seat 0 play next.
            thePlayer = originList[(originList.indexOf(thePlayer) + 1).let { if (it == originList.size) 0 else it }]

            // All four dice are hidden first, so after the when below only the current player's
            // die is visible.
            val playerOneDice = findViewById<ImageView>(R.id.playerOneDice)
            playerOneDice.visibility = View.GONE
            val playerTwoDice = findViewById<ImageView>(R.id.playerTwoDice)
            playerTwoDice.visibility = View.GONE
            val playerThreeDice = findViewById<ImageView>(R.id.playerThreeDice)
            playerThreeDice.visibility = View.GONE
            val playerFourDice = findViewById<ImageView>(R.id.playerFourDice)
            playerFourDice.visibility = View.GONE

            when (thePlayer) {
                0 -> {
                    // player 0
                    playerOneDice.setImageResource(R.drawable.ic_click_me)
                    playerOneDice.visibility = View.VISIBLE
                }
                1 -> {
                    // player 1
                    playerTwoDice.setImageResource(R.drawable.ic_dice_click)
                    playerTwoDice.visibility = View.VISIBLE
                }
                2 -> {
                    // player 2
                    playerThreeDice.setImageResource(R.drawable.ic_dice_click)
                    playerThreeDice.visibility = View.VISIBLE
                }
                3 -> {
                    // player 3
                    playerFourDice.setImageResource(R.drawable.ic_dice_click)
                    playerFourDice.visibility = View.VISIBLE
                }
            }

            ludo.highlight(thePlayer, highlightSteps)
            // Bots roll on their own one second later; the human waits for a click on
            // playerOneDice.
            if (thePlayer != 0) {
                Handler().postDelayed(BotTurnRunnable(this), 1000)
            }
            ludo.setTouchActive(false)
        }
    }

    private fun playNext() {
        Handler().postDelayed(NextPlayerRunnable(this), turnDelay)
    }


    /**
     * Rolls for the current player once the previous move has finished. It shows the die and
     * counts sixes, then either passes the turn on a third six or hands BotMoveRunnable a count of
     * movable pieces after one second. Calls made while moveFinish is false do nothing.
     */
    fun playSameAiPlayer() {
        if (moveFinish) {
            lastRoll = getRoll()

            showRollForCurrentPlayer(lastRoll)

            // E.g. rolls 6, 6, 6 give sixCount 1, 2, 3; the third exceeds 2 and ends the turn with
            // no move.
            sixCount = if (lastRoll == 6) sixCount + 1 else 0

            if (sixCount > 2) {
                finishPlayer = true
                Handler().postDelayed(NextPlayerRunnable(this), turnDelay)
            } else {
                // Seat 0 is counted through moveHint and bots through countMovePossiblePiece;
                // either result becomes the count given to BotMoveRunnable.
                val movablePieceCount = if (thePlayer == 0) {
                    ludo.moveHint(thePlayer, lastRoll, hintSteps)
                } else {
                    ludo.countMovePossiblePiece(thePlayer, lastRoll)
                }

                Handler().postDelayed(BotMoveRunnable(this, movablePieceCount), 1000)

            }

        }
    }


    /**
     * Restarts the rolling animation on the given die and plays the roll sound if enabled; after
     * 300 ms DiceFaceRunnable replaces it with the face for roll.
     */
    fun rollDiceAnimation(playerDice: ImageView, roll: Int) {
        // The image is cleared so the animated background is what shows while rolling.
        playerDice.setImageDrawable(null)
        playerDice.setBackgroundResource(R.drawable.dice_roll_anim)
        if (ludoTune) {
            mSoundPool.play(diceRollSoundId, 1f, 1f, 1, 0, 1f)
        }
        (playerDice.background as AnimationDrawable).apply {
            // Stopping first makes the animation replay from its first frame even if it already
            // ran on this view.
            stop()
            start()
        }
        Handler().postDelayed(DiceFaceRunnable(roll, playerDice), 300)
    }

    /**
     * Picks the die view for the current seat and animates it; a seat outside 0 to 3 shows nothing
     * but still adds to rollCount.
     */
    fun showRollForCurrentPlayer(roll: Int) {
        when (thePlayer) {
            0 -> {
                // player 0
                val playerOneDice = findViewById<ImageView>(R.id.playerOneDice)
                rollDiceAnimation(playerOneDice, roll)
            }
            1 -> {
                // player 1
                val playerTwoDice = findViewById<ImageView>(R.id.playerTwoDice)
                rollDiceAnimation(playerTwoDice, roll)
            }
            2 -> {
                // player 2
                val playerThreeDice = findViewById<ImageView>(R.id.playerThreeDice)
                rollDiceAnimation(playerThreeDice, roll)
            }
            3 -> {
                // player 3
                val playerFourDice = findViewById<ImageView>(R.id.playerFourDice)
                rollDiceAnimation(playerFourDice, roll)
            }
        }
        rollCount++
    }

    /**
     * Ludo subclass whose callbacks drive the turn flow; as an inner class it reads and writes the
     * activity's turn flags directly. ludoTune is read once, when it is constructed.
     */
    inner class BotLudoBoard(con: Context, playerOrigin: Int, playersCount: Int, playersName: Array<String>) :
            Ludo(con, playerOrigin = playerOrigin, totalPlayers = playersCount, playersName = playersName, ludoTune = ludoTune) {
        /**
         * Marks a move in progress so playSameAiPlayer waits, and stops the highlight while the
         * piece moves.
         */
        override fun startMove(playerIndex: Int) {
            moveFinish = false
            stopHighlight()
        }

        override fun selectedPiece(pieceIndex: Int, boardIndex: Int) {
            // A piece at home (negative board index) moves from 0.
            val from = if (boardIndex < 0) 0 else boardIndex

            // Moves the chosen piece of the current player by lastRoll.
            move(thePlayer, pieceIndex, from, lastRoll)
        }

        /**
         * After turnDelay, and only if no one has won, marks the move finished and picks what
         * comes next. It passes the turn when moveDetails asked for it, rolls again for a bot, or
         * hands the die back to the human.
         */
        override fun endMove() {
            Handler().postDelayed({
                if (!gameOver) {
                    moveFinish = true
                    if (nextPlayerPending) {
                        gotoNextPlayer()
                    } else {
                        highlight(thePlayer, highlightSteps)
                        // Bots keep rolling unless they already hold three sixes; then
                        // gotoNextPlayer is tried, and it acts only if finishPlayer is set.
                        if(thePlayer != playerOrigin) {
                            if(lastRoll == 6) {
                                if(sixCount > 2){
                                    gotoNextPlayer()
                                } else {
                                    playSameAiPlayer()
                                }
                            } else {
                                playSameAiPlayer()
                            }
                        } else {
                            // The human gets the die back: clearing rolling re-enables the
                            // playerOneDice click and the prompt image returns.
                            if(lastRoll == 6){
                                if(sixCount > 2){
                                    gotoNextPlayer()
                                }else{
                                    rolling = false
                                    findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)
                                    highlight(thePlayer, highlightSteps)
                                }
                            }else{
                                rolling = false
                                findViewById<ImageView>(R.id.playerOneDice).setImageResource(R.drawable.ic_click_me)
                                highlight(thePlayer, highlightSteps)
                            }
                        }
                    }
                }
            }, turnDelay)
        }

        override fun moveDetails(
                playerNum: Int,
                reachedHome: Boolean,
                killedOther: Boolean,
                inHomeLane: Boolean,
                pieceNum: Int,
                fromPos: Int,
                toPos: Int
        ) {
            // By default the turn passes after this move; a six, reaching home or a capture below keeps
            // it with the same player.
            setTouchActive(false)
            nextPlayerPending = true
            finishPlayer = true

            // E.g. lastRoll 4 with no capture and no piece home leaves both flags true, so endMove
            // passes the turn; lastRoll 6 clears them and the same player rolls again.
            if (lastRoll == 6 || reachedHome || killedOther) {
                // Touch stays off: the human gets it back after the extra roll, and bots continue
                // through endMove.
                nextPlayerPending = false
                finishPlayer = false
            }
        }

        /**
         * Each time the board reports a piece up, plays the single-piece sound if enabled and the
         * token animation.
         */
        override fun singlePieceUp(playerNum: Int, upPieces: java.util.ArrayList<Int>) {
            if (ludoTune) {
                mSoundPool.play(singleTokenUpSound, 1f, 1f, 1, 0, 1f)
            }
            findViewById<LottieAnimationView>(R.id.tokenUpViewAi).playAnimation()
        }

        /**
         * Ends the game: gameOver stops further endMove steps and the win sound and animations
         * play. After 2200 ms the result dialog opens with the current seat's name.
         */
        override fun allPieceUp(playerNum: Int, upPieces: java.util.ArrayList<Int>) {
            gameOver = true
            if (ludoTune) {
                mSoundPool.play(allTokenUpSound, 1f, 1f, 1, 0, 1f)
            }
            findViewById<LottieAnimationView>(R.id.allTokenUpViewAi).playAnimation()
            findViewById<LottieAnimationView>(R.id.winAnimViewAi).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.winAnimViewAi).playAnimation()

            Handler().postDelayed({
                if (thePlayer == 0) {
                    showResultDialog(playersName[0])
                } else {
                    // With two players the only bot is seat 2, named "Computer" at index 2.
                    if(totalPlayers > 2) {
                        showResultDialog(playersName[thePlayer])
                    } else {
                        showResultDialog(playersName[2])
                    }
                }
            }, 2200)
        }
    }

    /**
     * Rolls 1 to 6 and rerolls once on anything but a six. A six then comes up with chance 1/6 +
     * 5/6 × 1/6 = 11/36, about 31%, while each other face has 5/36.
     */
    fun getRoll(): Int {
        var roll = (1..6).random()

        if (roll != 6) roll = (1..6).random()

        return roll
    }


    @SuppressLint("SetTextI18n")
    private fun showResultDialog(winnerName: String) {
        val resultDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        resultDialog.setCancelable(true)
        resultDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        resultDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resultDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        resultDialog.setContentView(R.layout.dialog_results)
        val resultPlayButton = resultDialog.findViewById<Button>(R.id.playBtn)
        val resultLobbyButton = resultDialog.findViewById<Button>(R.id.lobbyBtn)
        val winnerNameTV = resultDialog.findViewById<TextView>(R.id.winnerNameTV)
        val gemsWonTV = resultDialog.findViewById<TextView>(R.id.gemsWonTV)

        gemsWonTV.visibility = View.GONE
        winnerNameTV.text = winnerName
        resultPlayButton.setOnClickListener(VsBotDialogListener(0, this, resultDialog))

        resultLobbyButton.setOnClickListener(VsBotDialogListener(1, this, resultDialog))

        resultDialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onBackPressed() {

        //set width of dialog
        val adjustWidth = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is six sevenths of the screen, e.g. 1080 px gives 6480 / 7 = 925 px after integer
        // division.
        dialog.window!!.setLayout((6 * adjustWidth) / 7, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog.setContentView(R.layout.dialog_exit_confirmation)

        val exitBtn = dialog.findViewById<Button>(R.id.exitGameBtn)
        val closeExitDialog = dialog.findViewById<ImageView>(R.id.closeExitDialog)

        closeExitDialog.setOnClickListener(CloseDialogListener(dialog))

        // Exit opens the lobby, shows the interstitial ad if one has loaded, then finishes this
        // activity.
        exitBtn.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this, LobbyActivity::class.java)
            startActivity(intent)

            if (mInterstitialAd!!.isLoaded) {
                mInterstitialAd!!.show()
            }

            finish()
        }
        // The dialog is shown only while the activity's window is on screen.
        if (window.decorView.rootView.isShown) {
            dialog.show()
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vs_bot)

        supportActionBar?.hide()

        preferences = this.getSharedPreferences("preference", MODE_PRIVATE)
        ludoTune = preferences.getBoolean("settingSound", true)

        // Any count other than 2 or 3 falls into the four-player setup below.
        totalPlayers = intent.getIntExtra("totalPlayers", 4)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd!!.adUnitId = resources.getString(R.string.admob_interstitial_id)
        mInterstitialAd!!.loadAd(AdRequest.Builder().build())

        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView3)
        adView.loadAd(adRequest)


        // Board menu dialog
        val menuIconIV = findViewById<ImageView>(R.id.menuIconBotIV)
        // Opens a menu dialog anchored top-left; resume and settings only dismiss it, and exit
        // leads to the same confirmation as the back button.
        menuIconIV.setOnClickListener {
            val dialog = Dialog(this@VsBotActivity, R.style.MyDialog)
            val dialogWindow = dialog.window!!
            val menuAttributes = dialogWindow.attributes
            menuAttributes.gravity = Gravity.TOP or Gravity.LEFT
            menuAttributes.flags = menuAttributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            menuAttributes.dimAmount = 1.0f
            dialogWindow.attributes = menuAttributes
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_board_menu)

            val resume_btn = dialog.findViewById<LinearLayout>(R.id.resumeBtn)
            val settings_btn = dialog.findViewById<LinearLayout>(R.id.settingsBtn)
            val exit_btn = dialog.findViewById<LinearLayout>(R.id.exitBtn)

            resume_btn.setOnClickListener(DialogDismissListener(0, dialog))

            settings_btn.setOnClickListener(DialogDismissListener(1, dialog))

            exit_btn.setOnClickListener {
                dialog.dismiss()
                this.onBackPressed()
            }

            dialog.show()
        }

        val infoIconBotIV = findViewById<ImageView>(R.id.infoIconBotIV)
        // Shows the rules text for this mode in a non-cancelable alert that closes through its
        // cancel button.
        infoIconBotIV.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("LudoGame Jeux de Socièté\n\n- Mode Ordinateur:\n\nPour jouer à LudoGame en mode Ordinateur, vous n'avez pas besoin d'un ami, vous pouvez simplement y jouer en utilisant le mode d'intelligence informatique. \n\nComprenez la règle des 6. Lorsqu’un joueur obtient 6, il a le droit de sortir un seul pion de la base. \n\nEnsuite, il effectue un second lancer et déplace ce pion sur le nombre de cases correspondant au chiffre obtenu.\n\nSi le joueur obtient 6 au second lancer, il a le choix entre sortir un nouveau pion de la base ou déplacer le premier. \n\nS’il choisit la première option, alors il effectuera un 3e lancer et déplacera ensuite le nouveau pion.\n\nS’il obtient un autre 6 au 3e lancer, il ne pourra pas sortir un pion de la base. Le 3e 6 met fin à son tour de jeu [6]")
                    .setCancelable(false)
                    .setNegativeButton(this.getString(R.string.cancel), CancelClickListener)
            val alert = builder.create()
            alert.setTitle("Consigne à Suivre")
            alert.show()
        }

        if (totalPlayers == 2) {
            findViewById<RoundedImageView>(R.id.playerTwoPP).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.playerTwoBotBox).visibility = View.GONE
            findViewById<RoundedImageView>(R.id.playerFourPP).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.playerFourBotBox).visibility = View.GONE
        } else if (totalPlayers == 3) {
            findViewById<RoundedImageView>(R.id.playerFourPP).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.playerFourBotBox).visibility = View.GONE
        }

        // Chooses seat names and turn order by player count, and hides the seats that are not
        // used.
        when(totalPlayers){
            2 -> {
                playersName = twoPlayerNames
                originList = twoPlayerOrder
                findViewById<RoundedImageView>(R.id.playerTwoPP).visibility = View.GONE
                findViewById<RoundedImageView>(R.id.playerFourPP).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.playerTwoBotBox).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.playerFourBotBox).visibility = View.GONE
            }
            3 -> {
                playersName = threePlayerNames
                originList = threePlayerOrder
                findViewById<RoundedImageView>(R.id.playerFourPP).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.playerFourBotBox).visibility = View.GONE
            }
            else -> {
                playersName = fourPlayerNames
                originList = fourPlayerOrder
            }
        }

        // The human is seat 0. The board starts with touch off and seat 0 highlighted, and
        // thePlayer starts at 0, so the human rolls first.
        ludo = BotLudoBoard(this, 0, totalPlayers, playersName)
        ludo.setLudoBoardAt(findViewById(R.id.ludoBase))
        ludo.setTouchActive(false)
        ludo.highlight(0, highlightSteps)

        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        // Up to 10 sounds may play at once; play later uses the ids that load returns here.
        mSoundPool = SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build()
        diceRollSoundId = mSoundPool.load(this, R.raw.dice_roll, 1)
        singleTokenUpSound = mSoundPool.load(this, R.raw.single_piece_up, 1)
        allTokenUpSound = mSoundPool.load(this, R.raw.all_piece_up, 1)


        // Handles the human roll, ignored while rolling is set. After turnDelay the turn passes on
        // a third six or when moveHint reports no movable piece; otherwise board touch is enabled
        // so the player can pick a piece.
        findViewById<ImageView>(R.id.playerOneDice).setOnClickListener {
            if (!rolling) {
                rolling = true

                lastRoll = getRoll()
                sixCount = if (lastRoll == 6) sixCount + 1 else 0
                showRollForCurrentPlayer(lastRoll)

                Handler().postDelayed({
                    if (sixCount > 2) {
                        ludo.setTouchActive(false)
                        finishPlayer = true
                        playNext()
                    } else {
                        if (ludo.moveHint(thePlayer, lastRoll, hintSteps) == 0) {
                            ludo.setTouchActive(false)
                            finishPlayer = true
                            playNext()
                        } else {
                            ludo.setTouchActive()
                        }
                    }
                }, turnDelay)
            }
        }
    }

    /**
     * Frees the SoundPool when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSoundPool.release()
    }

}
