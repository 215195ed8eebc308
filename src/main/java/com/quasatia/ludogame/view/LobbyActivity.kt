/*
 * Runs the game lobby screen: it wires the lobby controls to numbered click handlers, listens for
 * changes to the player's balance and for invites, loads stake and shop data, and opens modal
 * dialogs for play modes, private tables, the shop, the profile, settings, gem transfers, the
 * leaderboard and transactions. Balances are held as hash strings in gemHash and beanHash and
 * become numbers through getHashToOrigin only when shown or changed. Rewarded-ad callbacks credit
 * beans and count each day's views in preferences keyed by the date. The purchase callback
 * acknowledges, credits, records and consumes each completed purchase. onCreate must run first,
 * because it creates the ad instance, listener registrations and billing client that the later
 * lifecycle methods use.
 */
package com.quasatia.ludogame.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.quasatia.ludogame.K
import com.quasatia.ludogame.R
import com.quasatia.ludogame.addClickAnim
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.model.LeaderboardEntry
import com.quasatia.ludogame.model.Transaction
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.repository.AuthRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.viewmodel.GameAdapter
import com.quasatia.ludogame.viewmodel.LeaderboardResAdapter
import com.quasatia.ludogame.viewmodel.ShopGemAdapter
import com.quasatia.ludogame.viewmodel.TransactionListResAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.robinhood.ticker.TickerView
import es.dmoral.toasty.Toasty
import java.text.DateFormat
import java.util.Date
import app.lobby.AcknowledgeListener
import app.lobby.ToggleViewsClickListener
import app.lobby.CreateTableListener
import app.lobby.SwitchViewsClickListener
import app.lobby.FriendRequestListener
import app.lobby.GemBalanceListener
import app.lobby.NoOpImageProviderCallback
import app.lobby.JoinTableListener
import app.lobby.PanelSwitchClickListener
import app.lobby.LeaderboardListener
import app.lobby.LobbyHost
import app.lobby.BotModeClickListener
import app.lobby.PlayClickListener
import app.lobby.RadioLogListener
import app.lobby.ProfileHost
import app.lobby.PurchaseConsumeListener
import app.lobby.GemSendClickListener
import app.lobby.LobbySkuDetailsListener
import app.lobby.TransactionsListener
import app.lobby.UpdateProfileListener
import app.lobby.UserDataFailureListener
import app.lobby.UserDataSuccessListener
import app.lobby.UserRecordListener
import unnamed.ProfileDialogListener
import unnamed.ProfileClickListener
import unnamed.RewardAdListener
import unnamed.MenuClickListener
import unnamed.LobbyMenuListener

/**
 * Implements both the rewarded-video listener and the purchase-update listener, so the ad SDK and
 * the billing client call back into this activity directly rather than into separate objects.
 */
