/*
 * Returns the relative asset path stored on a drawable resource entry.
 */
package presentation.ui.resources

object DrawableManager {
    fun getPath(drawable: DrawableResource): String = drawable.path
}
