/*
 * Gives a name to a callback that takes no arguments and returns nothing.
 */
package presentation.ui.home

typealias HomeProductsClickAction = () -> Unit
