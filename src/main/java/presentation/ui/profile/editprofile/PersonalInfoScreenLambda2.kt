/*
 * Renders the CANCEL string as CommonText.
 */
package presentation.ui.profile.editprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The RowScope receiver lets it run only where a RowScope is provided, such as a Row.
 */
internal val deleteAccountCancelContent: @Composable RowScope.() -> Unit =
    {
        CommonText(
            text = Strings.get(StringKey.CANCEL))

    }
