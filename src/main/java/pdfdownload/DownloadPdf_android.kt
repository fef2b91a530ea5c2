/*
 * Downloads a file over HTTP into the app's external Downloads folder and, on Android 10 and
 * later, copies it into the shared Downloads collection through MediaStore. downloadPdf first
 * looks up a shared entry with the same display name; if one is found it is opened and no download
 * happens. Below Android 10 the lookup returns null and the copy is skipped, so each call
 * downloads again. The file extension selects the MIME types used for opening and saving.
 */
package pdfdownload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess
import java.io.File
import java.io.FileInputStream
import utils.getAppContext
import utils.applogger.AppLogger

/**
 * Set by initKmp, which must run before anything reads it, since reading an unset lateinit
 * property throws; the lint suppression covers keeping a Context in a top-level field.
 */
@SuppressLint("StaticFieldLeak")
lateinit var androidContext: Context

suspend fun downloadPdf(url: String, filename: String): PdfDownloadResult {
    val context = getAppContext()
    val existingFileUri = getPublicDownloadUri(context, filename)
    val fileExtension = getFileExtensionFromUrl(filename)
    AppLogger.log("Existing File URI:" + existingFileUri);
    // When a shared copy exists it is opened at once and success is reported without downloading;
    // filePath points at the app-folder copy only if that file still exists, otherwise it is null.
    if (existingFileUri != null) {
        openFile(context, existingFileUri, fileExtension)
        val appSpecificDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(appSpecificDir, filename)
        if (file.exists()) {
            return object : PdfDownloadResult {
                override val success: Boolean = true
                override val filePath: String = file.absolutePath
                override val errorMessage: String = "File '$filename' already exists in your Downloads folder."
            }
        } else {
            return object : PdfDownloadResult {
                override val success: Boolean = true
                override val filePath = null
                override val errorMessage: String = "File '$filename' already exists in your Downloads folder."
            }
        }
    }
    return try {
        // A non-2xx status is turned into an exception so it lands in the catch below, giving an
        // errorMessage such as HTTP 404; the client is closed when the block ends.
        val bytes = HttpClient().use { client ->
            val response: HttpResponse = client.get(url)
            if (!response.status.isSuccess()) {
                throw IllegalStateException("HTTP ${response.status.value}")
            }
            response.readBytes()
        }

        // Save to app-specific external directory
        val appSpecificDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(appSpecificDir, filename)
        // Overwrites any earlier app-folder file of the same name. If saveFileToDownloads then
        // throws, this copy stays on disk but the result still reports failure.
        file.writeBytes(bytes)

        // Save to public Downloads folder (Android 10+)
        saveFileToDownloads(file, filename)

        object : PdfDownloadResult {
            override val success: Boolean = true
            override val filePath: String = file.absolutePath
            override val errorMessage = null
        }
    } catch (e: Exception) {
        object : PdfDownloadResult {
            override val success: Boolean = false
            override val filePath: String? = null
            override val errorMessage: String? = e.message
        }
    }
}

fun openFile(context: Context, fileUri: Uri, extension: String) {
    val mimeType: String
    mimeType =  when (extension.lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "txt" -> "text/plain"
        "csv" -> "text/csv"
        //You might want to add more specific handling for other file types
        else -> "*/*" // Fallback - might show the "Choose App" dialog
    }
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A context that is not an Activity, such as the application context, cannot start an
            // activity without FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only a missing viewer is handled here; any other exception from startActivity reaches
        // the caller, and in downloadPdf that call sits outside its try.
        Toast.makeText(context, "No app found to open .$extension files", Toast.LENGTH_LONG).show()
    }
}

fun saveFileToDownloads(sourceFile: File, fileName: String) {
    val context = getAppContext()
    val extension = getFileExtensionFromUrl(fileName).lowercase()
    val mimeType = when (extension) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "txt" -> "text/plain"
        "csv" -> "text/csv"
        //You might want to add more specific handling for other file types
        else -> "*/*" // Fallback - might show the "Choose App" dialog
    }
    // A missing source file is only logged; nothing is inserted and the caller sees no error.
    if (!sourceFile.exists()) {
        println("Error: Source file does not exist.")
        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver: ContentResolver = context.contentResolver
        val uri: Uri? = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        if (uri != null) {
            try {
                // A null output stream fails at the !! inside this try, so it takes the same
                // delete-and-rethrow path below.
                resolver.openOutputStream(uri).use { outputStream ->
                    FileInputStream(sourceFile).use { inputStream ->
                        inputStream.copyTo(outputStream!!)
                    }
                }
                println("File saved successfully to public Downloads folder.")
            } catch (e: Exception) {
                e.printStackTrace()
                // Removes the partial entry before rethrowing, so a later getPublicDownloadUri
                // lookup does not find a broken file and downloadPdf reports the failure.
                resolver.delete(uri, null, null)
                throw e
            }
        }
    }
}

fun getPublicDownloadUri(context: Context, filename: String): Uri? {
    val contentResolver = context.contentResolver
    val projection = arrayOf(MediaStore.MediaColumns._ID)
    val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} = ?"
    val selectionArgs = arrayOf(filename, Environment.DIRECTORY_DOWNLOADS + "/")

    // Check for Android 10+ (API 29+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cursor = contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )
        return cursor?.use {
            if (it.moveToFirst()) {
                // Column 0 is _ID, the only projected column; appending it to the Downloads
                // collection Uri gives the item Uri, so id 42 becomes that Uri plus /42.
                val id = it.getLong(0)
                MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id.toString()).build()
            } else {
                null
            }
        }
    } else {
        // For API levels below 29 this lookup is not supported.
        return null
    }
}

/**
 * Returns the text after the last dot, or an empty string when there is none: report.v2.PDF gives
 * PDF, and notes gives an empty string.
 */
fun getFileExtensionFromUrl(url: String): String {
    return url.substringAfterLast('.', "")
}

fun initKmp(context: Context) {
    androidContext = context.applicationContext
}
