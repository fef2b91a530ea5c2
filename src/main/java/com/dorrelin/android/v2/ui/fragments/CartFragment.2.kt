/*
 * Builds the shopping-cart screen and decides where the checkout button leads. onViewCreated sets
 * up the toolbar according to the "from" argument, prepares a non-cancellable loading dialog,
 * reads the user, device and e-mail values from AppPreferences, attaches the list adapter,
 * registers the cart, wish-list and quantity observers, and then asks for the cart. The continue
 * button runs a chain of checks in order: login, pickup address, whether an address exists,
 * per-item stock and buyability, and finally the e-mail and address state, before opening the
 * payment or address screens. Each screen is started for a result, and the request code tells
 * which flow returned.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.flipSearchImage
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.toolbarShowBackButtonAndTitleOnly
import com.dorrelin.android.v2.utils.extensions.cartAddressItemsActionsList
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : BaseIntentFragment<FragmentMyCartBinding>(), CartItemListener,
    CartServicesListener, OkayClickListener, CartQuantityApiCall, SoldOutDialogWishListListener {
    /**
     * Read from preferences in onViewCreated; an empty value, or one without the placeholder
     * domain, lets checkout go on to payment.
     */
    private var email: String? = null
    /**
     * Falls back to the payment SDK's device id when no DEVICE_ID preference is stored.
     */
    private var guestID: String? = null

    /**
     * Loading dialog built in onViewCreated; it must exist before the retry button can show it.
     */
    private lateinit var mAlertDialog: Dialog


    /**
     * Companion values are shared by every CartFragment instance and outlive any single view, so
     * allBuyable and userID keep the last value set.
     */
    companion object {
        private var quantity = 0
        var quantityError: Boolean = false
        var userID: String? = null
        /**
         * Set during the checkout loop and never reset beforehand, so with an empty item list the
         * previous value decides whether payment opens.
         */
        var allBuyable: Boolean = false
    }

    private var userName: String? = null
    /**
     * Used by the checkout loop to list sold-out items but not created in this method, so it must
     * be initialised before the continue button is pressed.
     */
    private lateinit var soldOutItemsDialog: Dialog
    /**
     * The checkout loop walks this list in order.
     */
    private var items: MutableList<Item> = mutableListOf()
    private var showLoading = false
    /**
     * When false, and the e-mail passes the check, checkout may go straight to payment.
     */
    private var showUpdateAddressDialog = false
    private var pickupAddressList: ArrayList<PickUpAddressesResult>? = null
    private var shippingResponse: Shipping? = null
    private var moveNext = false
    /**
     * Together with pickupID, blocks checkout when pickup is chosen but no pickup point has been
     * set.
     */
    private var pickupAddressSelected = false
    private var pickupID: Int? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)

        flipSearchImage(appPreferences.getString(AppPreferences.Key.LOCALE), binding.toolbar.btnSearch)

        // this will ignore the bottom navigation if it will navigate from item details fragment
        if (arguments?.getString("from") == "itemDetailsFragment") {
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
        binding.toolbar.btnBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        binding.toolbar.btnSearch.setOnClickListener {
            navigateToSearchSuggestionsFragment(null)
        }

        // Inflated with a null parent, so the dialog view gets no parent layout parameters; the
        // transparent window background leaves only the GIF visible.
        val dialogView: View = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(dialogView)
        mAlertDialog = alertDialogBuilder.create()

        val imageView = dialogView.findViewById(R.id.loadingGif) as ImageView

        imageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeOutOfStockBtn.setOnClickListener {
            hideOutOfStockMsgLay()
        }

        // The inclusive-VAT label is hidden only when the stored country equals COUNTRY_KWT; a
        // missing country shows it.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
            binding.orderSummaryLay.tvInclusiveVat.hide()
        } else {
            binding.orderSummaryLay.tvInclusiveVat.show()
        }

        // userID is written to the shared companion field, so later login checks in the click
        // listeners read this value.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

        // Stable ids are switched on before the adapter is attached, because RecyclerView does not
        // allow the change once observers are registered.
        adapter.setHasStableIds(true)
        binding.rvMyCartItems.adapter = adapter
        // showLoading is raised before the observers and the cart request start, so the first load
        // can show progress.
        showLoading = true
        moveNext = false
        observeCartData()
        getCartWithServices(arguments?.getString("raw_data"))
        observeAddOrRemoveWishItem()
        observeChangeQuantity()
        userName = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)

        /*Proceed to Checkout*/
        binding.continueBtn.setOnClickListener {
            // A null userID sends the user to login with request code 99 instead of checking out.
            if (userID != null) {
                if (pickupAddressSelected && pickupID == null) {
                    showAlertDialog(
                        getString(R.string.alert),
                        "Please Select a Pickup Address", okayClickListener()
                    )
                } else if (binding.btnChangeORAddAddress.text == getString(R.string.add_a_new_address)) {
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    intent.addNewAddressIntent()
                    startActivityForResult(intent, 13)
                    toast(getString(R.string.please_add_address))
                } else {

                    // Checks stop at the first failing item. For example, with items [total 5, qty
                    // 2, buyable] and [total 0], the first sets allBuyable to true and the second
                    // opens the sold-out dialog.
                    for (i in items) {
                        if (i.totalQuantity?.toInt() != 0) {
                            // Requesting more than is in stock, for example qty 3 against total 2,
                            // raises quantityError and passes this fragment as the alert listener.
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
                            // As soon as any item has zero stock, all zero-stock items are
                            // collected, each tagged with its index in items, so the dialog can
                            // refer back to the cart row.
                            val list = mutableListOf<Item>()
                            items.withIndex().filter { it.value.totalQuantity?.toInt() == 0 }.forEach {
                                it.value.cartItemPosition = it.index
                                list.add(it.value)
                            }
                            soldOutItemsAdapter.submitList(list)
                            soldOutItemsDialog.show()
                            return@setOnClickListener
                        }
                    }

                    // Payment needs a pickup address or no pending address update, plus an e-mail
                    // that is empty or lacks the placeholder domain; failing either check falls
                    // through to the address screen below.
                    if (pickupAddressSelected || !showUpdateAddressDialog
                    ) {
                        if (email.isNullOrEmpty() || !email.orEmpty().contains("fake.store.example", true)) {
                            if (allBuyable) {
                                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                                intent.paymentIntent()
                                startActivityForResult(intent, 88)
                                // Both analytics events are logged on the shared executor, off the
                                // main thread, after the payment screen has started;
                                // executorService is assumed to be set already.
                                AppExecutor.executorService!!.submit {
                                    logBeginCheckoutEvent()
                                    logAddedShippingInfoEvent()
                                }
                            }
                            // Returns even when allBuyable is false, so a failed buyability check
                            // never falls through to the address screen.
                            return@setOnClickListener
                        }
                    }

                    // Placeholder e-mail accounts and missing delivery addresses go to the address screen
                    Log.d(
                        "conditionValues",
                        "" + pickupAddressSelected + showUpdateAddressDialog + email
                    )
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    // Fills the address form with the shipping full name, or the stored FULL_NAME
                    // when that is empty.
                    val name = if (shippingResponse?.fullName.isNullOrEmpty()) {
                        userName.toString()
                    } else {
                        shippingResponse?.fullName.toString()
                    }
                    intent.addressIntent(name)
                    startActivityForResult(intent, 12)
                }
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.loginIntent()
                startActivityForResult(intent, 99)
            }
        }

        // The dropdown offers only actions with id 1 or 2; the list is built once, when the view
        // is created.
        val list = requireContext().cartAddressItemsActionsList().filter { it?.actionId == 1 || it?.actionId == 2 }.toMutableList()
        binding.imgAddressMenu.setOnClickListener {
            // getContext() may be null if the fragment is detached, and then the click does
            // nothing.
            getContext()?.let {
                it.openDropDown(
                    binding.imgAddressMenu,
                    list,
                    appPreferences.getString(
                        AppPreferences.Key.LOCALE,
                        LocaleAwareCompatActivity.LOCALE_EN
                    )!!,
                    menuDropDownListener()
                )
            }
        }

        /*Click on Change or add delivery address dedicated Layout*/
        binding.deliveryAddressLay.setOnClickListener {
            if (userID != null) {
                moveToAddAddressActivity()
            } else {
                // Guests get the same request code 11 from all three address entry points.
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.deliveryLoginIntent()
                startActivityForResult(intent, 11)
            }
        }

        /*Click on Change or add address*/
        binding.btnChangeORAddAddress.setOnClickListener {
            if (userID != null) {
                // Same label test as in checkout: "add" starts the new-address flow (13) and logs
                // an analytics event, while any other label opens the address picker.
                if (binding.btnChangeORAddAddress.text == getString(R.string.add_a_new_address)) {
                    newFireBaseEventLogger.logAddNewAddressEvent()
                    val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
                    intent.addNewAddressIntent()
                    startActivityForResult(intent, 13)
                } else {
                    moveToAddAddressActivity()
                }
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.addressLoginIntent()
                startActivityForResult(intent, 11)
            }
        }

        binding.btnChangeORAddPickupAddress.setOnClickListener {
            if (userID != null) {
                pickupAddressList?.isEmpty()
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.pickupLoginIntent()
                startActivityForResult(intent, 11)
            }
        }

        // Edit reuses request code 12, the same code as the checkout address form.
        binding.btnEdit.setOnClickListener {
            val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
            intent.editAddressIntent()
            startActivityForResult(intent, 12)
        }

        // Retry reloads the cart with no raw_data and shows the loading dialog, which cannot be
        // dismissed by the user.
        binding.emptyState.btnRetry.setOnClickListener {
            getCartWithServices()
            mAlertDialog.show()
        }

        binding.emptyState.btnStartShopping.setOnClickListener {
            clearBackStackAndOpenHomeFrag(true)
        }
    }
}
