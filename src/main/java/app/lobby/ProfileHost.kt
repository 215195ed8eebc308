package app.lobby

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Once the picture is uploaded, asks for its download URL, which ProfilePicUploadListener saves and shows.
 */
class ProfileHost(val activity: LobbyActivity, private val storageRef: StorageReference) :
    OnSuccessListener<UploadTask.TaskSnapshot> {

    override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
        storageRef.downloadUrl.addOnSuccessListener(ProfilePicUploadListener(this))
    }
}
