/*
 * Runs after a profile picture upload yields its download URI. It saves that URI as the user's
 * picture through the user repository, shows a success toast, and stores it on the host activity's
 * user. It then loads the URI into the lobby avatar with Glide.
 */
package app.lobby

import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastSuccess
import com.makeramen.roundedimageview.RoundedImageView

class ProfilePicUploadListener(val host: ProfileHost) : OnSuccessListener<Uri> {

    override fun onSuccess(downloadUri: Uri) {
        host.activity.userDataRepository.userProfilePicUpdate(
                downloadUri.toString(),
                host.activity.authRepository.userID
        )

        host.activity.toastSuccess(host.activity.getString(R.string.UploadSucc))
        host.activity.user.profilePic = downloadUri.toString()
        if (host.activity.user.profilePic != "") {
            Log.d(host.activity.log, "ProPic - " + host.activity.user.profilePic)
            // Decodes in RGB 565, center-crops and sizes the image to 512 by 512 pixels, showing
            // the placeholder while it loads.
            val options: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .override(512, 512)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(host.activity.applicationContext).load(host.activity.user.profilePic)
                .apply(options)
                .into(host.activity.findViewById<RoundedImageView>(R.id.profilePicLobbyIV))

        }
    }
}
