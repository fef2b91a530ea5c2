/*
 * Gives raw file access inside the generated resource folder, plus the empty holder objects that
 * the typed resource accessors extend.
 */
package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public object Res {
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes(MD + path)

  @ExperimentalResourceApi
  public fun getUri(path: String): String = getResourceUri(MD + path)

  /**
   * The prefix is joined to the caller's path, so getUri("files/a.txt") resolves
   * composeResources/cartlow.composeapp.generated.resources/files/a.txt.
   */
  private const val MD: String = "composeResources/cartlow.composeapp.generated.resources/"

  public object drawable {
  }

  /**
   * Receiver for the font extension properties, such as Res.font.font_ar_bold.
   */
  public object font {
  }

  public object string {
  }

  public object array {
  }

  public object plurals {
  }
}
