/*
 * Writes the cart's price summary into the fragment's views from a CartWithStoresResponse, then
 * has the host activity reload its counts. updatePrices picks one of two layouts by locale: the
 * Arabic locale uses a shared extension plus the stored currency, and every other locale picks a
 * currency string resource by the stored country and draws the shipping row itself. It reads the
 * fragment fields total, userID and guestID, so these must be set before it runs. Every binding
 * access uses !!, so it must only run while the view binding exists.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.applyCartFreeShippingView
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(), CartItemListener, CartServicesListener, OkayClickListener,
    CartQuantityApiCall, SoldOutDialogWishListListener {
    /**
     * The companion holds userID, so every CartFragment instance reads and writes the same value.
     */
    companion object{
        /**
         * A null value selects the guest path when the counts are fetched at the end of
         * updatePrices.
         */
        private var userID : String? = null
    }
    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * This is sent to getCounts only when userID is null, with "0" in place of the user id.
     */
    private var guestID : String? = null
    private var subTotal: Double? = null
    /**
     * updatePrices reads this value into the label named subTotal; while it is null, that label
     * keeps its previous text.
     */
    private var total: Double? = null

    // Refreshes the price labels (subtotal, shipping, grand total) for the cart response,
    // then updates the cart counts on the host activity.
    private fun updatePrices(response: CartWithStoresResponse) {

        // Locale.US keeps ASCII digits and a dot as the decimal separator whatever the device
        // locale is. For example, 12.5 becomes "12.50".
        if(total!=null) {
            // The Arabic locale puts the number before the currency ("12.50 " + currency), and
            // other locales put the currency first.
            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                binding!!.orderSummaryLay.subTotal.text =String.format(
                    Locale.US,
                    "%.2f",
                    total
                ) + " " + appPreferences.getCurrency(requireContext())
            } else {
                binding!!.orderSummaryLay.subTotal.text = appPreferences.getCurrency(requireContext()) + " " + String.format(
                    Locale.US, "%.2f", total
                )
            }
        }

        // In the Arabic locale, the shipping row is handed to applyCartFreeShippingView, and only
        // the two grand-total views are set here.
        if(appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR){
            requireContext().applyCartFreeShippingView(binding,response,appPreferences)
            binding!!.orderSummaryLay.currencyView.setCurrency(appPreferences.getCurrency(requireContext()))
            // When result or grandTotal is null, the argument to String.format is null and the
            // formatter prints "null".
            binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            binding!!.currencyView.setCurrency(appPreferences.getCurrency(requireContext()))
            // The bottom currencyView and the order-summary currencyView always get the same grand
            // total.
            binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))


        }
        else {
            // The country lookup defaults to null, so a missing country fails both the UAE and KSA
            // checks and lands in the last branch.
            if(appPreferences.getString(
                    AppPreferences.Key.COUNTRY,null) == LocaleAwareCompatActivity.COUNTRY_UAE){
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.aed))
                // A paid shipping row needs a non-null, nonzero shippingPrice. For example, 0.0 or
                // null takes the free branch, while 15.0 takes this one.
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
                    // When the response has no currency, the price text becomes the literal "0.0"
                    // and shippingPrice is not shown.
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = "0.0"
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    } else {
                        binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.aed))
                        // A shippingPrice of 15.0 is shown as "15.00".
                        binding!!.orderSummaryLay.shippingView.setPrice(String.format(Locale.US,"%.2f",response.result?.shippingPrice))
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    }
                }
                else {
                    // The free case shows the free string in the currency slot, with the medium
                    // style and accent colour, and hides the price.
                    binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.free))
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.colorAccent))
                    // The price view is hidden here, so the paid branches must call show() again
                    // when shipping becomes nonzero.
                    binding!!.orderSummaryLay.shippingView.itemPrice.hide()
                }
                // The grand total uses the same country currency as the shipping row, whatever the
                // shipping case was.
                binding!!.orderSummaryLay.currencyView.setCurrency(getString(R.string.aed))
                binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
                binding!!.currencyView.setCurrency(getString(R.string.aed))
                binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            }
            else if(appPreferences.getString(
                    AppPreferences.Key.COUNTRY,null) == LocaleAwareCompatActivity.COUNTRY_KSA){
                // This mirrors the UAE branch step for step, using the sar resource instead of
                // aed.
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.sar))
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = "0.0"
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    } else {
                        binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.sar))
                        binding!!.orderSummaryLay.shippingView.setPrice(String.format(Locale.US,"%.2f",response.result?.shippingPrice))
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    }
                }
                else {
                    binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.free))
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.colorAccent))
                    binding!!.orderSummaryLay.shippingView.itemPrice.hide()
                }
                binding!!.orderSummaryLay.currencyView.setCurrency(getString(R.string.sar))
                binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
                binding!!.currencyView.setCurrency(getString(R.string.sar))
                binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            }
            else {
                // This is the fallback for any other or missing country, and it uses the kwt
                // resource.
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.kwt))
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    // Unlike the UAE and KSA branches, this paid path sets no text colour, so
                    // itemCurrency keeps whatever colour an earlier call gave it. For example, it
                    // stays accent after a free render.
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = "0.0"
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    } else {
                        binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.kwt))
                        binding!!.orderSummaryLay.shippingView.setPrice(String.format(Locale.US,"%.2f",response.result?.shippingPrice))
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    }
                }
                else {
                    binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.free))
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.colorAccent))
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
                    binding!!.orderSummaryLay.shippingView.itemPrice.hide()
                }

                // The grand total is written to both currency views with the kwt currency, the
                // same as in the other country branches.
                binding!!.orderSummaryLay.currencyView.setCurrency(getString(R.string.kwt))
                binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
                binding!!.currencyView.setCurrency(getString(R.string.kwt))
                binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            }

        }

        // The cast `as MainActivity?` turns a detached fragment (null activity) into skipped
        // calls, but a host that is not a MainActivity throws ClassCastException. A logged-in user
        // sends userID with a null guest id, and a guest sends "0" with guestID. Both paths then
        // tag the activity with "NewCart".
        if(userID!=null) {
            (activity as MainActivity?)?.getCounts(userID, null)
            (activity as MainActivity?)?.setFrom("NewCart")
        }else{
            (activity as MainActivity?)?.getCounts("0", guestID)
            (activity as MainActivity?)?.setFrom("NewCart")
        }
    }
}
