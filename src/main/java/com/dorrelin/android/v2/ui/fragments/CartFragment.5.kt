/*
 * Shows the cart screen's address block and its empty or filled layout from a cart response, and
 * keeps that response's shipping, price and tax values in fragment fields.
 * updateBindingAndShipping stores the shipping object and totals and binds them to the layout.
 * checkItemSizeAndUpdateShipping then reads shippingResponse and items to build the address text
 * and set visibility, so it depends on the first method having run and on items being assigned.
 * The companion shippingID is filled only while null and decides whether the address menu or the
 * change-address button appears.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment:Hilt_CartFragment<FragmentMyCartBinding>(),CartItemListener,CartServicesListener,OkayClickListener,CartQuantityApiCall,SoldOutDialogWishListListener {
    companion object{
        // Shared across fragment instances, so the chosen shipping id survives recreation
        private var shippingID:Int? =null
    }
    private var subTotal:Double?=null
    private var shippingPrice:Double?=null
    private var shippingConvertedPrice:Double? = null
    private var vatAmount:Double? = null
    private var total:Double? = null
    private var grandTotal:Double?=null
    private var shippingResponse: Shipping? = null
    private var shippingCity:String? = null
    private var shippingCountry:String? = null
    /**
     * Reading this before it is assigned throws, so checkItemSizeAndUpdateShipping must not run
     * until the cart items are set.
     */
    private lateinit var items:List<Item>
    private var showLoading:Boolean = false
    /**
     * The address menu is shown only when shippingID is set and the response's shipping id is
     * neither null nor 0. Any other case shows the add-new-address button, so an id of 0 is
     * treated the same as no address.
     */
    private fun checkItemSizeAndUpdateShipping(response: CartWithStoresResponse) {
        if (shippingID!=null){
            if (response.result?.shipping?.shippingId==0){
                hideMenuAndShowChangeAddressBtn()
                binding.btnChangeORAddAddress.text=getString(R.string.add_a_new_address)
                binding.btnChangeORAddPickupAddress.text=getString(R.string.please_add_address)
            }else{
                if (response.result?.shipping?.shippingId != null){
                    showMenuAndHideChangeAddressBtn()
                    binding.btnChangeORAddAddress.text=getString(R.string.chane_or_add_adress)
                    binding.btnChangeORAddPickupAddress.text=getString(R.string.please_add_address)
                }else{
                    hideMenuAndShowChangeAddressBtn()
                    binding.btnChangeORAddAddress.text=getString(R.string.add_a_new_address)
                    binding.btnChangeORAddPickupAddress.text=getString(R.string.please_add_address)
                }
            }

        }else{
            hideMenuAndShowChangeAddressBtn()
            binding.btnChangeORAddAddress.text=getString(R.string.add_a_new_address)
            binding.btnChangeORAddPickupAddress.text=getString(R.string.please_add_address)
        }
        // The address line is cleared on each call so that repeated responses replace the text
        // rather than adding to it.
        binding.tvAddress.text = ""
        setUserFullName()
        // Parts are appended in order address1, address2, city, state. For example "12 Main", "Apt
        // 4", "Lyon", "Rhône" gives "12 Main,Apt 4, Lyon, Rhône", and null parts are skipped.
        if(shippingResponse?.address1!=null){
            binding.tvAddress.append(shippingResponse!!.address1)
        }
        // City and country fields change only when state is present; otherwise they keep their
        // earlier values.
        if(shippingResponse?.state!=null){

            shippingCity = shippingResponse?.state
            shippingCountry = shippingResponse?.country
        }
        if(shippingResponse?.address2!=null){
            binding.tvAddress.append("," + shippingResponse!!.address2)
        }
        if(shippingResponse?.city!=null){
            binding.tvAddress.append(", " +shippingResponse!!.city)
        }
        if(shippingResponse?.state!=null){
            binding.tvAddress.append(", " +shippingResponse!!.state)
        }
        // When loading is flagged, content is made visible and the progress and empty views hidden
        // before the item-count branch below adjusts visibility further.
        if (showLoading == true){
            binding.cartContentView.show()
            binding.progressLayout.root.hide()
            binding.emptyState.root.hide()
        }
        // For a non-empty cart the menu-versus-button rule from the top of the method is applied
        // again after the layout is shown.
        if (items.size>0){
            binding.orderSummaryLay.root.show()
            binding.cartContentView.show()
            binding.myCartStickyView.show()
            binding.emptyState.root.hide()
            if (shippingID!=null){
                if (response.result?.shipping?.shippingId != 0){
                    if (response.result?.shipping?.shippingId!=null){
                        showMenuAndHideChangeAddressBtn()
                    }else{
                        hideMenuAndShowChangeAddressBtn()
                    }
                }else{
                    hideMenuAndShowChangeAddressBtn()
                }
            }else{
                hideMenuAndShowChangeAddressBtn()
            }
        }else{
            // For an empty cart the cached cart is cleared and both address controls are hidden,
            // which overrides whatever the earlier branches showed. The empty-state view is then
            // filled with the start-shopping button, and retry is hidden.
            getViewModel().clearCachedCart()
            binding.btnChangeORAddAddress.hide()
            binding.imgAddressMenu.hide()
            binding.orderSummaryLay.root.hide()
            binding.cartContentView.hide()
            binding.myCartStickyView.hide()
            binding.emptyState.root.show()
            binding.emptyState.tvEmptyCart.show()
            binding.emptyState.tvEmptyCart.text=getString(R.string.empty_cart_message)
            binding.emptyState.tvMessage.text=getString(R.string.empty_cart)
            binding.emptyState.btnStartShopping.show()
            binding.emptyState.imgEmptyState.show()
            binding.emptyState.btnRetry.hide()
            binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
            binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_cart_empty_icon)
        }
    }
    private fun updateBindingAndShipping(response: CartWithStoresResponse) {
        shippingResponse = null
        shippingResponse = response.result?.shipping
        shippingPrice = response.result?.shippingPrice
        shippingConvertedPrice = response.result?.shippingConvertedPrice
        binding.address = response.result?.shipping
        binding.result = response.result
        binding.orderSummaryLay.result = response.result
        vatAmount = response.result?.vatAmount
        subTotal = response.result?.itemTotal
        // If itemTotal is null, total stays null and vatAmount is not read. Otherwise vatAmount
        // must be non-null or this throws. For example 100.0 plus 15.0 gives 115.0, and grandTotal
        // copies it without shipping added.
        total= subTotal?.plus(vatAmount!!)
        grandTotal = total
        // Only the first non-null shipping id is kept; later responses do not replace it.
        if (shippingID == null) shippingID = shippingResponse?.shippingId
        // The free-shipping banner is visible only when the message is non-empty.
        if(response.result?.freeShippingMessage.isNullOrEmpty()){
            binding.freeShippingMsgLay.hide()
        }else{
            binding.freeShippingMsgLay.show()
        }
    }
}
