/*
 * Renders the GENDER string as a CommonText; the lambda is stored as a top-level internal value.
 */
package presentation.ui.profile.editprofile

import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal val genderLabel: @Composable () -> Unit =
    {
        CommonText(Strings.get(StringKey.GENDER))
    }
