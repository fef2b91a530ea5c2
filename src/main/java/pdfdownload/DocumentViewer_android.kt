package pdfdownload

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import utils.getAppContext

fun openDocumentPreview(pathOrUrl: String, fileType: String,isLocalFile:Boolean) {
    val context = getAppContext()
    var uri: Uri
    var mimeType: String? = null

    // Get the Uri from the file path or URL
    uri = Uri.parse(pathOrUrl)

    // The scheme decides the branch below: content Uris pass through, http(s) URLs drop the type,
    // anything else is treated as a file path.
    val isContentUri = uri.scheme == "content"
    val isUrl = uri.scheme == "http" || uri.scheme == "https"

    // Determine MIME type
    val map = MimeTypeMap.getSingleton()
    // Lowercased so "PDF" and "pdf" resolve to the same type.
    mimeType = map.getMimeTypeFromExtension(fileType.lowercase())
    if (mimeType == null) {
        // Fallbacks if MimeTypeMap did not find it (can be limited for some kinds of files)
        mimeType = when (fileType.lowercase()) {
            "pdf" -> "application/pdf"
            "png", "jpg", "jpeg", "gif", "bmp", "webp" -> "image/*"
            else -> "application/octet-stream" // Generic binary, often opens chooser
        }
    }

    if (isContentUri) {
        // A valid 'content://' Uri is used as is, no FileProvider is needed.
    } else if (isUrl) {
        // For URLs, we let the system handle it directly.
        mimeType = null // Let the system try to resolve the MIME type for the URL
    } else {
        // This is a local file path. Convert to a content:// Uri using FileProvider.
        val file = File(pathOrUrl)
        // The authority must match the app's declared FileProvider; a file outside its configured
        // paths throws here, before the try.
        uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    }

    val viewIntent = Intent(Intent.ACTION_VIEW).apply {
        if (mimeType != null) {
            // Setting data and type separately would clear each other, so both are set together.
            setDataAndType(uri, mimeType)
        } else {
            data = uri // Set only the URI if MIME type is not explicitly known
        }
        // Lets the viewer read a content Uri it does not own.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Required when starting an activity from a non-Activity context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // A failure, such as no matching viewer, is only logged; the caller gets no result.
    try {
        context.startActivity(viewIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        println("Failed to open: $pathOrUrl (mime: $mimeType)")
    }

    }
