/*
 * Fixed composable lambdas used as content for items in a lazy list. Three of them are spacers of
 * 20, 12 or 24 dp, and two are medium-weight 16 sp headers whose text comes from Strings.get. Each
 * lambda extends LazyItemScope, so it can be passed directly as item content. Because they are
 * held in vals of an object, the same lambda instance is reused on every recomposition.
 */
package presentation.ui.language

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

object ComposableSingletonsChooseYourLocationKt {
    internal val searchFieldSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

    /**
     * The header text is looked up through Strings.get each time this item composes.
     */
    internal val currentLocationHeader: @Composable LazyItemScope.() -> Unit = {
        CommonText(
            text = Strings.get(StringKey.CURRENT_LOCATION),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    internal val currentLocationHeaderSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    internal val currentLocationCardSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Unlike the current-location header, the 12 dp gap after this header belongs to the same item
     * rather than a separate spacer item.
     */
    internal val countriesHeader: @Composable LazyItemScope.() -> Unit = {
        CommonText(
            text = Strings.get(StringKey.COUNTRIES),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(12.dp))
    }

    internal val listEndSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
}