class LobbyActivity : AppCompatActivity() , RewardedVideoAdListener,
    PurchasesUpdatedListener {
    /**
     * These four win counters are only read here, as plain text in showProfileDialog, so they show
     * 0 until something assigns them.
     */
    var gamesWon =0
    var twoPlayerWins = 0
    var threePlayerWins = 0
    var fourPlayerWins = 0
    /**
     * Index into shopGemList used by onPurchasesUpdated to decide how many gems a completed
     * purchase is worth, so it must point at the item whose purchase flow produced the callback.
     */
    var purchaseItemIndex = 0
    var beanExchangeRate = 0
    var serviceCharge = 0
    var signupBonusBeans = 0
    var signupGem = 0
    var referBonus = 0
    /**
     * Beans credited for each completed rewarded video in onRewarded; while it is still 0, a
     * reward adds nothing and reports 0 to the admin totals.
     */
    var beansPerAd = 0
    /**
     * Number of rewarded videos watched on currentDate, read in onCreate and written back by
     * saveToSharedPreferences under the date string as key.
     */
    var adsSeenToday = 0
    /**
     * Balances are kept in this hashed form; code converts them with getHashToOrigin to read them
     * and getSecureHash to store a new value, and uses !! on them, so they must not become null.
     */
    var gemHash: String? = ""
    var beanHash: String? = ""
    /**
     * The image view that onActivityResult fills with a freshly picked picture;
     * showEditProfileDialog and showProfileDialog point it at their own image view, so the most
     * recently opened of the two receives the picture.
     */
    var updatedIV: ImageView? = null
    /**
     * Built at the end of onCreate; loadAllSKUs, onPurchasesUpdated and onDestroy all need it
     * initialised first.
     */
    lateinit var billingClient: BillingClient
    /**
     * Both registrations are created in onCreate and removed in onDestroy so the snapshot
     * listeners stop calling into this activity after it is gone.
     */
    private lateinit var balanceListener: ListenerRegistration
    private lateinit var inviteListener: ListenerRegistration
    /**
     * The six product ids queried by loadAllSKUs as in-app items.
     */
    private val skuList = listOf(
        "item_gem_1",
        "item_gem_2",
        "item_gem_3",
        "item_gem_4",
        "item_gem_5",
        "item_gem_6"
    ) //contains six items list
    /**
     * Filled by the SKU query listener and handed to ShopGemAdapter each time shopDialog opens;
     * the shop shows whatever this list holds at that moment, including nothing if the query has
     * not returned.
     */
    var skuDetailsList: List<SkuDetails> = emptyList()
    lateinit var mAdapter: GameAdapter
    /**
     * Stake choices for the online and private-table dialogs; both dialogs read gemArray[0], so it
     * needs at least one entry before either opens.
     */
    val gemArray = ArrayList<Int>()
    /**
     * One selection flag per stake slot, shared by both stake dialogs and reset by each of them;
     * the fixed size of 10 caps how many flags exist regardless of gemArray's length.
     */
    var gemSelected: Array<Boolean> = Array(10) { false }
    /**
     * Current stake; starts at 30 and is overwritten with gemArray[0] whenever a stake dialog
     * opens.
     */
    var selectedGem = 30
    /**
     * Lists handed directly to the transaction and leaderboard adapters, so changes made before a
     * dialog opens show up in it.
     */
    var transactions = ArrayList<Transaction>()
    var leaderboard = ArrayList<LeaderboardEntry>()
    /**
     * Passed together to ShopGemAdapter as gem counts and prices; onPurchasesUpdated reads
     * shopGemList by purchaseItemIndex.
     */
    val shopGemList = ArrayList<Int>()
    val shopAmountList = ArrayList<Double>()
    /**
     * Loaded from a string-array resource in onCreate; onPurchasesUpdated uses entry 4, so the
     * array needs at least five entries.
     */
    var transactionTypes = arrayOf<String>()
    var transactionTimestamps = ArrayList<String>()
    /**
     * Locale-formatted date that keys the daily ad counter, so a new day reads a fresh key and the
     * count starts again from 0.
     */
    var currentDate = ""
    /**
     * Created in onCreate; every later use dereferences it with !!.
     */
    var mRewardedVideoAd: RewardedVideoAd? = null
    var totalWinning = 0

    var userDataRepository = UserDataRepository()
    var authRepository = AuthRepository()
    /**
     * Placeholder user with empty fields until the user data loads; showProfileDialog only loads a
     * picture when profilePic is non-empty.
     */
    var user = User("", "", "")

    var userEmail = ""
    var log = "MyLog"

    /**
     * Requests the next rewarded video with the ad unit id from resources; it is called in
     * onCreate and again after each ad closes, so one ad is kept ready.
     */
    private fun loadRewardedAd() {
        mRewardedVideoAd!!.loadAd(
            resources.getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build()
        )

    }

    /**
     * Tells the player an ad is ready only once loading finishes, not when it is requested.
     */
    override fun onRewardedVideoAdLoaded() {
        toastInfo(getString(R.string.AdsReady))

    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    /**
     * Reloads right after closing, because a shown rewarded ad cannot be shown a second time.
     */
    override fun onRewardedVideoAdClosed() {
        loadRewardedAd()
    }

    /**
     * Credits the reward on the server, then updates the local hashed balance and ticker without
     * waiting for a server read, reports the totals and stores the daily count.
     */
    override fun onRewarded(reward: RewardItem) {

        toastSuccess("$beansPerAd Diaments Ajout\u00e9s sur votre compte!")
        userDataRepository.sendBeanToUser(user.uid, beansPerAd)
        // Example: if getHashToOrigin(beanHash) returns 100 and beansPerAd is 5, tempBean is 105,
        // beanHash is replaced with getSecureHash(105) and the ticker shows 105.
        val tempBean: Int = getHashToOrigin(beanHash!!) + beansPerAd
        beanHash = getSecureHash(tempBean)
        val beanTV = findViewById<TickerView>(R.id.beanTV)
        beanTV.setText(tempBean.toString())

        // Admin totals grow by one ad shown and by the beans just given.
        userDataRepository.adminReportFirestore("TotalAdvertsShown", 1.0)
        userDataRepository.adminReportFirestore("TotalBeansGiven", beansPerAd)
        adsSeenToday += 1
        // Re-reads the date before saving, so an ad finished after midnight is counted under the
        // new day's key, though the count itself carries over from the earlier day.
        currentDate = DateFormat.getDateInstance().format(Date()).toString()
        saveToSharedPreferences()


    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {

    }

    override fun onRewardedVideoCompleted() {
    }

    /**
     * Handles the result of pickProfileImage: an OK result for request 101 uploads the image and
     * shows it, result 64 is logged, and any other result shows an error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picked file is read for every OK result, before the request code is checked.
            val file = ImagePicker.getFile(data)!!
            // 101 is the request code passed to start() in pickProfileImage.
            if (requestCode == 101) {
                file.let {
                    toastInfo(getString(R.string.ProfilePic))
                    val storage = FirebaseStorage.getInstance()
                    // The picture is stored under the user id with a .jpeg suffix, so a new upload
                    // replaces the previous picture at the same path; ProfileHost runs once the
                    // upload succeeds.
                    val storageRef: StorageReference =
                        storage.reference.child("${authRepository.userID}.jpeg")
                    storageRef.putFile(Uri.fromFile(file)).addOnSuccessListener(
                        ProfileHost(
                            this,
                            storageRef
                        )
                    )

                }

                // The local file is shown at once, without waiting for the upload to finish.
                Glide.with(applicationContext).load(file)
                    .into(updatedIV!!)
            }
        } else if (resultCode == 64) {
            // ImagePicker reports a failed pick with result code 64
            Log.e("TAG", "onActivityResult: " + ImagePicker.getError(data))
        } else {
            // Any result other than OK or 64, such as a cancelled pick, ends here.
            Toasty.error(
                this,
                getString(R.string.ProfileImageChange)
            ).show()
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; the activity only closes
     * through the dialog's exit button.
     */
    override fun onBackPressed() {
        var width = resources.displayMetrics.widthPixels

        // Every dialog in this class uses the same setup: a translucent full-screen theme, no
        // title, cancelable, no dimming and a transparent background.
        var dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dialog width is six sevenths of the screen; for example 1080 px gives 6480 / 7 = 925 px
        // after integer division.
        dialog.window!!.setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_exit_confirmation)

        var exitGameBtn = dialog.findViewById<View>(R.id.exitGameBtn) as? Button
        var exitDetails = dialog.findViewById<View>(R.id.exitDetails) as? TextView
        var closeDialogIV = dialog.findViewById<View>(R.id.closeExitDialog) as? ImageView
        closeDialogIV!!.setOnClickListener(DismissDialogListener(dialog))
        exitDetails!!.text=getString(R.string.exitGame)
       exitGameBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // finishAffinity closes this activity and all activities below it in the same
                // task, leaving the app rather than returning to an earlier screen.
                finishAffinity()
            }
        })
        dialog.show()
}

    /**
     * Order matters: the layout must be set before the findViewById calls, the ad instance before
     * loadRewardedAd, and the listener registrations and billing client before onDestroy can
     * release them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_lobby)
        supportActionBar?.hide()
        // Loaded up front because onPurchasesUpdated indexes into it.
        transactionTypes = resources.getStringArray(R.array.transaction_types)
        currentDate = DateFormat.getDateInstance().format(Date()).toString()
        // The stored count for today's date key, or 0 if none is saved for today yet.
        val sharedPref = getPreferences(Context.MODE_PRIVATE) ?: return
        adsSeenToday = sharedPref.getInt(currentDate, 0)
        // The ad SDK is initialised before the rewarded instance is fetched and given this
        // activity as its listener.
        MobileAds.initialize(this, resources.getString(R.string.admob_app_id))
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd!!.setRewardedVideoAdListener(this)
        Log.d("DateTime", currentDate)
        // Each lobby control gets an ActionClickListener with its own number, from 0 to 14, which
        // selects the action it runs.
        findViewById<ImageView>(R.id.playOnline).setOnClickListener(ActionClickListener(6, this))
        findViewById<ImageView>(R.id.playWithBots).setOnClickListener(ActionClickListener(7, this))
        findViewById<ImageView>(R.id.privateGame).setOnClickListener(ActionClickListener(8, this))
        findViewById<ImageView>(R.id.addFriendIV).addClickAnim()
        findViewById<ImageView>(R.id.addFriendIV).setOnClickListener(ActionClickListener(9, this))
        findViewById<ImageView>(R.id.settingAction).addClickAnim()
        findViewById<ImageView>(R.id.settingAction).setOnClickListener(ActionClickListener(10, this))
        findViewById<RoundedImageView>(R.id.profilePicLobbyIV).addClickAnim()
        findViewById<RoundedImageView>(R.id.profilePicLobbyIV).setOnClickListener(ActionClickListener(11, this))
        findViewById<ImageView>(R.id.transactionIV).addClickAnim()
        findViewById<ImageView>(R.id.transactionIV).setOnClickListener(ActionClickListener(12, this))
        findViewById<ImageView>(R.id.shopGemIV).addClickAnim()
        findViewById<ImageView>(R.id.shopGemIV).setOnClickListener(ActionClickListener(13, this))
        findViewById<ImageView>(R.id.leaderboardIV).addClickAnim()
        findViewById<ImageView>(R.id.leaderboardIV).setOnClickListener(ActionClickListener(14, this))
        findViewById<ImageView>(R.id.refIV).addClickAnim()
        findViewById<ImageView>(R.id.refIV).setOnClickListener(ActionClickListener(0, this))
        findViewById<ImageView>(R.id.watchAdsForBean).addClickAnim()
        findViewById<ImageView>(R.id.watchAdsForBean)
            .setOnClickListener(ActionClickListener(1, this))
        findViewById<ImageView>(R.id.earnCoin).addClickAnim()
        findViewById<ImageView>(R.id.earnCoin).setOnClickListener(ActionClickListener(2, this))
        findViewById<ImageView>(R.id.getGems).addClickAnim()
        findViewById<ImageView>(R.id.getGems).setOnClickListener(ActionClickListener(3, this))
        findViewById<ImageView>(R.id.sendGemsBtn)
            .setOnClickListener(ActionClickListener(4, this))
        findViewById<ImageView>(R.id.exchangeBtn)
            .setOnClickListener(ActionClickListener(5, this))
        // Live listeners on the gem balance and on incoming invites; their registrations are kept
        // so onDestroy can remove them.
        balanceListener = userDataRepository.getGemBalanceChange(authRepository.userID)
            .addSnapshotListener(GemBalanceListener(this))
        inviteListener = userDataRepository.listenForInvites(authRepository.userID)
            .addSnapshotListener(LobbyHost(this))


        // Getting gem information
        val database: DatabaseReference =
            FirebaseDatabase.getInstance().getReference("admin")
        // Reads the admin node once rather than listening to it, so later server changes appear
        // only on the next onCreate.
        database.addListenerForSingleValueEvent(GemListValueListener(this))
        // Getting User Records
        userDataRepository.getUserRecordData(authRepository.userID).get()
            .addOnSuccessListener(UserRecordListener(this))
        loadRewardedAd()
        // In-App Purchase
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(BillingSetupListener(this))


    }


    /**
     * Writes today's ad count under the date key; commit writes synchronously, so the value is
     * saved before the method returns.
     */
    private fun saveToSharedPreferences() {
        if (getPreferences(Context.MODE_PRIVATE) != null) {
            val sharedPref = getPreferences(Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putInt(currentDate, adsSeenToday)
                commit()
            }
        }
    }

    /**
     * A snapshot listener, so LeaderboardListener is called on every change to the leaderboard and
     * not just once.
     */
    fun getLeaderboard() {
        userDataRepository.getLeaderboard().addSnapshotListener(LeaderboardListener(this))
    }

    /**
     * One-off read of the user's data; the success and failure listeners handle the two outcomes.
     */
    fun getUserDataFirestore() {
        Log.d(log, "Getting user data.")
        userDataRepository.getUserData(authRepository.userID).get()
            .addOnSuccessListener(UserDataSuccessListener(this))
            .addOnFailureListener(UserDataFailureListener(this))
    }

    /**
     * Live listener on the user's transactions; it uses user.uid, so it must run after user has
     * been loaded, or the empty placeholder uid is queried.
     */
    fun getUserTransaction() {
        userDataRepository.getTransactions(user.uid)
            .addSnapshotListener(TransactionsListener(this))
    }

    /**
     * Queries details for all six ids in skuList; while the client is not connected it only prints
     * a message and the shop keeps its previous skuDetailsList.
     */
    fun loadAllSKUs() {
        if (billingClient.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType("inapp")
                .build()
            billingClient.querySkuDetailsAsync(params, LobbySkuDetailsListener(this))
        } else {
            println("Billing Client not ready")
        }
    }

    fun openFacebookMessenger() {
        // getApplicationInfo throws NameNotFoundException when the package is absent, so the try
        // expression yields true only if the app is installed.
        val isInstalled = try {
            applicationContext.packageManager.getApplicationInfo("com.facebook.orca", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        val url: String
        // With the app installed its deep-link scheme is opened; otherwise the web address is
        // opened in whatever handles the https link.
        if (isInstalled) {
            toastInfo(getString(R.string.WaitFew))
            url = "fb-messenger://user/100000000000001/"
        } else {
            toastInfo(getString(R.string.FbInstalled))
            url = "https://www.messenger.com/100000000000001/"
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Starts a square crop with the result capped at 512 by 512 px and compressed with a limit of
     * 256; the result arrives in onActivityResult under request code 101.
     */
    fun pickProfileImage() {
        ImagePicker.with(this)
            .cropSquare()
            .compress(256)
            .setImageProviderInterceptor(NoOpImageProviderCallback)
            .maxResultSize(512, 512)
            .start(101)
    }

    /**
     * Shows the gem shop; the adapter is built from the current shop lists and skuDetailsList each
     * time, and ShopItemCallback receives item taps.
     */
    fun shopDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_shop)

        val closeShop = dialog.findViewById<View>(R.id.closeShop) as ImageView
        closeShop.setOnClickListener(DismissDialogListener(dialog))
        val shopRecyclerView = dialog.findViewById<View>(R.id.shopRecyclerView) as RecyclerView
        shopRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        shopRecyclerView.adapter = ShopGemAdapter(shopGemList, shopAmountList, ShopItemCallback(this), skuDetailsList)
        dialog.show()
    }

    /**
     * Pre-fills the display name and points updatedIV at this dialog's image so a picked picture
     * appears here; UpdateProfileListener gets the text field and the dialog to save the change.
     */
    fun showEditProfileDialog() {
        val width = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_update_profile)

        val closeProfileUpdate = dialog.findViewById<View>(R.id.closeProfileUpdate) as ImageView
        val displayNameET = dialog.findViewById<View>(R.id.displayNameET) as EditText
        val selectProPicIV = dialog.findViewById<View>(R.id.selectProPicIV) as ImageView
        val updateButton = dialog.findViewById<View>(R.id.updateButton) as Button
        updatedIV = selectProPicIV
        displayNameET.setText(user.name)
        // ProfileDialogListener takes a mode number and either this activity or the dialog: 0 for
        // the picture tap, 1 for the close button.
        selectProPicIV.setOnClickListener(ProfileDialogListener(0, this))
        closeProfileUpdate.setOnClickListener(ProfileDialogListener(1, dialog))
        updateButton.setOnClickListener(UpdateProfileListener(this, displayNameET, dialog))
        dialog.show()
    }

    /**
     * FriendRequestListener receives the email field and the dialog, so it can read the address
     * and close the dialog when it is done.
     */
    fun showFriendRequestDialog() {
        val width = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_add_friends)

        val friendEmailET = dialog.findViewById<View>(R.id.friendEmailET) as EditText
        val friendRequestBtn = dialog.findViewById<View>(R.id.friendRequestBtn) as Button
        val closeAddFriendDialog = dialog.findViewById<View>(R.id.closeAddFriendDialog) as ImageView
        closeAddFriendDialog.setOnClickListener(DismissDialogListener(dialog))
        friendRequestBtn.setOnClickListener(FriendRequestListener(this, friendEmailET, dialog))
        dialog.show()
    }

    /**
     * The adapter wraps the shared leaderboard list as it is when the dialog opens.
     */
    fun showLeaderboardDialog() {
        val width = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_leaderboard)

        val leaderboardResView = dialog.findViewById<View>(R.id.leaderboardResView) as? RecyclerView
        leaderboardResView!!.layoutManager = LinearLayoutManager(this)
        leaderboardResView.adapter = LeaderboardResAdapter(leaderboard)
        val closeLeaderboard = dialog.findViewById<View>(R.id.closeLeaderboard) as? ImageView
        closeLeaderboard!!.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    /**
     * BotModeClickListener receives the player-count radio group and reads the choice when the
     * play button is pressed.
     */
    fun showOfflineDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_select_player)

        val player24 = dialog.findViewById<View>(R.id.player24) as RadioGroup
        val playOffline = dialog.findViewById<View>(R.id.playOffline) as Button
        val closeSelectPlayer = dialog.findViewById<View>(R.id.closeSelectPlayer) as Button
        closeSelectPlayer.setOnClickListener(DismissDialogListener(dialog))
        playOffline.setOnClickListener(BotModeClickListener(this, dialog, player24))
        dialog.show()
    }

    /**
     * Opens the online-game dialog with a horizontal list of stakes; it resets the shared stake
     * selection before building the adapter.
     */
    fun showOnlineDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_game_mood)

        val player24 = dialog.findViewById<View>(R.id.player24) as RadioGroup
        val playOnline = dialog.findViewById<View>(R.id.play_online) as Button
        val closeSelectPlayer = dialog.findViewById<View>(R.id.closeSelectPlayer) as Button
        val coinRecyclerView = dialog.findViewById<View>(R.id.coinRecyclerView) as RecyclerView
        for (i in 0 until coinRecyclerView.childCount) {
            coinRecyclerView.getChildViewHolder(coinRecyclerView.getChildAt(i))
        }
        val listener = OnlineGameListener(this)
        closeSelectPlayer.setOnClickListener(DismissDialogListener(dialog))
        // RadioLogListener reacts to each change in the player-count choice while the dialog is
        // open.
        player24.setOnCheckedChangeListener(RadioLogListener(this, dialog))
        // The first gem is selected by default
        gemSelected[0] = true
        // Throws if gemArray is empty, so the stake list must be loaded before this dialog opens.
        selectedGem = gemArray[0]
        // Clears every other flag, so exactly one stake is marked even if a previous dialog left a
        // different slot selected.
        for (i in 1 until gemSelected.size) {
            gemSelected[i] = false
        }
        // mAdapter is replaced on every opening, so it refers to the most recently opened stake
        // dialog.
        mAdapter = GameAdapter(gemArray, gemSelected, listener)
        coinRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        coinRecyclerView.adapter = mAdapter
        // PlayClickListener reads the player-count group when pressed, and OnlineGameListener
        // handles stake taps.
        playOnline.setOnClickListener(PlayClickListener(this, player24, dialog))
        dialog.show()
    }

    /**
     * Opens the private-table dialog, whose create and join panels are swapped by the click
     * listeners below.
     */
    fun showPrivateTableDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_private_table)

        val createTable = dialog.findViewById<View>(R.id.createTable) as Button
        val joinTable = dialog.findViewById<View>(R.id.joinTable) as Button
        val tableIDET = dialog.findViewById<View>(R.id.tableIDET) as EditText
        val tableIDConfirm = dialog.findViewById<View>(R.id.tableIDConfirm) as Button
        val chooseGem = dialog.findViewById<View>(R.id.chooseGem) as LinearLayout
        val closePrivateTable = dialog.findViewById<View>(R.id.closePrivateTable) as Button
        val createLL = dialog.findViewById<View>(R.id.createLL) as LinearLayout
        val joinLL = dialog.findViewById<View>(R.id.joinLL) as LinearLayout
        val joinTableLL = dialog.findViewById<View>(R.id.joinTableLL) as LinearLayout
        val createTableButton = dialog.findViewById<View>(R.id.createTableButton) as Button
        val coinRecyclerView = dialog.findViewById<View>(R.id.coinRecyclerView) as RecyclerView
        val listener = PrivateTableListener(this)
        // The close button gets every panel and button so ToggleViewsClickListener can restore the
        // views as well as dismiss the dialog.
        closePrivateTable.setOnClickListener(
            ToggleViewsClickListener(
                tableIDConfirm,
                createTableButton,
                createTable,
                joinLL,
                createLL,
                joinTable,
                joinTableLL,
                chooseGem,
                dialog
            )
        )
        // The first gem is selected by default
        gemSelected[0] = true
        // Same stake reset as in showOnlineDialog, so the two dialogs share gemSelected and
        // selectedGem, and the last one opened decides their state.
        selectedGem = gemArray[0]
        for (i in 1 until gemSelected.size) {
            gemSelected[i] = false
        }
        mAdapter = GameAdapter(gemArray, gemSelected, listener)
        coinRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        coinRecyclerView.adapter = mAdapter
        // Create shows the stake chooser and its confirm button; join shows the table-id entry,
        // and the listeners get the views they switch.
        createTable.setOnClickListener(SwitchViewsClickListener(createTable, joinLL, chooseGem, createTableButton))
        joinTable.setOnClickListener(PanelSwitchClickListener(createLL, joinTable, joinTableLL, createTableButton, tableIDConfirm))
        createTableButton.setOnClickListener(CreateTableListener(this, dialog))
        // JoinTableListener receives the table-id field and reads it when confirm is pressed.
        tableIDConfirm.setOnClickListener(JoinTableListener(this, tableIDET, dialog))
        dialog.show()
    }

    /**
     * Fills the profile dialog from the win counters, user and userEmail as they are at opening
     * time; the dialog does not update if they change while it is open.
     */
    fun showProfileDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_profile)

        val totalWinningTV = dialog.findViewById<View>(R.id.totalWinningTV) as TextView
        val gamesWonTV = dialog.findViewById<View>(R.id.gamesWonTV) as TextView
        val twoPlayerWinTV = dialog.findViewById<View>(R.id.twoPlayerWinTV) as TextView
        val threePlayerWinTV = dialog.findViewById<View>(R.id.threePlayerWinTV) as TextView
        val fourPlayerWinTV = dialog.findViewById<View>(R.id.fourPlayerWinTV) as TextView
        val profilePicIV: ImageView = dialog.findViewById<View>(R.id.profilePicIV) as RoundedImageView
        val playerNameTV = dialog.findViewById<View>(R.id.playerNameTV) as TextView
        val playerEmailTV = dialog.findViewById<View>(R.id.playerEmailTV) as TextView
        val closeProfile = dialog.findViewById<View>(R.id.closeProfile) as ImageView
        val editProfileButton = dialog.findViewById<View>(R.id.editProfileButton) as Button
        // Pointing updatedIV here lets a picture picked from this dialog replace its image
        // directly.
        updatedIV = profilePicIV
        totalWinningTV.text = totalWinning.toString()
        gamesWonTV.text = gamesWon.toString()
        twoPlayerWinTV.text = twoPlayerWins.toString()
        threePlayerWinTV.text = threePlayerWins.toString()
        fourPlayerWinTV.text = fourPlayerWins.toString()
        playerNameTV.text = user.name
        playerEmailTV.text = userEmail
        // An empty profilePic leaves the layout's default image; otherwise Glide loads it
        // centre-cropped at 512 by 512 px with RGB_565 decoding, a placeholder, and automatic disk
        // caching.
        if (user.profilePic != "") {
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .override(512, 512)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(applicationContext).load(user.profilePic).apply(options).into(profilePicIV)
        }
        // ProfileClickListener mode 0 is the edit button and mode 1 the picture, both given this
        // activity and the dialog.
        editProfileButton.setOnClickListener(ProfileClickListener(0, this, dialog))
        closeProfile.setOnClickListener(DismissDialogListener(dialog))
        profilePicIV.setOnClickListener(ProfileClickListener(1, this, dialog))
        dialog.show()
    }

    /**
     * Opens the gem transfer dialog; GemSendClickListener receives the email and amount fields and
     * reads them when send is pressed.
     */
    fun showSendGemsDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_send_gems)

        val playerEmailET = dialog.findViewById<View>(R.id.playerEmailET) as EditText
        val gemCountET = dialog.findViewById<View>(R.id.gemCountET) as EditText
        val sendBtn = dialog.findViewById<View>(R.id.sendBtn) as Button
        val closeSendGems = dialog.findViewById<View>(R.id.closeSendGems) as Button
        val gemBalanceTV = dialog.findViewById<View>(R.id.gemBalanceTV) as TickerView
        val adEarnCoin = dialog.findViewById<View>(R.id.adEarnCoin) as ImageView
        adEarnCoin.addClickAnim()
        // RewardAdListener mode 0, given this activity, serves the earn button; mode 1, given the
        // dialog, serves the close button.
        adEarnCoin.setOnClickListener(RewardAdListener(0, this))
        // The balance shown is the value getHashToOrigin returns for beanHash at the moment the
        // dialog opens.
        gemBalanceTV.setText(getHashToOrigin(beanHash!!).toString())
        gemCountET.hint = getString(R.string.GemAmount)
        sendBtn.addClickAnim()
        closeSendGems.addClickAnim()
        closeSendGems.setOnClickListener(RewardAdListener(1, dialog))
        sendBtn.setOnClickListener(GemSendClickListener(this, playerEmailET, gemCountET, dialog))
        dialog.show()
    }

    /**
     * Settings live in the shared preferences file named "preference", separate from the activity
     * preferences that hold the ad counter.
     */
    fun showSettingDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_ludo_settings)

        val sharedPreferences = getSharedPreferences("preference", Context.MODE_PRIVATE)
        val closeSetting = dialog.findViewById<View>(R.id.closeSetting) as ImageView
        val selectLanguage = dialog.findViewById<View>(R.id.selectLanguage) as Spinner
        val shareButton = dialog.findViewById<View>(R.id.shareButton) as Button
        shareButton.setOnClickListener(LobbyMenuListener(1, this))
        // The spinner listener gets the same preferences object, and the saved index at
        // "languageIndex", defaulting to 0, sets the first selection.
        selectLanguage.onItemSelectedListener = LanguageSpinnerListener(sharedPreferences)
        val adapter = ArrayAdapter(this, R.layout.spinner_item, K.languages)
        adapter.setDropDownViewResource(R.layout.row_setting_language)
        selectLanguage.adapter = adapter
        selectLanguage.setSelection(sharedPreferences.getInt("languageIndex", 0))
        val settingSound = dialog.findViewById<View>(R.id.settingSound) as Button
        val settingMusic = dialog.findViewById<View>(R.id.settingMusic) as Button
        val settingNoti = dialog.findViewById<View>(R.id.settingNoti) as Button
        val settingVibration = dialog.findViewById<View>(R.id.settingVibration) as Button
        val settingRateUs = dialog.findViewById<View>(R.id.settingRateUs) as Button
        val settingSupport = dialog.findViewById<View>(R.id.settingSupport) as Button
        val logOutButton = dialog.findViewById<View>(R.id.logOutButton) as Button
        settingRateUs.addClickAnim()
        settingRateUs.setOnClickListener(LobbyMenuListener(2, this))
        settingSupport.addClickAnim()
        settingSupport.setOnClickListener(MenuClickListener(0, this, dialog))
        logOutButton.addClickAnim()
        // When nothing is stored, sound and music show ON while notifications and vibration show
        // OFF, because of the defaults passed to getBoolean.
        if (sharedPreferences.getBoolean("settingSound", true)) {
            settingSound.text = "ON"
        } else {
            settingSound.text = "OFF"
        }
        if (sharedPreferences.getBoolean("settingMusic", true)) {
            settingMusic.text = "ON"
        } else {
            settingMusic.text = "OFF"
        }
        if (sharedPreferences.getBoolean("settingNoti", false)) {
            settingNoti.text = "ON"
        } else {
            settingNoti.text = "OFF"
        }
        if (sharedPreferences.getBoolean("settingVibration", false)) {
            settingVibration.text = "ON"
        } else {
            settingVibration.text = "OFF"
        }
        // Each toggle gets its mode number, the preferences and its own button, so it can flip the
        // stored value and relabel the button.
        settingSound.setOnClickListener(MenuClickListener(1, sharedPreferences, settingSound))
        settingMusic.setOnClickListener(MenuClickListener(2, sharedPreferences, settingMusic))
        settingNoti.setOnClickListener(MenuClickListener(3, sharedPreferences, settingNoti))
        settingVibration.setOnClickListener(MenuClickListener(4, sharedPreferences, settingVibration))
        closeSetting.setOnClickListener(LobbyMenuListener(3, dialog))
        // LobbyMenuListener modes: 0 log out, 1 share and 2 rate, all given this activity, and 3
        // close, given the dialog.
        logOutButton.setOnClickListener(LobbyMenuListener(0, this))
        dialog.show()
    }

    /**
     * The adapter wraps the shared transactions list as it is when the dialog opens.
     */
    fun showTransactionDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_transactions)

        val transactionsResView = dialog.findViewById<View>(R.id.transactionsResView) as? RecyclerView
        transactionsResView!!.layoutManager = LinearLayoutManager(this)
        transactionsResView.adapter = TransactionListResAdapter(transactions)
        val closeTransaction = dialog.findViewById<View>(R.id.closeTransaction) as? ImageView
        closeTransaction!!.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Removes both snapshot listeners and ends the billing connection before the activity goes
     * away, so no Firestore or billing callback arrives afterwards.
     */
    override fun onDestroy() {
        mRewardedVideoAd!!.destroy(this)
        balanceListener.remove()
        inviteListener.remove()
        billingClient.endConnection()
        super.onDestroy()
    }

    /**
     * Pause and resume are passed on to the rewarded ad so it follows the activity's lifecycle.
     */
    override fun onPause() {
        mRewardedVideoAd!!.pause(this)
        super.onPause()
    }

    override fun onResume() {
        mRewardedVideoAd!!.resume(this)
        super.onResume()
    }


    /**
     * Called by the billing client after a purchase flow; only an OK result with a non-null list
     * is handled, and each purchase in the list is processed separately.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Only completed purchases are credited; pending ones wait for a later callback
                // with the PURCHASED state.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // Acknowledging tells the billing service the purchase was received; purchases
                    // left unacknowledged are refunded by the billing service after a few days.
                    billingClient.acknowledgePurchase(
                        acknowledgeParams, AcknowledgeListener
                    )
                    // The gem count comes from shopGemList at purchaseItemIndex, not from the
                    // purchase itself, so every purchase in one callback is credited with the same
                    // amount.
                    userDataRepository.sendGemToUser(
                        authRepository.userID,
                        shopGemList[purchaseItemIndex]
                    )
                    // Both admin totals, gems sold and gems in the game, grow by the same amount.
                    userDataRepository.adminReportFirestore(
                        "TotalGemSold",
                        shopGemList[purchaseItemIndex]
                    )
                    userDataRepository.adminReportFirestore(
                        "TotalGemInGame",
                        shopGemList[purchaseItemIndex]
                    )
                    // The amount is recorded as a signed string, for example 100 becomes "+100.0",
                    // together with the package name, token, the current gemHash and its decoded
                    // value.
                    userDataRepository.userTransactionToFirestore(
                        transactionTypes[4],
                        "+" + shopGemList[purchaseItemIndex].toDouble(),
                        currentDate,
                        purchase.packageName,
                        purchase.purchaseToken,
                        gemHash!!,
                        getHashToOrigin(gemHash!!)
                    )
                    // Consuming the purchase lets the same gem item be bought again;
                    // PurchaseConsumeListener receives the result.
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient.consumeAsync(
                        consumeParams, PurchaseConsumeListener(this)
                    )
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    // Pending purchases are not handled here
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The user cancelled the purchase flow
        } else {
            // Other billing errors are ignored
        }
    }
}
