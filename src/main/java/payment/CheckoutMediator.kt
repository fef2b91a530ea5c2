/*
 * A process-wide, mutable mediator slot that stays null until assigned; 3DS verification needs it
 * set.
 */
package payment

import com.checkout.frames.api.PaymentFormMediator

object CheckoutMediator{
    var mediator: PaymentFormMediator? = null
}
