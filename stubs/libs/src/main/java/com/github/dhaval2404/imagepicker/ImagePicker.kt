// Stands in for the image picker library (com.github.dhaval2404:imagepicker): its chooser dialog
// (layout dialog_choose_app) starts the camera or the gallery for a result, and getFile reads that
// result into a JPEG file in the cache, cropped and scaled as the builder asked.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.min

class ImagePicker {

    class Builder internal constructor(private val activity: Activity) {
        private var cropSquare = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var interceptor: ((ImageProvider) -> Unit)? = null

        fun cropSquare() = apply { cropSquare = true }

        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit) = apply { this.interceptor = interceptor }

        /** The largest file to give back, in KB. */
        fun compress(maxSize: Int) = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun start(reqCode: Int) {
            context = activity.applicationContext
            options = Options(cropSquare, maxSizeKb, maxWidth, maxHeight)
            val root = activity.layoutInflater.inflate(R.layout.dialog_choose_app, null)
            val dialog = AlertDialog.Builder(activity).setView(root).create()
            fun pick(provider: ImageProvider, intent: Intent) {
                dialog.dismiss()
                interceptor?.invoke(provider)
                activity.startActivityForResult(intent, reqCode)
            }
            root.findViewById<View>(R.id.lytCameraPick)!!.setOnClickListener {
                // With no EXTRA_OUTPUT the camera returns only a small thumbnail in the "data"
                // extra, while the library captures a full-size file.
                pick(ImageProvider.CAMERA, Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            }
            root.findViewById<View>(R.id.lytGalleryPick)!!.setOnClickListener {
                pick(ImageProvider.GALLERY, Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }
            dialog.show()
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        private const val EXTRA_FILE_PATH = "extra.file_path"
        private var context: Context? = null

        private var options = Options(false, 0, 0, 0)

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        /**
         * This decodes and saves the picked image on the first call and stores its path in the
         * intent, while the library returns a file it has already saved.
         */
        @JvmStatic
        fun getFile(data: Intent?): File? {
            data ?: return null
            data.getStringExtra(EXTRA_FILE_PATH)?.let { return File(it) }
            val context = context ?: return null
            val picked = data.data?.let { uri ->
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } ?: data.extras?.get("data") as? Bitmap ?: return null
            val file = File.createTempFile("IMG_", ".jpg", context.cacheDir)
            file.writeBytes(toJpeg(resize(picked)))
            data.putExtra(EXTRA_FILE_PATH, file.absolutePath)
            return file
        }

        @JvmStatic
        fun getFilePath(data: Intent?): String? = getFile(data)?.absolutePath

        /**
         * This is always the same text, while the library gives the error carried in the result
         * when there is one.
         */
        @JvmStatic
        fun getError(data: Intent?): String = "Unknown Error!"

        private fun resize(image: Bitmap): Bitmap {
            var bitmap = image
            // This crops the centre with no crop screen, while the library lets the user place the
            // square.
            if (options.cropSquare) {
                val side = min(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            val (_, _, maxWidth, maxHeight) = options
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
                val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            }
            return bitmap
        }

        private fun toJpeg(bitmap: Bitmap): ByteArray {
            var quality = 100
            while (true) {
                val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                if (options.maxSizeKb <= 0 || bytes.size <= options.maxSizeKb * 1024 || quality <= 10) return bytes
                quality -= 10
            }
        }
    }

    /** What the last start asked for: a square crop, the largest file in KB, the largest size. */
    private data class Options(val cropSquare: Boolean, val maxSizeKb: Int, val maxWidth: Int, val maxHeight: Int)
}
