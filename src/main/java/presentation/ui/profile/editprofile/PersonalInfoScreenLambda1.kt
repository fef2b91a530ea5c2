/*
 * Holds a stored composable lambda that renders a single CommonText with text from Strings.get.
 */
package presentation.ui.profile.editprofile

import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal val deleteAccountTitle: @Composable () -> Unit =
    {
        //Title
        CommonText(Strings.get(StringKey.DELETE_ACCOUNT_TITLE))
    }
