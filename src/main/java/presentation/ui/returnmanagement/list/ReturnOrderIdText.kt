/*
 * Lazy-list item that shows the return id as a medium-weight 16 sp line, padded 15 dp from the
 * start and 10 dp from the top.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.returnmanagement.detail.RmaDetail
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal class ReturnOrderIdText(
    private val data: RmaDetail?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The text is the localized RETURN_ID label, then "# ", then the id; with label "Return
        // ID" and id 42 it reads "Return ID# 42", and a null detail or id prints null.
        CommonText(
            text = Strings.get(StringKey.RETURN_ID) + "# " + data?.id,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(start = 15.dp, top = 10.dp)
        )
    }

}
