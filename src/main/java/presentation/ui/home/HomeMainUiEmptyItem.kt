package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Empty list item; renders nothing.
@Composable
fun LazyItemScope.HomeMainUiEmptyItem() {
}
