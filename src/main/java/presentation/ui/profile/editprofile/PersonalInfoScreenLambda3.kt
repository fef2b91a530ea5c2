/*
 * Renders the DELETE string as CommonText tinted red, inside a RowScope receiver.
 */
package presentation.ui.profile.editprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal val deleteAccountConfirmContent: @Composable RowScope.() -> Unit =
    {
        CommonText(
            text = Strings.get(StringKey.DELETE),
            textColor = Color.Red,
        )

    }
