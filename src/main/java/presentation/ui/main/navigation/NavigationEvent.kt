/*
 * Defines two navigation events: going back, or opening a product's detail.
 */
package presentation.ui.main.navigation

import domain.model.homedata.HomeDomainProduct

sealed class NavigationEvent {
    object Back : NavigationEvent()
    data class ToProductDetail(val product: HomeDomainProduct) : NavigationEvent()
}
