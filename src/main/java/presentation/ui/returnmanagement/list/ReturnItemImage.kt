/*
 * Draws one image row of a lazy list: each index the list asks for is looked up in the URL list
 * and shown as a cached image in a fixed 120 by 120 dp box.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import presentation.components.RememberCachedImagePainter

class ReturnItemImage(
    private val items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the end of items throws IndexOutOfBoundsException.
        val url = items[index]

            RememberCachedImagePainter(
                url,
                modifier = Modifier.width(120.dp).height(120.dp)
            )
    }

}
