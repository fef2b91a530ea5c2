/*
 * Returns an okio Path to that folder under the stored Application's cache directory.
 */
package elvivan

import android.content.Context
import okio.Path
import okio.Path.Companion.toOkioPath

fun cacheDirPath(context: Context): Path {

    val context = AppAndActivityContext.getAppContext()
    return context.cacheDir.resolve(COIL_DISK_CACHE_DIR).toOkioPath()
}
