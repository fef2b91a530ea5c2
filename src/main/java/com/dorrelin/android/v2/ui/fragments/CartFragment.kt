/*
 * Shows the user's cart grouped by store and runs the path from cart to checkout: loading the
 * cart, changing quantities, removing items or attached services, moving items to the wish list,
 * picking a delivery address and opening payment. Each request goes through MyCartViewModel, and
 * LiveData observers pass each successful cart response through the same chain.
 * updateBindingAndShipping stores shipping and totals, getItemsFromStores rebuilds the flat items
 * list and updatePrices writes the price labels. The adapter then gets the stores, and
 * checkItemSizeAndUpdateShipping sets the address and empty-state views. Child activities report
 * back through onActivityResult, which reloads the cart. The user id, shipping id and buyable flag
 * sit in the companion object, so every instance shares them.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.BuildConfig
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.adapters.SoldOutItemsAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.databinding.SoldoutItemsRemoveDialogBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CartQuantityRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.extensions.applyCartFreeShippingView
import com.dorrelin.android.v2.utils.extensions.cartAddressItemsActionsList
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.flipSearchImage
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.toolbarShowBackButtonAndTitleOnly
import com.dorrelin.android.v2.viewmodels.MyCartViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import com.dorrelin.android.v2.listeners.MoveToHomeListener
import com.dorrelin.android.v2.listeners.MoveToHomePageListener
import com.dorrelin.android.v2.models.BooleanEntity
import com.dorrelin.android.v2.network.responses.InfluencerItemSlugResponse
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(),
    CartItemListener,
    CartServicesListener,
    OkayClickListener,
    CartQuantityApiCall,
    SoldOutDialogWishListListener,
    MoveToHomePageListener {
    /**
     * Source of locale, country, user id, device id, e-mail, full name and currency. The fragment
     * reads it again on resume, on view creation and after every child activity result, so a login
     * made in another screen is picked up.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives the view but not the
     * fragment itself.
     */
    private val viewModel by viewModels<MyCartViewModel>()

    /**
     * Filled from the response's itemTotal in updateBindingAndShipping and sent as total_price on
     * the begin-checkout event.
     */
    private var subTotal: Double? = null

    /**
     * VAT from the latest cart response; updateBindingAndShipping adds it to subTotal.
     */
    private var vatAmount: Double? = null

    /**
     * itemTotal plus VAT. For example, an itemTotal of 200.0 and a VAT of 10.0 give 210.0.
     * updatePrices prints this value in the order summary's subTotal label.
     */
    private var total: Double? = null

    /**
     * Checked at checkout: when pickupAddressSelected is true and this is still null, the continue
     * button stops with an alert.
     */
    internal var pickupID: Int? = null

    private var newShippingID: String? = null

    /**
     * Copied from the shipping address's state field in checkItemSizeAndUpdateShipping and added
     * to the shipping-info event when present.
     */
    internal var shippingCity: String? = null

    private var shippingCountry: String? = null

    private var shippingPrice: Double? = null

    /**
     * Copied from the cart response in updateBindingAndShipping on every refresh.
     */
    internal var shippingConvertedPrice: Double? = null

    private var roundedDecimals: Double? = null

    /**
     * Address from the most recent cart response, or the one set by updateAddressUI. tvAddress,
     * tvFullName and the name passed to the address editor all read it.
     */
    internal var shippingResponse: Shipping? = null

    /**
     * Set equal to total in updateBindingAndShipping, not to the response's grandTotal. The
     * remove-from-cart, view-cart and shipping-info events unwrap it with !!, so they expect a
     * cart response with an itemTotal to have arrived first.
     */
    private var grandTotal: Double? = null

    private var rawData: String? = null

    /**
     * Set by the remove, quantity, service and wish-list flows. When observeCartData sees a value
     * here, it refreshes only the inner services adapter and then clears the field.
     */
    private var notifyItemPosition: Int? = null

    private var notifyItem: Item? = null

    /**
     * Blocking loading dialog built in onViewCreated before observeCartData is registered. The
     * observer dismisses it, so that order matters for this lateinit field.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Item of the last wish, quantity or remove action. The wish-list request reads its cartId,
     * and several events read its category and brand from here rather than from the item passed
     * in.
     */
    private var itemDetail: Item? = null

    private var cartWithServicesAdapter: CartWithServicesAdapter? = null

    internal var userName: String? = null

    private var guestID: String? = null

    private var email: String? = null // fetch from preference

    private var itemID: Int? = null

    /**
     * When true and allBuyable is also true, a successful cart load opens PaymentActivity.
     * onViewCreated and reloadCartData reset it to false.
     */
    var moveNext: Boolean = false

    /**
     * Direction of the last quantity change: true for increase or dropdown selection, false for
     * decrease.
     */
    private var quantityIncreased: Boolean = false

    /**
     * Starts false and is set false again after an address result. At checkout, payment opens
     * directly only when this is false or a pickup address is selected.
     */
    private var showUpdateAddressDialog: Boolean = false

    /**
     * Chooses between pickup and delivery. shouldShowAddressLay returns its negation, and checkout
     * requires pickupID while it is true.
     */
    internal var pickupAddressSelected: Boolean = false

    private var startPickupActivityForResult: ActivityResultLauncher<Intent>? = null

    private var itemPosition: Int? = null

    /**
     * Quantity recorded for remove-from-cart events. changeQuantity overwrites it with the
     * requested quantity, and the events fall back to 1 when it is null.
     */
    private var eventQuantity: Int? = null

    /**
     * Row in the sold-out dialog that soldOutWishListClicked stores; the wish-list observer
     * refreshes that row once the response arrives.
     */
    private var soldOutItemPosition: Int? = null

    /**
     * Flat list of every item across all stores, in store order, rebuilt by getItemsFromStores on
     * each response. Checkout validation, the sold-out dialog indexes and the analytics events all
     * use it.
     */
    private var items: MutableList<Item> = ArrayList()

    /**
     * Stock label that checkStock returns for a positive quantity; the in-stock and out-of-stock
     * texts feed the product_stock_status field of events.
     */
    private var inStock = "in stock"

    private var outStock = "out of stock"

    /**
     * Replaced in full by each successful pickup-address response.
     */
    private var pickupAddressList = ArrayList<PickUpAddressesResult>()

    internal var pickupAddress: PickUpAddressesResult? = null

    /**
     * Page name and id attached to the select-item event that is logged when a cart row opens item
     * details.
     */
    private var fromPageName = "cart list page"

    private var fromPageID = "CLP"

    /**
     * Dialog that lists zero-stock items when checkout finds one; it is built once per view in
     * onViewCreated.
     */
    private lateinit var soldOutItemsDialog: Dialog

    /**
     * True on the first load, so the Loading state swaps the content for the full-screen progress
     * layout. reloadCartData sets it false, which keeps the cart visible while a refresh runs.
     */
    var showLoading = true

    /**
     * Created in onAttach rather than with the view, so the same adapter instance is reattached
     * each time the view is recreated.
     */
    lateinit var adapter: CartMainAdapter

    lateinit var soldOutItemsAdapter: SoldOutItemsAdapter

    override fun onAttach(context: Context) {
        // super.onAttach must run first, because Hilt injects appDatabase and appPreferences there
        // and the adapters below use both.
        super.onAttach(context)

        // Locale and country are read once here and passed as plain strings. They default to
        // English and UAE when no preference is stored.
        adapter = CartMainAdapter(
            context,
            this,
            this,
            appDatabase,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
            this
        )

        // Reports wish-button taps back through soldOutWishListClicked on this fragment.
        soldOutItemsAdapter = SoldOutItemsAdapter(this, appDatabase = appDatabase)
    }

    override fun onStart() {
        super.onStart()
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume because login or logout can happen in another screen. The
        // device id preference falls back to the FortSdk device id, which serves as the guest id.
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))

        // Follows the same convention as every request in this class: a logged-in user is sent by
        // id, and a guest is sent as user "0" plus the device id.
        if (userID != null) {
            (activity as MainActivity?)?.getCounts(userID, null)
        } else {
            (activity as MainActivity?)?.getCounts("0", guestID)
        }

        // Redraws all rows so any state that changed while the fragment was paused shows up.
        adapter.notifyDataSetChanged()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.setFragment(this)

        // Flips the search icon to match the stored locale direction.
        flipSearchImage(appPreferences.getString(AppPreferences.Key.LOCALE), binding.toolbar.btnSearch)

        // this will ignore the bottom navigation if it will navigate from item details fragment
        if (arguments?.getString("from") == "itemDetailsFragment") {
            // Opened from item details: the toolbar shows a back button, the bottom navigation is
            // left as it was, and the logo clears the back stack with false. Other entries show
            // the bottom navigation and pass true.
            toolbarShowBackButtonAndTitleOnly(
                binding.toolbar,
                getString(R.string.shopping_cart), true, false, true, true
            )

            binding.toolbar.toolbarLogo.setOnClickListener {
                clearBackStackAndOpenHomeFrag(false)
            }
        } else {
            (activity as MainActivity).showBottomNavigation()
            toolbarShowBackButtonAndTitleOnly(
                binding.toolbar, getString(R.string.shopping_cart), false, false, true, true
            )
            binding.toolbar.toolbarLogo.setOnClickListener {
                clearBackStackAndOpenHomeFrag(true)
            }
        }

        Log.d("cartFragmentOnCreate", "called")
        // Back is routed through the host activity's onBackPressed, which assumes the host is
        // MainActivity.
        binding.toolbar.btnBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        binding.toolbar.btnSearch.setOnClickListener {
            navigateToSearchSuggestionsFragment(null)
        }

        // The dialog cannot be cancelled by the user, and its window gets a transparent background
        // so only the loading GIF shows. The retry button shows it, and observeCartData dismisses
        // it on success or failure.
        val dialogView: View = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(dialogView)
        mAlertDialog = alertDialogBuilder.create()

        val imageView = dialogView.findViewById(R.id.loadingGif) as ImageView

        imageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Sold-out dialog: Remove all takes each listed item out through the cart's remove call.
        val soldOutBinding = SoldoutItemsRemoveDialogBinding.inflate(layoutInflater)
        soldOutBinding.rvSoldOutItems.adapter = soldOutItemsAdapter
        soldOutBinding.tvRemoveAll.setOnClickListener {
            // The position passed for each item is its index in items, stored in cartItemPosition
            // when the dialog list was built; a missing value becomes 0.
            soldOutItemsAdapter.currentList.forEach { removeCartItemAndReload(it, it.cartItemPosition ?: 0) }
            soldOutItemsDialog.dismiss()
        }
        soldOutItemsDialog = AlertDialog.Builder(requireContext()).setView(soldOutBinding.root).create()

        binding.closeOutOfStockBtn.setOnClickListener {
            // Closing the out-of-stock banner only hides it; the next cart response shows it again
            // if outOfStockMessage is still set.
            hideOutOfStockMsgLay()
        }

        // For Kuwait the VAT-inclusive note is hidden; for every other country it is shown.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
            binding.orderSummaryLay.tvInclusiveVat.hide()
        } else {
            binding.orderSummaryLay.tvInclusiveVat.show()
        }

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

        // RecyclerView only allows stable ids to be turned on before an adapter has observers, so
        // this call has to come before the adapter is attached on the next line.
        adapter.setHasStableIds(true)
        binding.rvMyCartItems.adapter = adapter
        showLoading = true
        moveNext = false
        // The observers are registered before and around the first request. Because they are
        // LiveData observers, a result is still delivered even if it arrives before registration
        // finishes.
        observeCartData()
        // The raw_data argument goes only with this first load; retry and reloads send no raw
        // data.
        getCartWithServices(arguments?.getString("raw_data"))
        observeAddOrRemoveWishItem()
        observeChangeQuantity()
        userName = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)

        /*Proceed to Checkout*/
        binding.continueBtn.setOnClickListener {
            // Checkout runs these checks in order: a logged-in user, a pickup id when pickup is
            // chosen, an existing address (recognised by the button text), per-item stock and
            // buyability, and finally the address and e-mail conditions before PaymentActivity
            // opens. A guest goes to login with request code 99.
            if (userID != null) {
                if (pickupAddressSelected && pickupID == null) {
                    showAlertDialog(
                        getString(R.string.alert),
                        "Please Select a Pickup Address", OnViewCreated6Okay()
                    )
                } else if (binding.btnChangeORAddAddress.text == getString(R.string.add_a_new_address)) {
                    // The button carries the add-address text only when
                    // checkItemSizeAndUpdateShipping found no usable shipping id. Request code 13
                    // brings the new shipping id back through onActivityResult.
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    OnViewCreated6AddExtras(intent)
                    startActivityForResult(intent, 13)
                    toast(getString(R.string.please_add_address))
                } else {

                    // The loop stops at the first item that fails. An item with stock checks
                    // quantity against stock and then its buyable flag. The first zero-stock item
                    // opens the sold-out dialog for every zero-stock item. For example, with A
                    // (stock 5, qty 2) and B (stock 0), A passes and B opens the dialog listing B
                    // at index 1. With an empty list, allBuyable keeps its earlier value.
                    for (i in items) {
                        if (i.totalQuantity?.toInt() != 0) {
                            if (i.totalQuantity!! < i.quantity!!) {
                                allBuyable = false
                                quantityError = true
                                showAlertDialog(
                                    getString(R.string.alert),
                                    getString(R.string.item_in_this_quantity_is_not_available), this
                                )
                                return@setOnClickListener
                            } else if (i.buyable.equals("no", ignoreCase = true)) {
                                allBuyable = false
                                i.cartMessage?.let { it1 -> showAlertDialog(getString(R.string.alert), it1, this) }
                                return@setOnClickListener
                            } else {
                                allBuyable = true
                            }
                        } else {
                            val list = mutableListOf<Item>()
                            // The index recorded is the item's position in the flat items list.
                            // Remove all and the dialog's wish button pass that position on as the
                            // cart row.
                            items.withIndex().filter { it.value.totalQuantity?.toInt() == 0 }.forEach {
                                it.value.cartItemPosition = it.index
                                list.add(it.value)
                            }
                            soldOutItemsAdapter.submitList(list)
                            soldOutItemsDialog.show()
                            return@setOnClickListener
                        }
                    }

                    // Payment needs either a pickup address or no pending address update, together
                    // with the e-mail condition on the next line. When allBuyable is false, the
                    // click ends here without any action.
                    if (pickupAddressSelected || !showUpdateAddressDialog
                    ) {
                        if (email.isNullOrEmpty() || !email.orEmpty().contains("fake.store.example", true)) {
                            if (allBuyable) {
                                // Request code 88; any result from the payment screen reloads the
                                // cart in onActivityResult.
                                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                                OnViewCreated6ShippingExtras(this)(intent)
                                startActivityForResult(intent, 88)
                                // Both events run on the shared executor and read items, subTotal,
                                // grandTotal and the shipping city and country as they stand when
                                // the task runs.
                                AppExecutor.getExecutorService().submit {
                                    logBeginCheckoutEvent()
                                    logAddedShippingInfoEvent()
                                }
                            }
                            return@setOnClickListener
                        }
                    }

                    // Placeholder e-mail accounts and missing delivery addresses go to the address screen
                    Log.d(
                        "conditionValues",
                        "" + pickupAddressSelected + showUpdateAddressDialog + email
                    )
                    // The name passed to the address editor is the shipping address's full name,
                    // or the stored user name when that is empty. Request code 12 returns the
                    // edited shipping id.
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    val name = if (shippingResponse?.fullName.isNullOrEmpty()) {
                        userName.toString()
                    } else {
                        shippingResponse?.fullName.toString()
                    }
                    OnViewCreated6EditExtras(this, name)(intent)
                    startActivityForResult(intent, 12)
                }
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                OnViewCreated6FragmentExtras(intent)
                startActivityForResult(intent, 99)
            }
        }

        // Only the drop-down actions with ids 1 and 2 are kept. The list is computed once per view
        // creation.
        val list = requireContext().cartAddressItemsActionsList().filter { it?.actionId == 1 || it?.actionId == 2 }.toMutableList()
        binding.imgAddressMenu.setOnClickListener {
            getContext()?.let {
                // The menu is anchored to the address icon and uses the stored locale. The
                // selection goes to the handler built with this fragment.
                it.openDropDown(
                    binding.imgAddressMenu,
                    list,
                    appPreferences.getString(
                        AppPreferences.Key.LOCALE,
                        LocaleAwareCompatActivity.LOCALE_EN
                    )!!,
                    CartFragmentOnViewCreated7Action(this@CartFragment)
                )
            }
        }

        /*Click on Change or add delivery address dedicated Layout*/
        binding.deliveryAddressLay.setOnClickListener {
            // A logged-in user opens the address list (request code 12); a guest is sent to login
            // with request code 11.
            if (userID != null) {
                moveToAddAddressActivity()
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                CartFragmentOnViewCreated8Launch(intent)
                startActivityForResult(intent, 11)
            }
        }

        /*Click on Change or add address*/
        binding.btnChangeORAddAddress.setOnClickListener {
            if (userID != null) {
                // Uses the same button-text test as checkout. It logs the add-new-address event
                // before opening the form with request code 13.
                if (binding.btnChangeORAddAddress.text == getString(R.string.add_a_new_address)) {
                    newFireBaseEventLogger.logAddNewAddressEvent()
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    CartFragmentOnViewCreated9Cart(intent)
                    startActivityForResult(intent, 13)
                } else {
                    moveToAddAddressActivity()
                }
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                CartFragmentOnViewCreated9Launch(intent)
                startActivityForResult(intent, 11)
            }
        }

        binding.btnChangeORAddPickupAddress.setOnClickListener {
            if (userID != null) {
                pickupAddressList?.isEmpty()
            } else {
                // For a guest, the pickup button opens login with request code 11, the same code
                // the other address buttons use.
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                OnViewCreated10Extras(intent)
                startActivityForResult(intent, 11)
            }
        }

        binding.btnEdit.setOnClickListener {
            // Opens the address form with request code 12, so saving returns the shipping id and
            // reloads the cart.
            val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
            OnViewCreated11Extras(this)(intent)
            startActivityForResult(intent, 12)
        }

        binding.emptyState.btnRetry.setOnClickListener {
            // Retry resends the request with the current shippingID and shows the blocking dialog
            // until observeCartData dismisses it.
            getCartWithServices()
            mAlertDialog.show()
        }

        binding.emptyState.btnStartShopping.setOnClickListener {
            clearBackStackAndOpenHomeFrag(true)
        }
    }

    /**
     * Clears items and appends each store's items in store order, skipping null stores and null
     * item lists. For example, stores [[a, b], [c]] give items [a, b, c], so index 2 is c. Every
     * item id is also stored through insertItemIDOfCart. Callers run this before logging,
     * updateCartItems and checkItemSizeAndUpdateShipping, which all read the new list.
     */
    private fun getItemsFromStores(response: CartWithStoresResponse) {
        items.clear()
        response.result?.stores?.forEach { store ->
            store?.items?.let {
                items.addAll(it)
                it.forEach { item ->
                    item.itemId?.let {
                        viewModel.insertItemIDOfCart(
                            it.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens search history through the same parent-tag routing that item details use.
     */
    private fun navigateToSearchSuggestionsFragment(bundle: Bundle?) {
        val searchSuggestionsFragment = SearchHistoryFragment()
        searchSuggestionsFragment.arguments = bundle
        fragmentNavigation(searchSuggestionsFragment, "SearchHistoryFragment")
    }

    /**
     * Opens the saved-address list with request code 12. A result carrying shippingID updates the
     * id and reloads the cart.
     */
    internal fun moveToAddAddressActivity() {
        val intent = Intent(requireActivity(), AddAddressActivity::class.java)
        MoveToAddAddressExtras(intent)
        startActivityForResult(intent, 12, null)

    }

    /**
     * Hides the delivery-type layout on every path. A guest, or a user with an empty id, also has
     * the pickup layout hidden.
     */
    private fun showPickupAddress() {
        binding.deliveryAddressTypeLay.hide()
        if (userID != null && userID?.isNotEmpty() == true) {
            pickupAddressList?.let { list ->
                if (list.isNotEmpty()) {
                    binding.deliveryAddressTypeLay.hide()

                }
            }
        } else {
            binding.pickUpAddressLay.hide()
            binding.deliveryAddressTypeLay.hide()
        }
    }

    /**
     * The item and its position are kept in fields because the wish-list observer reads them when
     * the response arrives. A guest goes to login instead, and no wish request is sent.
     */
    override fun onWishButtonClicked(id: Int?, position: Int, item: Item) {
        itemDetail = item
        itemID = item.itemId
        itemPosition = position
        notifyItem = item
        notifyItemPosition = position
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            startActivityForResult(Intent(requireActivity(), LoginActivity::class.java), 11, null)
        }
    }

    /**
     * Logs the select-item event, then opens item details with the item id and the from and
     * previous-screen markers.
     */
    override fun onSectionItemClicked(position: Int, item: Item) {
        val itemDetailData = ItemDetailPassingData(
            item_title = item.title,
            currency = item.currency,
            mainprice = item.price?.toDouble(),
            market_price = item.marketPrice,
            quantity = item.quantity,
            shipping_time = item.shippingTime,
            image = item.image
        )

        logSelectItemEvent(item)
        val bundle = Bundle()
        item.itemId?.let { bundle.putInt("item_id", it) }
        bundle.putString("from", "cartFragment")
        bundle.putString("sold_out_prev_screen", "home page")
        navigateToItemDetails(bundle)

    }

    private fun navigateToItemDetails(bundle: Bundle) {
        val itemDetailFragment = ItemDetailsFragment()
        itemDetailFragment.arguments = bundle
        fragmentNavigation(itemDetailFragment, "ItemDetailsFragment")
    }

    /**
     * Picks the container from the parent fragment's tag: the home or profile host adds the
     * fragment itself, and any other tag, or no parent, falls back to MainActivity. Every path
     * adds to the back stack.
     */
    private fun fragmentNavigation(nextFragment: Fragment, tag: String) {
        when (parentFragment?.tag) {
            "HomeHostFragment" -> {
                (parentFragment as HomeHostFragment).apply {
                    addFragment(nextFragment, tag = tag, addToBackStack = true)
                }
            }

            "ProfileHostFragment" -> {
                (parentFragment as ProfileHostFragment).apply {
                    addFragment(nextFragment, tag = tag, addToBackStack = true)
                }

            }

            else -> {
                (activity as MainActivity).addFragment(
                    nextFragment,
                    tag = tag,
                    addToBackStack = true
                )
            }
        }
    }

    /**
     * Sends the current itemID and the item's cartId with the PRODUCT type. The reply arrives in
     * observeAddOrRemoveWishItem, which decides from the local wish list whether this counts as an
     * add or a remove.
     */
    private fun addOrRemoveFromWishList() {
        val data =
            WishListRemoveOrAddRequest(userID, itemID.toString(), false, true, "PRODUCT",itemDetail?.cartId)
        viewModel.removeFromWishList(data)


    }

    /**
     * Bound to the view lifecycle. Loading disables the continue button and clears its text, and
     * both Failure and Success restore it with the checkout label before anything else runs.
     */
    private fun observeAddOrRemoveWishItem() {
        viewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner)
        { resource ->

            when (resource) {

                Resource.Loading -> {

                    handleLoadingGifContinue(true, false, null)

                }

                is Resource.Failure -> {

                    handleApiErrorWithToast(resource)
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                }

                is Resource.Success -> {

                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    val response = resource.value
                    if (response.status.toBoolean()) {
                        itemID?.let { id ->
                            if (WishListHelper.wishListIDExist(id) != null) { // Already in the wish list: remove it
                                WishListHelper.deleteByID(id)
                                logRemoveFromWishlistEvent()
                                (activity as MainActivity).refreshWishList(id, isAdded = false)

                            } else { // Not in the wish list yet: add it
                                logAddToWishlistEvent()

                                WishListHelper.insert(id)

                            }

                            // The moved item leaves the cart, so it is dropped from items and from
                            // the local cart-id store. getItemsFromStores rebuilds items from the
                            // response right after.
                            requireActivity().runOnUiThread {
                                items.remove(itemDetail)
                            }

                            itemID?.let {  viewModel.deleteItemIDofCartLocally(it.toString()) }

                            // The wish-list response carries the updated cart in its result, so it
                            // is wrapped as a cart response and passed through the same chain
                            // observeCartData uses.
                            updateBindingAndShipping(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            getItemsFromStores(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            updatePrices(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            // Items whose stock total is exactly 0 each produce a sold-out event.
                            items.forEach { item ->
                                if (item.totalQuantity == 0) {
                                    logProductSoldOutEvent(item)
                                }
                            }

                            viewModel.updateCartItems(items)

                            adapter.setData(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            adapter.submitList(response.result?.stores)
                            // The summary and the sticky checkout bar stay visible only while the
                            // cart still has items.
                            if(items.size>0){
                                binding.orderSummaryLay.root.show()
                            }else{
                                binding.orderSummaryLay.root.hide()
                            }
                            if (items.size > 0) {
                                binding.myCartStickyView.show()
                            } else {
                                binding.myCartStickyView.hide()
                            }
                            (activity as MainActivity).refreshWishList(id, isAdded = true)


                            // Runs last so the address and empty-state views reflect the updated
                            // items list.
                            checkItemSizeAndUpdateShipping(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )

                        }

                        // Refreshes the changed row inside the inner services adapter, and the
                        // sold-out dialog row when that flow started the request.
                        itemPosition?.let {
                            adapter.cartWithServicesAdapter?.notifyItemChanged(it)
                        }
                        soldOutItemPosition?.let { soldOutItemsAdapter.notifyItemChanged(it) }
                    } else {
                        // A false status shows the server message as a snackbar anchored above the
                        // sticky checkout bar.
                        requireActivity().findViewById<View>(android.R.id.content).snackBar(
                            response.message.toString(),
                            requireActivity().findViewById(R.id.myCartStickyView)
                        )
                    }


                }
            }
        }
    }

    private fun getPickupAddresses() {
        viewModel.getPickupAddresses()
    }

    private fun observePickupAddresses() {
        // Bound to the view lifecycle. A successful response replaces pickupAddressList and
        // reapplies the pickup layout visibility; Loading does nothing.
        viewModel.pickupAddressesResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                Resource.Loading -> {}

                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                }

                is Resource.Success -> {
                    val response = resource.value
                    if (response.status.toBoolean()) {
                        pickupAddressList = response.result as ArrayList<PickUpAddressesResult>
                        showPickupAddress()
                    }
                }
            }


        }
    }

    /**
     * A logged-in user sends the shipping id, user id and current itemID along with the raw data.
     * A guest sends user "0" with the device id and no shipping id, item id or raw data. Both
     * replies land in cartWithServicesResponse.
     */
    fun getCartWithServices(rawData: String? = null) {
        if (userID != null) {

            val cartWithServicesRequest = CartWithServicesRequest(
                shippingID = shippingID,
                userID = userID,
                itemID = itemID,
                guestID = null,
                rawData = rawData
            )
            viewModel.getCartWithServicesResponse(cartWithServicesRequest)
        } else {
            val cartWithServicesRequest = CartWithServicesRequest(
                shippingID = null,
                userID = "0",
                itemID = null,
                guestID = guestID
            )
            viewModel.getCartWithServicesResponse(cartWithServicesRequest)
        }
    }
    // Reacts to loading, success and failure states of the cart request and updates the views.
    fun observeCartData() {
        viewModel.cartWithServicesResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // The blocking dialog is dismissed on success and on failure, covering the
                    // retry path that showed it.
                    mAlertDialog.dismiss()
                    val resp = response.value

                    if (resp.status.toBoolean()) {
                        // A non-empty outOfStockMessage shows the banner with the server text;
                        // otherwise the banner is hidden.
                        if (!resp.outOfStockMessage.isNullOrEmpty()) {
                            binding.outOfStockMsgLay.show()
                            binding.tvOutOfStockMsg.text = resp.outOfStockMessage
                        } else {
                            hideOutOfStockMsgLay()
                        }

                        binding.cartContentView.show()
                        binding.emptyState.root.hide()
                        // This order matters: updateBindingAndShipping sets total, shippingID and
                        // shippingResponse, which updatePrices and checkItemSizeAndUpdateShipping
                        // read, and items must be rebuilt before the sold-out logging and the size
                        // checks.
                        updateBindingAndShipping(resp)
                        getItemsFromStores(resp)
                        updatePrices(resp)

                        items.forEach {
                            if (it.totalQuantity == 0) {
                                logProductSoldOutEvent(it)
                            }
                        }

                        viewModel.updateCartItems(items)

                        adapter.setData(resp)
                        adapter.submitList(resp.result?.stores)

                        // A value here means a row action started this load, so only the inner
                        // services adapter is refreshed and the marker is cleared. A plain load
                        // refreshes the whole outer adapter.
                        notifyItemPosition?.let {
                            adapter.cartWithServicesAdapter?.notifyDataSetChanged()
                            notifyItemPosition = null
                        } ?: kotlin.run {
                            adapter.notifyDataSetChanged()
                        }

                        checkItemSizeAndUpdateShipping(resp)

                        // Opens payment straight away after a load only when a flow set moveNext
                        // and the last checkout validation left allBuyable true.
                        if (allBuyable && moveNext) {
                            val intent = Intent(requireActivity(), PaymentActivity::class.java)
                            startActivityForResult(intent, 88, null)
                        }

                        // Logged off the main thread on the shared executor.
                        AppExecutor.getExecutorService().execute { logViewCartEvent() }

                        // Clears the cached cart only when no items are left.
                        clearCacheOfCart()
                    } else {
                        // A false status is shown as an empty cart, with the start-shopping button
                        // and no retry button.
                        clearCacheOfCart()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = getString(R.string.empty_cart)
                        binding.emptyState.btnRetry.hide()
                        binding.emptyState.btnStartShopping.show()
                        binding.emptyState.tvEmptyCart.show()
                        binding.emptyState.tvEmptyCart.text = getString(R.string.empty_cart_message)
                        binding.emptyState.imgEmptyState.show()
                        binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_cart_empty_icon)
                        binding.myCartStickyView.hide()
                        binding.progressLayout.root.hide()

                        binding.cartContentView.hide()
                        binding.myCartStickyView.hide()
                    }
                }

                is Resource.Failure -> {
                    // A failed request shows the empty-state layout with the retry path.
                    // handleApiError then fills the image, message, retry button and subtitle for
                    // the error type.
                    mAlertDialog.dismiss()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.tvEmptyCart.hide()
                    binding.emptyState.btnStartShopping.hide()
                    binding.myCartStickyView.hide()
                    binding.cartContentView.hide()
                    binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.background_borderless_square)
                    binding.emptyState.tvEmptyCart.show()
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.please_check_your_internet_connection)
                    handleApiError(
                            response,
                            binding.emptyState.imgEmptyState,
                            binding.emptyState.tvMessage,
                            binding.emptyState.btnRetry,
                            binding.emptyState.tvEmptyCart
                        )
                }

                is Resource.Loading -> {
                    // The full-screen progress layout replaces the content only on the first load;
                    // reloads keep the current cart on screen.
                    if (showLoading) {
                        binding.cartContentView.hide()
                        binding.progressLayout.root.show()
                        binding.emptyState.root.hide()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                    }
                }
            }
        }
    }

    /**
     * Only clears when the rebuilt items list is empty; a cart with one or more items keeps its
     * cache.
     */
    private fun clearCacheOfCart() {
        if (items.size < 1) {
            viewModel.clearCachedCart()
        }
    }

    /**
     * Sets the address controls and then the empty-state views. With no shippingID, or a response
     * shipping id of 0 or null, the add-address button shows with the add text. Otherwise the menu
     * icon replaces it and the text switches to change. For example, shippingID 7 with a response
     * id of 7 shows the menu. Checkout later compares this text to decide whether an address
     * exists.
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
        // Rebuilds the address line from its parts. For example, address1 A, address2 B, city C
        // and state D give "A,B, C, D"; any missing part is skipped.
        binding.tvAddress.text = ""
        setUserFullName()
        if(shippingResponse?.address1!=null){
            binding.tvAddress.append(shippingResponse!!.address1)
        }
        // shippingCity takes the address's state and shippingCountry its country; both stay
        // unchanged when the state is null.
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
        // On the first load this also clears the progress layout that the Loading state showed.
        if (showLoading == true){
            binding.cartContentView.show()
            binding.progressLayout.root.hide()
            binding.emptyState.root.hide()
        }
        // With items, the menu or button choice is made again for the same shipping ids. With no
        // items, the cached cart is cleared, both address controls are hidden and the empty-cart
        // layout is shown.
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
            viewModel.clearCachedCart()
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

    /**
     * Stores the response's shipping data and prices in fields, binds the address and result for
     * data binding and derives total from itemTotal plus VAT. vatAmount is unwrapped with !!, so a
     * response with an itemTotal must also carry a VAT amount.
     */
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
        total= subTotal?.plus(vatAmount!!)
        grandTotal = total
        // The response's shipping id is taken only when none is set yet, so an id chosen in the
        // address screens wins over the server's default.
        if (shippingID == null) shippingID = shippingResponse?.shippingId
        // The free-shipping banner shows only when the response has a non-empty message.
        if(response.result?.freeShippingMessage.isNullOrEmpty()){
            binding.freeShippingMsgLay.hide()
        }else{
            binding.freeShippingMsgLay.show()
        }
    }

    // Refreshes the price labels (subtotal, shipping, grand total) for the cart response,
    // then updates the cart counts on the host activity.
    private fun updatePrices(response: CartWithStoresResponse) {

        // The subTotal label shows total, which includes VAT, with two decimals in the US locale
        // so the separator is always a dot. Arabic puts the currency after the number and other
        // locales put it before. For example, 210.0 prints as 210.00.
        if(total!=null) {
            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                binding!!.orderSummaryLay.subTotal.text =String.format(
                    Locale.US,
                    "%.2f",
                    total
                ) + " " + getCurrency(appPreferences, requireContext())
            } else {
                binding!!.orderSummaryLay.subTotal.text = getCurrency(appPreferences, requireContext()) + " " + String.format(
                    Locale.US, "%.2f", total
                )
            }
        }

        // For Arabic, the shipping view comes from applyCartFreeShippingView, and both grand-total
        // views use getCurrency.
        if(appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR){
            requireContext().applyCartFreeShippingView(binding,response,appPreferences)
            binding!!.orderSummaryLay.currencyView.setCurrency(getCurrency(appPreferences, requireContext()))
            binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            binding!!.currencyView.setCurrency(getCurrency(appPreferences, requireContext()))
            binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))


        }
        else {
            // For other locales, the country picks the currency string: UAE, KSA, and the Kuwait
            // string for every other country. A non-null, non-zero shipping price shows the
            // amount, for example 15.0 as 15.00. A zero or null price shows the free label in the
            // accent colour with the amount hidden. Both grand-total views print the response's
            // own grandTotal, not the local total.
            if(appPreferences.getString(
                    AppPreferences.Key.COUNTRY,null) == LocaleAwareCompatActivity.COUNTRY_UAE){
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.aed))
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
                    // When the response has no currency, the price still shows the shipping amount.
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = String.format(Locale.US,"%.2f",response.result?.shippingPrice)
                        binding!!.orderSummaryLay.shippingView.itemPrice.show()
                    } else {
                        binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.aed))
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
                binding!!.orderSummaryLay.currencyView.setCurrency(getString(R.string.aed))
                binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
                binding!!.currencyView.setCurrency(getString(R.string.aed))
                binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            }
            else if(appPreferences.getString(
                    AppPreferences.Key.COUNTRY,null) == LocaleAwareCompatActivity.COUNTRY_KSA){
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.sar))
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = String.format(Locale.US,"%.2f",response.result?.shippingPrice)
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
                binding!!.orderSummaryLay.shippingView.setCurrency(getString(R.string.kwt))
                if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice!=null){
                    binding!!.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                    if(response.result?.currency == null)
                    {
                        binding!!.orderSummaryLay.shippingView.itemPrice.text = String.format(Locale.US,"%.2f",response.result?.shippingPrice)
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

                binding!!.orderSummaryLay.currencyView.setCurrency(getString(R.string.kwt))
                binding!!.orderSummaryLay.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
                binding!!.currencyView.setCurrency(getString(R.string.kwt))
                binding!!.currencyView.setPrice(String.format(Locale.US,"%.2f",response.result?.grandTotal?.toDouble()))
            }

        }

        // Refreshes the host's counts with the same user-or-guest convention and sets its from
        // marker to NewCart.
        if(userID!=null) {
            (activity as MainActivity?)?.getCounts(userID, null)
            (activity as MainActivity?)?.from = "NewCart"
        }else{
            (activity as MainActivity?)?.getCounts("0", guestID)
            (activity as MainActivity?)?.from = "NewCart"
        }
    }

    private fun setUserFullName() {
        // When the address has a first line but no full name, the stored profile name is shown;
        // otherwise the address's full name is used, even when it is null.
        if (!shippingResponse?.address1.isNullOrEmpty() && shippingResponse?.fullName.isNullOrEmpty()) {
            binding.tvFullName.text =
                appPreferences.getString(AppPreferences.Key.FULL_NAME, null)
        } else {
            binding.tvFullName.text = shippingResponse?.fullName
        }
    }

    /**
     * The address menu icon and the change or add button are shown as alternatives; each helper
     * shows one and hides the other.
     */
    private fun showMenuAndHideChangeAddressBtn() {
        binding.imgAddressMenu.show()
        binding.btnChangeORAddAddress.hide()
    }

    private fun hideMenuAndShowChangeAddressBtn() {
        binding.imgAddressMenu.hide()
        binding.btnChangeORAddAddress.show()
    }

    /**
     * Starts a one-pixel slide animation and hides the banner in the same step.
     */
    private fun hideOutOfStockMsgLay() {
        binding.outOfStockMsgLay.animate().translationY(1f)
        binding.outOfStockMsgLay.hide()
    }

    fun hideFreeShippingMsgLay() {
        binding.freeShippingMsgLay.animate().translationY(1f)
        binding.freeShippingMsgLay.hide()
    }

    /**
     * Inflated without attaching to the container; the fragment framework attaches the returned
     * view.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentMyCartBinding.inflate(inflater, container, false)

    /**
     * Keeps the inner adapter that raised the event before starting the removal.
     */
    override fun onCartItemRemoveClicked(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        this.cartWithServicesAdapter = cartWithServicesAdapter
        removeCartItemAndReload(item, position)
    }

    /**
     * Sends the removal for a logged-in user or a guest, then registers a fresh observer. The
     * notify fields let a later cart load refresh only the inner adapter.
     */
    private fun removeCartItemAndReload(item: Item, position: Int) {
        notifyItem = item
        notifyItemPosition = position

        if (userID != null) {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    item.cartId,
                    userID,
                    "PRODUCT",
                    null,
                    item.itemId
                )
            )
        } else {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    item.cartId,
                    "0",
                    "PRODUCT",
                    guestID,
                    item.itemId
                )
            )
        }

        // Owned by the fragment rather than its view; the previous registration is removed before
        // each removal call registers again. Each registration captures its own item.
        viewModel.removeCartItemResponse.removeObservers(this)
        // Each registration captures the item passed to this call. Loading disables the continue
        // button, and Failure re-enables it and shows a toast.
        viewModel.removeCartItemResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    val result = it.value
                    if (result.status.toBoolean()) {
                        // On success the item is removed from the view model's cart and from the
                        // local id store before the response chain rebuilds items.
                        viewModel.removeItemFromCart(item.itemId!!)
                        requireActivity().runOnUiThread {
                            items.remove(item)
                        }
                        item.itemId?.toString()?.let { it1 ->
                            viewModel.deleteItemIDofCartLocally(
                                it1
                            )
                        }
                        // The header counts refresh on the shared executor, using the
                        // user-or-guest convention.
                        AppExecutor.getExecutorService().submit {

                            if (userID != null) {
                                (activity as MainActivity?)?.getCounts(userID, null)
                                (activity as MainActivity?)?.from = "NewCart"
                            } else {
                                (activity as MainActivity?)?.getCounts("0", guestID)
                                (activity as MainActivity?)?.from = "NewCart"

                            }
                        }

                        // The removal response carries the whole updated cart, so it runs through
                        // the same binding, items, prices, sold-out logging and adapter steps as a
                        // normal load.
                        updateBindingAndShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        getItemsFromStores(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        updatePrices(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        items.forEach {
                            if (it?.totalQuantity == 0) {
                                logProductSoldOutEvent(it)
                            }
                        }

                        viewModel.updateCartItems(items)

                        adapter.setData(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        adapter.submitList(result.result?.stores)

                        // Runs after updateBindingAndShipping has set grandTotal, which both
                        // removal events unwrap. The events read the removed item's own fields.
                        AppExecutor.getExecutorService().submit {

                            logRemovedFromCartEvent(item)
                            logNewRemovedFromCartEvent(item)
                        }

                        if (items.size > 0) {
                            binding.orderSummaryLay.root.show()
                        } else {
                            binding.orderSummaryLay.root.hide()
                        }
                        if (items.size > 0) {
                            binding.myCartStickyView.show()
                        } else {
                            binding.myCartStickyView.hide()
                        }
                        // Ends with the address and empty-state check, which shows the empty-cart
                        // layout when this was the last item.
                        checkItemSizeAndUpdateShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
            }

        })
    }

    /**
     * The limit is maxBuyableQuantity capped at the stock total, or the stock total when no
     * maximum is set. For example, with stock 3 and a maximum of 5 the limit is 3: quantity 2
     * requests 3, and quantity 3 sends nothing. An item with zero stock never sends a request.
     */
    override fun onQuantityIncreased(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        var totalQuantity = item.totalQuantity!!
        itemDetail = item
        var quantity = item.quantity!!
        eventQuantity = item.quantity!!
        this.cartWithServicesAdapter = cartWithServicesAdapter
        var lastBuyableQuantity = item.maxBuyableQuantity ?: item.totalQuantity
        // Both sides fall back to 1 when null before comparing, because the elvis operator binds
        // tighter than the comparison.
        if (lastBuyableQuantity ?: 1 > item.totalQuantity ?: 1)
            lastBuyableQuantity = item.totalQuantity

        if ((item.totalQuantity ?: 0) > 0) {
            if (quantity < (lastBuyableQuantity ?: 1)) {
                quantityIncreased = true
                changeQuantity(item, position, quantity + 1)
            } else {
                if (lastBuyableQuantity != 1 && lastBuyableQuantity != null) {
                    totalQuantity = lastBuyableQuantity
                }
                return
            }
        }
    }

    /**
     * Handles a quantity picked from the dropdown. selectedQty must be numeric text, because toInt
     * throws on anything else. A value above the stock total is ignored; for example, stock 4 with
     * "6" selected sends nothing.
     */
    override fun cartQuantityApiCall(position: Int, selectedQty: String, item: Item) {
        var totalQuantity = item.totalQuantity!!
        itemDetail = item
        eventQuantity = selectedQty.toInt()
        if (selectedQty.toInt() > totalQuantity) {
            return
        }
        quantityIncreased = true
        changeQuantity(item, position, selectedQty.toInt())
    }

    /**
     * Lowers the quantity by one while it stays above the minimum buyable quantity, which defaults
     * to 1. For example, with a minimum of 1, quantity 2 requests 1 and quantity 1 sends nothing.
     * A null quantity counts as 1, so it sends nothing.
     */
    override fun onQuantityDecreased(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        var quantity = item.quantity ?: 1
        itemDetail = item
        eventQuantity = item.quantity ?: 1
        this.cartWithServicesAdapter = cartWithServicesAdapter

        if (quantity > (item.minBuyableQuantity ?: 1)) {
            quantity -= 1
            quantityIncreased = false
            changeQuantity(item, position, quantity)
        } else {
            return
        }
    }

    /**
     * Sets the notify fields and eventQuantity, then sends the new absolute quantity for a
     * logged-in user or a guest. The reply is handled by observeChangeQuantity.
     */
    private fun changeQuantity(item: Item, position: Int, quantity: Int) {
        eventQuantity = quantity
        notifyItem = item
        notifyItemPosition = position

        if (userID != null) {
            viewModel.getCartQuantityResponse(
                CartQuantityRequest(
                    item.cartId,
                    quantity,
                    userID,
                    "PRODUCT",
                    null
                )
            )
        } else {
            viewModel.getCartQuantityResponse(
                CartQuantityRequest(
                    item.cartId,
                    quantity,
                    "0",
                    "PRODUCT",
                    guestID
                )
            )
        }
    }

    /**
     * Bound to the view lifecycle. A true status submits the stores and runs the binding, items
     * and prices chain and then updateCartItems; this path does not call adapter.setData.
     */
    private fun observeChangeQuantity() {
        viewModel.cartQuantityResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    val result = it.value
                    if (result.status.toBoolean()) {
                        adapter.submitList(result.result?.stores)

                        updateBindingAndShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        getItemsFromStores(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        updatePrices(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        viewModel.updateCartItems(items)

                        handleLoadingGifContinue(
                            false, true,
                            getString(R.string.checkout)
                        )
                    } else {
                        // A false status shows the server message, or a generic error when the
                        // message is null, in an alert whose OK does nothing more.
                        if (result.message != null) {
                            showAlertDialog(
                                getString(R.string.error),
                                result.message,
                                object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                }
                            )
                        } else {
                            showAlertDialog(
                                getString(R.string.error),
                                getString(R.string.someting_went_wrong),
                                object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                }
                            )
                        }

                        handleLoadingGifContinue(
                            false, true,
                            getString(R.string.checkout)
                        )
                    }
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
            }

        })
    }

    /**
     * Loading callers pass false and null, so the continue button is blank and disabled while the
     * GIF shows. Every finish path passes true and the checkout label.
     */
    private fun handleLoadingGifContinue(show: Boolean, isEnabled: Boolean, continueBtnText: String?) {
        if (show) {
            binding.loadingCartGif.show()
        } else {
            binding.loadingCartGif.hide()
        }
        binding.continueBtn.isEnabled = isEnabled
        binding.continueBtn.text = continueBtnText
    }

    /**
     * Removes an attached service by its service id and product id. The observer is bound to the
     * fragment rather than its view, and the previous one is removed before the new one is added.
     */
    private fun removeServiceItemFromCart(item: Item, position: Int) {
        notifyItemPosition = position
        notifyItem = item
        if (userID != null) {
            val itemDetailsService = ItemDetailsServiceRequest(
                userID, item.serviceId?.toString(), item.productId.toString(), null
            )
            viewModel.removeItemDetailsService(itemDetailsService)
        } else {
            val itemDetailsService = ItemDetailsServiceRequest(
                "0", item.serviceId?.toString(), item.productId.toString(), guestID
            )
            viewModel.removeItemDetailsService(itemDetailsService)
        }
        viewModel.itemDetailsServiceRemovedResponse.removeObservers(this)
        viewModel.itemDetailsServiceRemovedResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
                is Resource.Failure -> {
                    // A failed service removal only re-enables the continue button; no error toast
                    // is shown on this path.
                    handleLoadingGifContinue(false, true, getString(R.string.checkout))
                }

                is Resource.Success -> {
                    handleLoadingGifContinue(false, true, getString(R.string.checkout))
                    // A successful removal runs the binding, items, prices and adapter steps, then
                    // shows the summary and sticky bar only while items remain.
                    if (it.value.status.toBoolean()) {
                        updateBindingAndShipping(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        getItemsFromStores(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        updatePrices(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        adapter.setData(CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        adapter.submitList(it.value.result?.stores)
                        if (items.size > 0) {
                            binding.orderSummaryLay.root.show()
                        } else {
                            binding.orderSummaryLay.root.hide()
                        }
                        if (items.size > 0) {
                            binding.myCartStickyView.show()
                        } else {
                            binding.myCartStickyView.hide()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the inner adapter that raised the event before removing the service.
     */
    override fun onCartServiceItemRemoveClicked(
        item: Item, position: Int, cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        this.cartWithServicesAdapter = cartWithServicesAdapter
        removeServiceItemFromCart(item, position)
    }

    /**
     * At or above the stock total it only shows a toast, with singular wording when exactly 1 is
     * available; for example, stock 1 and quantity 1 give the singular message. Otherwise it
     * requests one more and registers an observer on the service-details response that shows its
     * message and reloads the cart on success.
     */
    override fun onServiceQuantityIncreased(item: Item, position: Int) {
        val totalQuantity = item.totalQuantity!!
        val itemQuantity = item.quantity!!
        if (itemQuantity >= totalQuantity) {
            if (totalQuantity == 1) {
                toast("${getString(R.string.only)} $totalQuantity ${getString(R.string.item_is_available)}")
            } else if (totalQuantity > 1) {
                toast("${getString(R.string.only)} $totalQuantity ${getString(R.string.items_are_available)}")
            }
        } else {
            changeQuantity(item, position, itemQuantity + 1)
            viewModel.itemDetailsServiceResponse.removeObservers(this)
            viewModel.itemDetailsServiceResponse.observe(this) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        if (resource.value.status.toBoolean()) {
                            toast(resource.value.message.toString())
                            reloadCartData()
                        } else {
                            resource.value.message?.let { toast(it) }

                        }
                    }

                    is Resource.Failure -> handleApiErrorWithToast(resource)
                    else -> {}
                }
            }
        }

    }

    override fun onServiceQuantityDecreased(item: Item, position: Int) {
        val totalQuantity = item.totalQuantity!!
        val itemQuantity = item.quantity!!
    }

    /**
     * Identity preferences are read again first because the login screen may have returned. Every
     * request code and result still ends in a cart reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        // Results 12 and 13 carry the chosen shipping address id back to the cart
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            showUpdateAddressDialog = false
            // toInt throws on non-numeric text. A missing extra sets shippingID to null, so the
            // next request goes without an id and updateBindingAndShipping adopts the response's.
            shippingID = data?.getStringExtra("shippingID")?.toInt()
            reloadCartData()
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            shippingID = data?.getStringExtra("shippingID")?.toInt()
            showUpdateAddressDialog = false
            reloadCartData()
        } else if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            reloadCartData()

        } else {
            reloadCartData()
        }
    }

    /**
     * Reloads without the full-screen progress and with moveNext cleared, so a refresh never jumps
     * to payment on its own.
     */
    private fun reloadCartData() {
        showLoading = false
        moveNext = false
        getCartWithServices()
    }

    /**
     * The variant is the grade name, or the grade looked up through generateGrades, with grade 1
     * when none is set. Category, category id and brand id come from itemDetail rather than from
     * the removed item. Price, stock total, variant and grandTotal are unwrapped with !!.
     */
    private fun logRemovedFromCartEvent(item: Item) {
        val productGradeName = if (!item.gradeName.isNullOrEmpty()) {
            item.gradeName
        } else {
            generateGrades(item.grade?.toInt() ?: 1)?.grade
        }

        val eventParameters = hashMapOf<String, Any?>(
            "content_id" to (item.itemId?.toString() ?: "n/a"),
            "content" to (item.itemName ?: "n/a"),
            "content_type" to (itemDetail?.category ?: "n/a"),
            "category_id" to (itemDetail?.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail?.brandId ?: "n/a"),
            "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"),
            "product_price" to item.price!!.toDouble(),
            "quantity" to (eventQuantity?.toLong() ?: 1L),
            "product_stock_status" to checkStock(item.totalQuantity!!),
            "product_brand" to (item.brand ?: "n/a"),
            "variant" to productGradeName!!,
            "total_price" to grandTotal!!.toDouble()
        )
        cartlowEventsLogger.logRemovedFromCartEvent(eventParameters as HashMap<String, Any>)
    }

    /**
     * Same fields as the removal event above, except content_type comes from the item itself and
     * the variant falls back to "Not available".
     */
    private fun logNewRemovedFromCartEvent(item: Item) {
        val eventParameters = hashMapOf<String, Any?>(
            "content_id" to (item.itemId?.toString() ?: "n/a"),
            "content" to (item.itemName ?: "n/a"),
            "content_type" to (item.category ?: "n/a"),
            "category_id" to (itemDetail?.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail?.brandId ?: "n/a"),
            "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"),
            "product_price" to item.price!!.toDouble(),
            "quantity" to (eventQuantity?.toLong() ?: 1L),
            "product_stock_status" to checkStock(item.totalQuantity!!),
            "product_brand" to (item.brand ?: "n/a"),
            "variant" to (item.gradeName ?: "Not available"),
            "total_price" to grandTotal!!.toDouble()
        )
        newFireBaseEventLogger.logNewRemovedFromCartEvent(eventParameters as HashMap<String, Any>)
    }

    /**
     * Copies items into a new list so the event holds a snapshot. total_price is subTotal, the
     * item total before VAT.
     */
    private fun logBeginCheckoutEvent() {
        if (items.isNotEmpty()) {
            val data = ArrayList(items)
            val eventParameters = hashMapOf<String, Any?>(
                "cart_item" to data,
                "total_price" to subTotal!!,
                "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY)).toString()
            )
            cartlowEventsLogger.logBeginCheckoutEvent(eventParameters as HashMap<String, Any>)
            newFireBaseEventLogger.logNewBeginCheckoutEvent(eventParameters as HashMap<String, Any>)
        }
    }

    /**
     * Sets the stock status from the item's cart quantity, not its stock total, and includes a
     * timestamp and the Cart List source.
     */
    private fun logProductSoldOutEvent(itemDetail: Item) {
        val eventParameters = hashMapOf<String, Any?>(
            "timestamp" to Date(),
            "sold_out_from" to "Cart List",
            "content_id" to (itemDetail.itemId?.toString() ?: "n/a"),
            "content" to (itemDetail.itemName ?: "n/a"),
            "content_type" to (itemDetail.category ?: "n/a"),
            "category_id" to (itemDetail.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail.brandId ?: "n/a"),
            "currency" to (itemDetail.currency ?: "n/a"),
            "product_price" to itemDetail.price!!.toDouble(),
            "product_stock_status" to checkStock(itemDetail.quantity!!),
            "product_brand" to (itemDetail.brand ?: "n/a"),
            "quantity" to itemDetail.quantity!!.toLong(),
            "variant" to (itemDetail.gradeName ?: "Not available"))
        cartlowEventsLogger.logSoldOutFromCartList(eventParameters as HashMap<String, Any>)
    }

    /**
     * Optional city and country are added only when set. grandTotal is unwrapped with !!, and
     * currency falls back to n/a.
     */
    private fun logAddedShippingInfoEvent() {
        val eventParameters = hashMapOf<String, Any?>(
            "cart_item" to ArrayList(items)
        )
        shippingCity?.let { eventParameters["shippingCity"] = it }
        shippingCountry?.let { eventParameters["shippingCountry"] = it }
        eventParameters["total_price"] = grandTotal!!.toDouble()
        eventParameters["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY)
            ?: "n/a"
        cartlowEventsLogger.logAddedShippingInfoEvent(eventParameters as HashMap<String, Any>)
    }

    /**
     * Logged only for a non-empty cart. shipping_price is sent as text, with "0.0" when no
     * shipping price is stored.
     */
    private fun logViewCartEvent() {
        if (items.isNotEmpty()) {
            val cartItems = ArrayList(items)
            val map: HashMap<String, Any?> = hashMapOf()
            map["cart_item"] = cartItems
            map["total_price"] = grandTotal!!
            map["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"
            map["shipping_price"] = shippingPrice?.toString() ?: "0.0"

            cartlowEventsLogger.logViewCartEvent(map as HashMap<String, Any>)
            newFireBaseEventLogger.logNewViewCartEvent(map as HashMap<String, Any>)
        }
    }

    /**
     * Built from itemDetail; nothing is logged when no item was stored.
     */
    private fun logAddToWishlistEvent() {
        itemDetail?.let { product ->
            val currentDate = Date()

            val map = hashMapOf<String, Any?>()
            map["timestamp"] = currentDate
            map["content_id"] = product.itemId?.toString() ?: "n/a"
            map["content"] = product.itemName ?: "n/a"
            map["content_type"] = product.category ?: "n/a"
            map["category_id"] = product.categoryId?.toString() ?: "n/a"
            map["brand_id"] = product.brandId ?: "n/a"
            map["currency"] = product.currency ?: "n/a"
            map["product_price"] = product.price ?: 0.0
            map["product_stock_status"] = checkStock(product.quantity!!)
            map["product_brand"] = product.brand ?: "n/a"
            map["quantity"] = product.quantity?.toLong()!!
            map["variant"] = product.gradeName ?: "n/a"

            cartlowEventsLogger.logAddToWishlistEvent(map as HashMap<String, Any>)
            newFireBaseEventLogger.logNewAddToWishlistEvent(map as HashMap<String, Any>)
        }
    }

    /**
     * Currency falls back to the AED constant when no preference is stored. The variant is added
     * only when the item has a grade name.
     */
    private fun logSelectItemEvent(itemDetail: Item?) {
        itemDetail?.let {
            val currentDate = Date()

            val map = hashMapOf<String, Any?>()
            map["timestamp"] = currentDate
            map["content_id"] = itemDetail.itemId?.toString() ?: "n/a"
            map["content"] = itemDetail.itemName ?: "n/a"
            map["content_type"] = itemDetail.category ?: "n/a"
            map["category_id"] = itemDetail.categoryId?.toString() ?: "n/a"
            map["brand_id"] = itemDetail.brandId ?: "n/a"
            map["currency"] = appPreferences.getString(
                AppPreferences.Key.CURRENCY,
                LocaleAwareCompatActivity.CURRENCY_AED
            ) ?: LocaleAwareCompatActivity.CURRENCY_AED
            map["product_price"] = it.price!!
            map["product_stock_status"] = checkStock(itemDetail.quantity!!)
            map["quantity"] = itemDetail.quantity?.toLong() ?: 0L
            map["product_brand"] = itemDetail.brand ?: "n/a"
            fromPageName?.let { map["page_name"] = it }
            fromPageID?.let { map["page_id"] = it }
            itemDetail.gradeName?.let { map["variant"] = it }

            newFireBaseEventLogger.logSelectItemEvent(map as HashMap<String, Any>)
        }
    }

    /**
     * The variant is the grade name, or the grade from generateGrades with grade 1 as the default.
     * Price, quantity and variant are unwrapped with !!.
     */
    private fun logRemoveFromWishlistEvent() {
        itemDetail?.let { product ->

            val currentDate = Date()

            val map = hashMapOf<String, Any?>()

            val variant: String?

            if (product.gradeName.isNullOrEmpty().not()) {
                variant = product.gradeName
            } else {
                variant = generateGrades(product.grade?.toInt() ?: 1)?.grade
            }

            map["timestamp"] = currentDate
            map["content_id"] = product.itemId?.toString() ?: "n/a"
            map["content"] = product.itemName ?: "n/a"
            map["content_type"] = product.category ?: "n/a"
            map["category_id"] = product.categoryId?.toString() ?: "n/a"
            map["brand_id"] = product.brandId ?: "n/a"
            map["currency"] = product.currency ?: "n/a"
            map["product_price"] = product.price!!
            map["product_stock_status"] = checkStock(product.quantity!!)
            map["product_brand"] = product.brand ?: "n/a"
            map["variant"] = variant!!

            cartlowEventsLogger.logRemoveFromWishlistEvent(map as HashMap<String, Any>)
        }
    }

    override fun cartItemQuantityCount(item: Item, position: Int) {

    }

    /**
     * Checkout alerts pass this fragment as their listener, so dismissing them takes no further
     * action.
     */
    override fun onOkayClicked() {

    }

    /**
     * The dialog row is stored for the refresh at the end of the wish-list observer. The cart
     * position passed on is the item's index in items, with 0 when unset.
     */
    override fun soldOutWishListClicked(id: Int?, position: Int, item: Item) {
        soldOutItemPosition = position
        onWishButtonClicked(id, item.cartItemPosition ?: 0, item)
    }

    /**
     * Any positive quantity counts as in stock; 0 or a negative value gives the out-of-stock
     * label.
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) inStock else outStock
    }

    /**
     * Companion fields are static, so every instance of this fragment shares them and they keep
     * their values for as long as the process lives. For example, a shipping id chosen in one
     * visit is still set on the next.
     */
    companion object {
        const val tag = "CartFragment"

        private var cartQuantityIndex: Int = 0

        var quantity: Int = 0

        /**
         * Set when checkout finds an item whose quantity exceeds its stock.
         */
        private var quantityError: Boolean = false

        /**
         * Public, so it can be read or set from outside this class. getCartWithServices sends it
         * only for logged-in users.
         */
        var shippingID: Int? = null

        private var userEmail: String? = null

        private var userID: String? = null

        /**
         * Starts true, and the checkout loop sets it before payment. observeCartData requires it
         * together with moveNext.
         */
        private var allBuyable: Boolean = true
    }

    private var moveToHomeScreenListener: MoveToHomeListener? = null

    private var pickUpAddressBottomSheet:PickUpAddressBottomSheet?=null

    private var soldOutDialog: SoldOutDialog? = null

    /**
     * The call is a safe call, so the click does nothing while no home listener is set.
     */
    override fun onMoveToHomePageClicked() {
        moveToHomeScreenListener?.moveToHomePage()

    }

    /**
     * A second handler for the cart response. Loading shows the inline GIF only when the adapter
     * already has rows. Success with no itemID refreshes the adapter and stores the seller-badge
     * flag; with an itemID it checks for empty stores and rebuilds items and prices. Both paths
     * then store checkout visibility, update the address views, save invalid item ids and the
     * shipping address, and refresh the options menu.
     */
    private fun observeCartWithServiceData() {
        viewModel.cartWithServicesResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            when (resource) {
                Resource.Loading -> {
                    if(adapter.itemCount!=0){
                        handleLoadingGifContinue(true, false, getString(R.string.checkout))
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    binding.emptyState.root.show()
                }

                is Resource.Success -> {
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    val response = resource.value
                    if (response.status.toBoolean()) {

                        (activity as MainActivity).hideProgressBar()
                        when (itemID) {
                            null -> {
                                adapter.setData(response)
                                adapter.submitList(response.result?.stores)
                                // A missing result or canAddSellerBadge counts as false.
                                AppPreferences.canAddSellerBadge =
                                    response.result?.canAddSellerBadge ?: false
                                Log.d("CAN_ADD_SELLER_BADGE", "canAdd: ${response.result?.canAddSellerBadge}")

                            }

                            else -> {
                                checkItemQuantityAndNoStores(response)
                                getItemsFromStores(response)
                                updatePrices(response)
                            }

                        }
                        AppPreferences.checkoutVisibilityByCustomerError =
                            BooleanEntity(isChecked = response.result?.checkoutVisibilityByCustomerError)
                        checkItemSizeAndUpdateShipping(response)
                        response.result?.invalidItemIds?.let { invalidIds -> viewModel.insertInvalidItemIds(invalidIds) }
                        requireActivity().invalidateOptionsMenu()
                        response.result?.shipping?.let { address1 ->
                            viewModel.insertOrUpdateAddress(address1)
                        }
                        // The address binding is replaced only while delivery, not pickup, is
                        // selected.
                        if (shouldShowAddressLay())
                            response.result?.shipping?.let { address2 ->
                                updateAddressUI(address2)
                            }
                    }
                }

                else -> {

                }
            }
        })
    }

    private var selectedAddressPosition: Int? = null

    /**
     * The class's simple name is sent as the source of the influencer item request.
     */
    private fun getItemFromInfluencer(itemId: String?) {
        val className = this.javaClass.simpleName
        viewModel.getInfluencerItemUrl(className, itemId)
    }

    /**
     * On success with status true, it hides progress, logs the select and promotion events and
     * opens item details with the slug, id and class-name array. With status false it shows the
     * unavailable popup. Only a runtime simple name of CartFragment is handled.
     */
    private fun observeInfluencerItemUrl() {
        viewModel.influencerItemSlugUrlResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                Resource.Loading -> {
                    (activity as MainActivity).showProgressBar()
                }

                is Resource.Failure -> {
                    Log.e("InfluencerItemSlugUrl", "Failure: ")
                    handleApiErrorWithToast(response)
                    (activity as MainActivity).hideProgressBar()
                }

                is Resource.Success -> {
                    when (this.javaClass.simpleName) {
                        "CartFragment" -> {
                            response.value.let { itemSlug ->
                                when (itemSlug.status) {
                                    true -> {
                                        (activity as MainActivity).hideProgressBar()
                                        logSelectItemEvent(response = itemSlug, itemID = "item_id", screenName = "CartFragment")
                                        logInfluencerLibBadge(itemSlug, screenName = "CartFragment")
                                        val bundle = Bundle()
                                        bundle.putString(
                                            BuildConfig.SLUG,
                                            itemSlug.result.slug ?: ""
                                        )
                                        bundle.putString(BuildConfig.ID, itemSlug.result.id ?: "")
                                        bundle.putStringArray(
                                            BuildConfig.CLASS_NAME,
                                            arrayOf("CartFragment", "HomeHostFragment")
                                        )
                                        binding.itemNotAvailableUnFavPopupLay.hide()
                                        bundle.putBoolean("isInfluencerItem", true)
                                        navigateToProductDetail(bundle)
                                        bundle.putString("sold_out_prev_screen", "Influencer Item")
                                    }

                                    false -> {
                                        (activity as MainActivity).hideProgressBar()
                                        binding.constraintLayout18.hide()

                                        binding.itemNotAvailableUnFavPopupLay.show()
                                        binding.itemNotAvailableText.text =
                                            getString(R.string.this_item_is_currently_unavailable)
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }

            }

        }
    }

    /**
     * Same routing as fragmentNavigation, but with safe casts and an extra branch for the orders
     * host, always tagged with the item details tag.
     */
    private fun navigateToProductDetail(bundle: Bundle) {
        val productDetail = ItemDetailsFragment()
        productDetail.arguments = bundle

        when (parentFragment?.tag) {
            "HomeHostFragment" -> {
                (parentFragment as? HomeHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.tag, addToBackStack = true)
                }
            }

            "ProfileHostFragment" -> {
                (parentFragment as? ProfileHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.tag, addToBackStack = true)
                }
            }

            "OrdersHostFragment" -> {
                (parentFragment as? OrdersHostFragment)?.apply {
                    binding.cvSearchParent.hide()
                    addFragment(productDetail, tag = ItemDetailsFragment.tag, addToBackStack = true)
                }
            }

            else -> {

                (activity as MainActivity).addFragment(
                    productDetail,
                    tag = ItemDetailsFragment.tag,
                    addToBackStack = true
                )
            }
        }
    }

    // After a wish-list move from the cart, a cart with no stores left shows the empty layout.
    private fun checkItemQuantityAndNoStores(response: CartWithStoresResponse) {
        if (response.result?.stores.isNullOrEmpty()) binding.emptyState.root.show() else binding.emptyState.root.hide()
    }

    // The delivery address shows unless a pickup address is chosen.
    private fun shouldShowAddressLay() = !pickupAddressSelected

    /**
     * Replacing shippingResponse makes later name and address reads use this address.
     */
    private fun updateAddressUI(address: Shipping) {
        shippingResponse = address
        binding.address = address
    }

    // The influencer item opened from the cart; its id is logged under the key itemID names.
    private fun logSelectItemEvent(response: InfluencerItemSlugResponse, itemID: String, screenName: String) {
        cartlowEventsLogger.logSelectItemEvent(
            hashMapOf("timestamp" to Date(), itemID to (response.result.id ?: "n/a"), "screen_name" to screenName)
        )
    }

    /**
     * Logs a promotion event for the influencer badge with the item id, or n/a when the id is
     * missing.
     */
    private fun logInfluencerLibBadge(itemSlug: InfluencerItemSlugResponse, screenName: String) {
        cartlowEventsLogger.logSelectPromotionEvent(
            hashMapOf("timestamp" to Date(), "promotion_id" to (itemSlug.result.id ?: "n/a"), "promotion_name" to "influencer_lib_badge", "screen_name" to screenName)
        )
    }
}
