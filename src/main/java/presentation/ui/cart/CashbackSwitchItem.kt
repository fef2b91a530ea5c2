/*
 * Draws the cart's cashback card inside a lazy list item and debounces its switch. invoke reads
 * the cart response, draws nothing when data or available cashback is missing, and fills null
 * flags with defaults before handing them to ShinyCard. Each switch change goes through
 * onCashbackSwitched, which replaces the job held in the shared debounceJob reference, so only the
 * latest value reaches CartViewModel, one second after the last change.
 */
package presentation.ui.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import data.remote.dto.cart.CartListingResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import presentation.ui.home.CartlowSharedViewModel

import utils.applogger.AppLogger

class CashbackSwitchItem(
    private val response: CartListingResponse,
    private val debounceJob: Ref.ObjectRef<Job?>,
    private val coroutineScopeCashBack: CoroutineScope,
    private val sharedViewModel: CartlowSharedViewModel,
    private val viewModel: CartViewModel
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Without cart data the item takes no space in the list.
        val cartData = response.data ?: return
        val cashbackDetails = cartData.cashbackDetails
        // The card is hidden both when details are absent and when they report cashback as
        // unavailable.
        if (cashbackDetails == null || !cashbackDetails.isCashbackAvailable()) {
            return
        }
        // A missing flag counts as true, so the toggle shows unless the server turns it off.
        val shouldShowToggle = cartData.shouldCashbackToggleOn ?: true
        AppLogger.log("Cashback Switch shouldShowToogle: " + shouldShowToggle)
        // ShinyCard gets only whether a coupon exists, for example 0.0 or null gives false and
        // 12.5 gives true.
        val couponAmount = cartData.cashbackCouponAmount ?: 0.0
        Box(
            Modifier.padding(horizontal = 15.dp).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The switch starts unchecked when the opt-in value is null.
            ShinyCard(
                cashbackDetails,
                couponAmount > 0.0,
                shouldShowToggle,
                { checked -> onCashbackSwitched(checked) },
                cartData.cashbackOptIn ?: false
            )
        }
    }

    // Cancels the pending update so only the last toggle within the debounce window is applied.
    private fun onCashbackSwitched(checked: Boolean) {
        AppLogger.log("Cashback Switch: $checked")
        // debounceJob is a reference shared across calls, so this cancels the job launched by an
        // earlier toggle; toggles at 0 ms and 400 ms send only the second value, at 1400 ms.
        debounceJob.element?.cancel()
        debounceJob.element = coroutineScopeCashBack.launch {
            delay(1000)
            viewModel.setCashBacSwitchValue(checked)
        }
    }
}
