/*
 * Holds each shared font as a lazily created singleton: its init function builds the FontResource
 * on first access, and every later read returns that same instance.
 */
package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
  public val font_ar_bold: FontResource by lazy { init_font_ar_bold() }

  public val font_ar_medium: FontResource by lazy { init_font_ar_medium() }

  public val font_ar_regular: FontResource by lazy { init_font_ar_regular() }

  public val font_en_bold: FontResource by lazy { init_font_en_bold() }

  public val font_en_medium: FontResource by lazy { init_font_en_medium() }

  public val font_en_regular: FontResource by lazy { init_font_en_regular() }

  public val font_new_dirham_symbol: FontResource by lazy { init_font_new_dirham_symbol() }

  public val font_new_saudi_riyal_symbol: FontResource by lazy { init_font_new_saudi_riyal_symbol()
      }
}
