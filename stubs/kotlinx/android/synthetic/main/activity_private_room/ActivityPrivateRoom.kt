// Stands in for the kotlin-android-extensions synthetic properties of layout activity_private_room.
package kotlinx.android.synthetic.main.activity_private_room

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.quasatia.ludogame.R

val Activity.getFriendsButton get() = findViewById<Button>(R.id.getFriendsButton)!!
val Activity.sPlayerOnePP1 get() = findViewById<RoundedImageView>(R.id.sPlayerOnePP1)!!
val Activity.tableIDTV get() = findViewById<TextView>(R.id.tableIDTV)!!
val Activity.startTableButton get() = findViewById<Button>(R.id.startTableButton)!!
/**
 * This reads the id animationView, though a synthetic property's name always matches its view id.
 */
val Activity.animation_view get() = findViewById<LottieAnimationView>(R.id.animationView)!!
