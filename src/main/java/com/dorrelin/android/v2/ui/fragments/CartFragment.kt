package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.adapters.SoldOutItemsAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.viewmodels.MyCartViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * Injection runs during super.onAttach, so appPreferences and appDatabase are usable only after
 * that call.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(), CartItemListener,
    CartServicesListener, OkayClickListener, CartQuantityApiCall, SoldOutDialogWishListListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    private val viewModel by viewModels<MyCartViewModel>()

    private var subTotal: Double? = null
    private var vatAmount: Double? = null
    private var total: Double? = null

    private var pickupID: Int? = null
    private var newShippingID: String? = null
    private var shippingCity: String? = null
    private var shippingCountry: String? = null
    private var shippingPrice: Double? = null
    private var shippingConvertedPrice: Double? = null
    private var roundedDecimals: Double? = null
    private var shippingResponse: Shipping? = null
    private var grandTotal: Double? = null
    private var rawData: String? = null
    private var notifyItemPosition: Int? = null
    private var notifyItem: Item? = null
    private var mAlertDialog: Dialog? = null
    private var itemDetail: Item? = null

    private var cartWithServicesAdapter: CartWithServicesAdapter? = null

    private var userName: String? = null
    private var guestID: String? = null
    private var email: String? = null // fetch from preference

    private var itemID: Int? = null
    private var moveNext: Boolean = false
    private var quantityIncreased: Boolean = false
    private var showUpdateAddressDialog: Boolean = false
    private var pickupAddressSelected: Boolean = false

    private var startPickupActivityForResult: ActivityResultLauncher<Intent>? = null

    private var itemPosition: Int? = null
    private var eventQuantity: Int? = null
    private var soldOutItemPosition: Int? = null
    private var items: List<Item> = ArrayList()
    private var inStock = "in stock"
    private var outStock = "out of stock"

    private var pickupAddressList = ArrayList<PickUpAddressesResult>()
    private var pickupAddress: PickUpAddressesResult? = null

    private var fromPageName = "cart list page"
    private var fromPageID = "CLP"

    private var soldOutItemsDialog: Dialog? = null

    private var showLoading = true

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CartMainAdapter

    lateinit var soldOutItemsAdapter: SoldOutItemsAdapter

    /**
     * These fields are static, so every CartFragment instance shares them and they keep their
     * values when the fragment is recreated.
     */
    companion object {
        const val tag = "CartFragment"
        private var cartQuantityIndex: Int = 0
        private var quantity: Int = 0
        private var quantityError: Boolean = false
        private var shippingID: Int? = null
        private var userEmail: String? = null
        private var userID: String? = null
        private var allBuyable: Boolean = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Language and country are read once per attach, so a later locale or country change
        // reaches the adapter only after the fragment is attached again.
        adapter = CartMainAdapter(
            context,
            this,
            this,
            database = appDatabase,
            language = appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            country = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
            this
        )

        soldOutItemsAdapter = SoldOutItemsAdapter(this, database = appDatabase)
    }

    override fun onStart() {
        super.onStart()
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

    }

    override fun onResume() {
        super.onResume()

        // Preferences are read again on every resume so that a sign-in or sign-out made on another
        // screen applies when the cart returns to view.
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // The SDK device ID is used only when no DEVICE_ID is stored.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))

        // A signed-in user is counted by userID; a guest is counted with "0" plus guestID. The
        // call is skipped while there is no host activity.
        if (userID != null) {
            (activity as MainActivity?)?.getCounts(userID, null)
        } else {
            (activity as MainActivity?)?.getCounts("0", guestID)
        }

        // Every row is rebound on each resume so rows show current values.
        adapter.notifyDataSetChanged()

    }


}
