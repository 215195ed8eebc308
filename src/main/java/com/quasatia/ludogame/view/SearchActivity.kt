/*
 * Matchmaking screen: reads the user, stake and balances from the intent, then asks
 * findPublicTable for a table and seat. Only once a table is found does it listen to that table's
 * Players collection through PlayerListListener. It also schedules SearchTimeoutTask for 30
 * seconds later. startGameListener pays the entry fee and hands table, seat and player list to
 * LudoBoardActivity. leaveSearch gives up with a toast.
 */
package com.quasatia.ludogame.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.lobby.PlayerListListener
import app.lobby.SearchTimeoutTask
import com.google.firebase.firestore.ListenerRegistration
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.toastInfo

class SearchActivity : AppCompatActivity() {

    var accepted = false
    var playerListListener: ListenerRegistration? = null
    /**
     * Another name for playerListListener; null until a table has been found.
     */
    val requestListener get() = playerListListener
    var gameRepository = GameRepository()
    var tableID = ""
    var selectedGem = 0
    var totalPlayers = 2
    var playerList = ArrayList<String>()
    var userList = ArrayList<User>()
    var log = "MyLog"
    /**
     * The seat from findPublicTable; stays 1 until the callback runs.
     */
    private var myPID = 1
    private var gemBalance = 0
    private var beanBalance = 0
    private var serviceCharge = 0
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        supportActionBar?.hide()

        // The !! makes the activity crash when started without a "User" extra.
        user = intent.getParcelableExtra("User")!!
        totalPlayers = intent.getIntExtra("TotalPlayers", 2)
        selectedGem = intent.getIntExtra("SelectedGem", 0)
        gemBalance = intent.getIntExtra("GemBalance", 0)
        beanBalance = intent.getIntExtra("BonusWallet", 0)
        serviceCharge = intent.getIntExtra("ServiceCharge", 0)

        gameRepository.findPublicTable(user, selectedGem, totalPlayers) { table, seat ->
            tableID = table
            myPID = seat
            playerListListener = gameRepository.tableHandle(tableID, selectedGem, totalPlayers)
                .collection("Players").addSnapshotListener(PlayerListListener(this))
            // The 30000 ms timeout counts from the moment a table is found, not from onCreate.
            Handler().postDelayed(SearchTimeoutTask(this), 30000)
        }
    }

    // The table is full: pay the entry fee (beans first, then gems) and start the game.
    fun startGameListener() {
        // Set before paying the fee, while the search is still open.
        accepted = true
        // The returned gemSpent travels to the board as "GemSpent"; beanBalance and the hashed gem
        // balance are those read in onCreate.
        val gemSpent = UserDataRepository().payEntryFee(getString(R.string.EntryFee), "$totalPlayers Player Game!",
            gameRepository.userID, user.name, selectedGem, beanBalance, getSecureHash(gemBalance))

        val intent = Intent(this, LudoBoardActivity::class.java)
        intent.putExtra("TableID", tableID)
        intent.putExtra("TotalPlayers", totalPlayers)
        intent.putExtra("SelectedGem", selectedGem)
        intent.putExtra("User", user)
        intent.putExtra("UserList", userList)
        intent.putExtra("PlayerID", myPID)
        intent.putExtra("GemSpent", gemSpent)
        intent.putExtra("ServiceCharge", serviceCharge)
        // Carries the bean balance read in onCreate; nothing here subtracts the fee from it.
        intent.putExtra("Balance", beanBalance)
        startActivity(intent)
        // finish() keeps Back on the board from returning to the search.
        finish()
    }

    fun leaveSearch() {
        toastInfo(getString(R.string.NoOpponent))
        finish()
    }
}
