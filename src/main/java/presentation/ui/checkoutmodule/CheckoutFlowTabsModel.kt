/*
 * Holds one header tab's label and drawable icon path for the checkout header row.
 */
package presentation.ui.checkoutmodule

data class CheckoutFlowTabsModel(
    val title: String,
    val icon: String
)
