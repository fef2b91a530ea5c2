/*
 * Renders the CONFIRM_DELETE_ACCOUNT string as CommonText, with no receiver, so it runs in any
 * composable context.
 */
package presentation.ui.profile.editprofile

import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal val deleteAccountText: @Composable () -> Unit =
    {
            CommonText(
                text = Strings.get(StringKey.CONFIRM_DELETE_ACCOUNT),
            )
    }
