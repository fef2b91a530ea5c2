/*
 * Wraps a picked content Uri as a storable image. Its bytes are read once through the content
 * resolver and cached, and the upload, preview and thumbnail members each decode that cache. For
 * upload, the image is re-encoded as JPEG, lowering quality until it fits under 5 MB. The preview
 * and thumbnail are decoded again on every access.
 */
package imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.ByteArrayOutputStream

class AndroidPlatformStorableImage(
    private val context: Context,
    val uri: Uri
) : PlatformStorableImage {

    /**
     * If the stream can't be opened, the cache stays an empty array, so every later decode returns
     * null.
     */
    override val imageBytes: ByteArray by lazy {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
    }

    override fun toByteArray(): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) ?: return byteArrayOf()
        
        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        
        val maxSizeBytes = 5 * 1024 * 1024 // 5 MB
        
        // Quality drops by 5 per pass and stops at 10 even if the result is still too large. From
        // 100 down to 10 this allows at most 18 re-encodes.
        while (outputStream.size() > maxSizeBytes && quality > 10) {
            outputStream.reset()
            quality -= 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        
        return outputStream.toByteArray()
    }

    override val previewModel: Any
        get() {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // Falls back to a 1x1 bitmap when the bytes don't decode.
            return bitmap?.asImageBitmap() ?: ImageBitmap(1, 1)
        }

    override val thumbnail: ByteArray
        get() {
            // Re-encode at reduced JPEG quality for the thumbnail
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val stream = java.io.ByteArrayOutputStream()
            // When decoding fails nothing is written, so the thumbnail is an empty array.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            return stream.toByteArray()
        }

    override val itemUri: String
        get() = uri.toString()
}
