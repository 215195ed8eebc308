/*
 * Runs the lobby screen for one private table. onCreate reads the user, the selected gem amount
 * and the balances from the launching intent, and starts loading the friend list. It then either
 * creates a new table with a random four-digit ID, when the "Table" extra is "1", or sends a join
 * request to the table ID it was given. Firestore snapshot listeners from GameRepository are kept
 * in four registration fields, and removeListeners drops them on launch and in onDestroy.
 * launchGame restores the balances from hashes taken at start, calls payEntryFee and passes the
 * table, players and balances to PrivateGameActivity.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lobby.InviteLinkListener
import app.lobby.JoinRequestListener
import app.lobby.PrivateRoomJoinListener
import app.lobby.JoinTimeoutRunnable
import app.lobby.RoomPlayerListener
import app.lobby.StartGameListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.R
import com.quasatia.ludogame.addClickAnim
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.model.Friend
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.AuthRepository
import com.quasatia.ludogame.repository.GameRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.viewmodel.FriendListResAdapter
import kotlinx.android.synthetic.main.activity_private_room.*

class PrivateRoomActivity  : AppCompatActivity() {

    var accepted = false
    var gemBalance = 0
    var beanBalance = 0
    var denied = false
    var serviceCharge = 0

    // Each registration is set on only some paths: requestListener when creating and joinListener
    // when joining. The other two are set only when getPlayerList or startGameListener runs, so
    // any of the four may still be null.
    var requestListener : ListenerRegistration? = null
    var playerListListener : ListenerRegistration? = null
    var joinListener : ListenerRegistration? = null
    var startListener : ListenerRegistration? = null

    // Safe calls skip registrations that were never set. The fields are not cleared afterwards, so
    // the call from onDestroy after launchGame reaches the same registrations again.
    fun removeListeners(){
        requestListener?.remove()
        playerListListener?.remove()
        joinListener?.remove()
        startListener?.remove()
    }

    var gameRepository = GameRepository()

    // Both branches of onCreate overwrite this default. It must hold digits, because
    // showFriendList parses it with toInt.
    var tableID = "1111"
    var playersFound = 0
    var totalPlayers = 4
    var selectedGem = 30
    var log = "MyLog"
    // On the create path the host's own ID and User are added first. userList is later passed to
    // the game as "UserList".
    var playerList = ArrayList<String>()
    var myPID = 1
    var user =User("","","")
    var userList = ArrayList<User>()

    var userDataRepository = UserDataRepository()

    var table = "0"

    // Taken in onCreate with getSecureHash. launchGame turns these back into numbers with
    // getHashToOrigin instead of reading the plain fields.
    var gemHash : String? = ""
    var beanHash : String? = ""
    var selectedGemHash : String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_room)
        this.supportActionBar?.hide()

        // A missing "Table" extra throws here because of the !!. A missing "User" extra fails at
        // the cast.
        user = intent.getParcelableExtra<Parcelable>("User") as User
        selectedGem=intent.getIntExtra("SelectedGem",30)
        table = intent.getStringExtra("Table")!!
        gemBalance=intent.getIntExtra("GemBalance",0)
        beanBalance=intent.getIntExtra("BonusWallet",0)
        Log.d(log, "Gem Selected - $selectedGem")
        serviceCharge = intent.getIntExtra("ServiceCharge",0)

        gemHash= getSecureHash(gemBalance)
        beanHash= getSecureHash(beanBalance)
        selectedGemHash= getSecureHash(selectedGem)

        Log.d(log,"gemBalance - $gemBalance")
        Log.d(log,"beanBalance - $beanBalance")

        // The query is asynchronous, so friends fills in only once it succeeds. contains skips
        // entries equal to ones already present. A missing field is interpolated as the text
        // "null".
        userDataRepository.getFriends(user.uid).addOnSuccessListener { snapshot: QuerySnapshot? ->
            if (snapshot != null) {
                if(!snapshot.isEmpty)
                {
                    for (document in snapshot)
                    {
                        val friendObj = Friend("${document.get("Username")}","${document.id}",
                                "${document.get("Email")}", "${document.get("ProfilePic")}")

                        if (!friends.contains(friendObj))
                            friends.add(friendObj)
                    }
                }
            }
        }

        getFriendsButton.addClickAnim()
        getFriendsButton.setOnClickListener(ClickHandler(0,this))


        // "1" means this device creates the table. Any other value is treated as the ID of an
        // existing table to join.
        if(table=="1") {
            playersFound++
            playerList.add(gameRepository.userID)
            userList.add(user)

            val options = RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .override(512, 512)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(applicationContext).load(user.profilePic).apply(options).into(sPlayerOnePP1)

            // The range is inclusive, so the ID is always four digits, for example 4821. No check
            // is made here against an existing table with the same ID.
            tableID= (1000..9999).random().toString()
            tableIDTV.text = tableID
            table = tableID
            Log.d(log, "User - ${user.name}")

            gameRepository.createPrivateTable(tableID,user, selectedGem)

            // Only the host watches the table's join requests.
            requestListener = gameRepository.getJoinRequestsPrivateTable(tableID).addSnapshotListener(JoinRequestListener(this,tableID))

            Log.d(log,"Creating Table")

            Log.d(log,"Player $playersFound Found - ${user.name}")

            startTableButton.visibility = View.GONE

            // Only the host gets the invite-link action on this view.
            animation_view.setOnClickListener(ClickHandler(1,this))

        }
        else
        {

            tableIDTV.text = table
            tableID = table
            // Sends the Handshake string, 0, the user's name and picture, and both balances with
            // the request.
            gameRepository.joinRequestPrivateTable(tableID,gameRepository.userID,
                    getString(R.string.Handshake),0,user.name,user.profilePic,gemBalance,beanBalance)

            // Watches only this user's own request document, keyed by the user ID.
            joinListener = gameRepository.privateTableHandle(table).collection("JoinRequests").document(gameRepository.userID).addSnapshotListener(PrivateRoomJoinListener(this))

            Log.d(log,"Join Request Sent")

            // The no-argument Handler posts to the current thread's looper, here the main thread.
            // It is not cancelled in this class, so it still runs after 8000 ms even if the
            // request was already answered.
            Handler().postDelayed(JoinTimeoutRunnable(this), 8000)

            startTableButton.visibility = View.GONE
        }

        Log.d(log,"Table - ${table.length}")

        // Set on both paths even though the button starts hidden.
        startTableButton.setOnClickListener(ClickHandler(2,this))


    }

    // Shows friends as loaded at the moment of the click. If getFriends has not finished yet, the
    // list may be partial or empty.
    private fun showFriendList() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_friends)
        val friendListRes = dialog.findViewById<View>(R.id.friendListRes) as? RecyclerView
        val dialogBtn_cancel = dialog.findViewById<View>(R.id.closeInviteFriends) as ImageView
        friendListRes!!.layoutManager = LinearLayoutManager(this)

        friendListRes.adapter = FriendListResAdapter(friends, selectedGem, tableID.toInt(), user.name)

        dialogBtn_cancel.setOnClickListener (DismissDialogListener(dialog))
        dialog.show()
    }

    private fun generateInviteLink() {
        // The table ID travels as the table_id query parameter. The short link produced from it is
        // delivered to InviteLinkListener.
        val link = "http://game.example/?table_id=${tableID}"
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix("https://invite.example")
                .setAndroidParameters(
                        DynamicLink.AndroidParameters.Builder("zone.ludo.game")
                                .setMinimumVersion(125)
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(InviteLinkListener(this))
    }

    // Listens to the table's Players subcollection. The registration is kept so removeListeners
    // can drop it.
    fun getPlayerList() {
        playerListListener = gameRepository.privateTableHandle(tableID).collection("Players")
                .addSnapshotListener(RoomPlayerListener(this))
    }

    // Listens to the table document itself.
    fun startGameListener() {
        startListener = gameRepository.privateTableHandle(tableID).addSnapshotListener(StartGameListener(this))
    }

    fun launchGame() {
        val authRepository = AuthRepository()
        user.uid=authRepository.userID
        // Each !! throws if the matching hash is null.
        gemBalance= gemHash?.getHashToOrigin()!!
        beanBalance= beanHash?.getHashToOrigin()!!
        selectedGem= selectedGemHash?.getHashToOrigin()!!
        // The value returned by payEntryFee is forwarded as "GemSpent".
        val gemSpent = userDataRepository.payEntryFee(getString(R.string.EntryFee),"${playersFound} Player Game!",authRepository.userID,user.name,selectedGem,beanBalance,gemHash!!)

        // Listeners are removed before switching screens, so snapshot callbacks stop reaching this
        // activity.
        removeListeners()

        val intent = Intent(this, PrivateGameActivity::class.java)
        intent.putExtra("TableID",table)
        intent.putExtra("TotalPlayers",playersFound)
        intent.putExtra("PlayerID",myPID)
        intent.putExtra("UserList",userList)
        intent.putExtra("User",user)
        intent.putExtra("Balance",beanBalance)
        intent.putExtra("SelectedGem",selectedGem)
        intent.putExtra("GemSpent",gemSpent)
        intent.putExtra("ServiceCharge", serviceCharge)
        startActivity(intent)
        finish()
    }

    // Action codes: 0 opens the friend list, 1 builds an invite link, 2 starts the game. Any other
    // code throws.
    private class ClickHandler(val action :Int, val activity: PrivateRoomActivity) : View.OnClickListener{
        override fun onClick(v: View?) {
            when(action){

                0-> activity.showFriendList()

                1-> activity.generateInviteLink()

                2-> {
                    // The update is not awaited, so launchGame runs before Firestore confirms that
                    // AwaitingPlayers is false.
                    activity.gameRepository.privateTableHandle(activity.tableID).update(mapOf("AwaitingPlayers" to false))
                    activity.launchGame()
                }

                else->throw NullPointerException()

            }}
    }
    // Declared after onCreate but initialised when the activity is constructed, so it exists
    // before the friend query adds to it.
    private var friends = arrayListOf<Friend>()

    override fun onDestroy() {
        super.onDestroy()
        removeListeners()
    }
}
