/*
 * Keeps the three string resources as lazy singletons, each built once by its init function on
 * first read.
 */
package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

internal object CommonMainString0 {
  public val app_name: StringResource by lazy { init_app_name() }

  public val choose_language: StringResource by lazy { init_choose_language() }

  public val what_are_you_looking_for: StringResource by lazy { init_what_are_you_looking_for() }
}
