/*
 * Keeps one buy-back request in a process-wide mutable singleton, initially null.
 */
package presentation.ui.buyback

object NavCache {
    var buyBackRequest: BuyBackRequestModel? = null
}
