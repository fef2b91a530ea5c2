/*
 * Wraps the arguments for productCardAction in a no-argument function object, so each invoke call
 * passes the stored user, controller, product, listener and state to it.
 */
package presentation.ui.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import domain.model.user.User

import listeners.ProductListener

import unnamed.HomeSectionProduct

class B2BProductCardLambda1(
    val user: User,
    val controller: NavController,
    val product: HomeSectionProduct,
    val listener: ProductListener,
    val state: MutableState<*>
) : () -> Any? {
    override fun invoke(): Any? {
        return productCardAction(user, controller, product, listener, state)
    }
}
