// Part of the in-memory Firebase stand-in.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public UploadTask putFile(Uri uri) {
        try {
            File target = storage.file(path);
            target.getParentFile().mkdirs();
            // The copy runs at once on the calling thread, so the returned task is already
            // finished, unlike Firebase, which uploads in the background.
            Files.copy(new File(uri.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        try {
            File file = storage.file(path);
            if (file.isFile()) {
                // This gives a local file URI, where Firebase gives an https download URL.
                return Tasks.forResult(Uri.fromFile(file));
            }
        } catch (IOException ignored) {
            // reported as a missing object below
        }
        // Firebase fails here with a StorageException whose code marks the object as not found;
        // this stub uses a plain FirebaseException.
        return Tasks.forException(new FirebaseException("Object does not exist at location: " + path));
    }
}
