/*
 * Draws one settings section as a white, rounded card with one row per item. Before each row is
 * drawn, two items are adjusted by id. The notifications row takes its toggle from the live
 * notificationOn state, so a change to that state recomposes it. The auth_action row gets its
 * title from the localized sign-out string. Every row reports clicks to
 * viewModel.onSettingsItemClick.
 */
package presentation.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import data.remote.dto.Settings.SettingsSection
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LazyItemScope.SettingsSectionRows(
    section: SettingsSection, viewModel: SettingsViewModel, notificationOn: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        section.items.forEachIndexed { index, rawItem ->

            val item = when (rawItem.id) {
                "notifications" -> rawItem.copy(isToggleOn = notificationOn.value)

                "auth_action" -> rawItem.copy(title = Strings.get(StringKey.SIGN_OUT))

                else -> rawItem
            }

            // Only the final item is marked last, for example index 2 in a three-item section.
            val isLast = index == section.items.lastIndex
            SettingsItemRow(item, isLast, viewModel::onSettingsItemClick, item.isToggleOn)
        }
    }
}
