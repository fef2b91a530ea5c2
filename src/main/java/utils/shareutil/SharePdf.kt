package utils.shareutil

import android.content.Intent
import androidx.core.content.FileProvider
import utils.getAppContext
import java.io.File

/**
 * Opens the share sheet for a downloaded PDF. The file is handed out through the app's
 * FileProvider ("<package>.fileprovider").
 */
fun sharePdf(path: String, fileName: String) {
    val context = getAppContext()
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, fileName)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
