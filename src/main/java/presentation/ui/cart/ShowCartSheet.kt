/*
 * Opens the cart bottom sheet by suspending until SheetState.show returns.
 */
package presentation.ui.cart

import androidx.compose.material3.SheetState

suspend fun showCartSheet(sheetState: SheetState) = sheetState.show()
