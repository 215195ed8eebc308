// Stands in for dhaval2404's com.github.dhaval2404.imagepicker.ImagePicker: asks the system for an
// image (ACTION_GET_CONTENT) and hands the picked image back as a File; no cropping or compressing.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.io.File

class ImagePicker {
    companion object {
        private var context: Context? = null

        @JvmStatic
        fun with(activity: Activity): Builder {
            context = activity.applicationContext
            return Builder(activity)
        }

        @JvmStatic
        fun getFile(data: Intent?): File? {
            val uri = data?.data ?: return null
            if (uri.scheme == "file") return File(uri.path!!)
            val file = File.createTempFile("picked", ".img", context!!.cacheDir)
            context!!.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }

        @JvmStatic
        fun getError(data: Intent?): String = "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var interceptor: ((ImageProvider) -> Unit)? = null

        fun cropSquare() = this

        fun compress(maxSize: Int) = this

        fun maxResultSize(width: Int, height: Int) = this

        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit): Builder {
            this.interceptor = interceptor
            return this
        }

        fun start(reqCode: Int) {
            // Always reports GALLERY; the library's camera or gallery choice is skipped.
            interceptor?.invoke(ImageProvider.GALLERY)
            activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), reqCode)
        }
    }
}
