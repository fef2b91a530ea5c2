/*
 * Keeps the item details screen in step with wishlist, cart and seller-message state, and opens
 * other screens from it. Tapping the wishlist first changes the heart icon, label and background
 * on the device through WishListHelper and MainActivity, then sends a request through
 * itemViewModel. That request's result is handled separately in observeAddOrRemoveWishItem. The
 * cart and seller-message flows follow the same pattern: a LiveData in itemViewModel feeds an
 * observer bound to viewLifecycleOwner, so these observers can only be registered once the
 * fragment's view exists. The navigation helpers add the new fragment to MainActivity when there
 * is no parent fragment, and to HomeHostFragment otherwise.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.activities.ChatActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.ContactSellerBottomFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint

// These members handle the wishlist, cart-button, navigation and
// seller-message logic of ItemDetailsFragment, and use the following
// members declared elsewhere in the class:
//   private val itemViewModel: ItemDetailsViewModel
//   val bundle: Bundle
//   private fun changeAddToCartButtonToGoToCart()
//   private fun changeAddToCartButtonAddGoToCart()
//   private fun fragmentNavigation(fragment: Fragment, tag: String)
//   private fun logAddToWishlistEvent()
@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener, ItemDetailServiceListener, ItemDetailsImagesListener,
    ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {

    //region Global Variables
    private var convertedItemID: Int? = null
    /**
     * A null value is treated as not logged in: addOrRemoveWishlist opens LoginActivity instead of
     * changing the wishlist.
     */
    private var userID: String? = null
    /**
     * String form of the item id, sent in the cart-existence and wishlist requests; both are
     * skipped while it is null.
     */
    private var itemID: String? = null
    /**
     * Shown on Loading and dismissed on Success or Failure in observeSellerMessage, so it must be
     * assigned before that LiveData emits Loading, or the lateinit access throws.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * The source of the category fields and the specification and description data read below; a
     * null value makes those reads yield null.
     */
    private var itemDetail: Result? = null
    //endregion

    private fun checkExistsItemInCart() {
        // The observer is registered after the request. LiveData hands its latest value to a newly
        // active observer, so a result posted in between is still delivered.
        itemID?.let { itemViewModel.itemExistsInCartRequest(it) }
        itemViewModel.itemExistsInCartResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    // A true value means the item is already in the cart, so the button switches
                    // to its go-to-cart form. Failure and Loading leave the button unchanged.
                    if (response.value) {
                        changeAddToCartButtonToGoToCart()
                    } else {
                        changeAddToCartButtonAddGoToCart()
                    }
                }
                is Resource.Failure -> {
                }
                is Resource.Loading -> {
                }
            }
        })
    }

    private fun insertItemIDOfCart() {
        // The observer body is empty, so results of the cart insert never change the UI here.
        itemViewModel.insertItemIDOfCartResponse.observe(viewLifecycleOwner, Observer { })
    }

    fun navigateToSeeMoreCategory() {
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        itemDetail?.let {
            it.category_id?.let {
                bundle.putInt(
                    "catID",
                    it
                )
            }
        }
        bundle.putIntegerArrayList(
            "catID",
            arrayListOf(itemDetail?.category_id)
        )
        // LIST_NAME and LIST_ID label this screen as the list the search was opened from.
        bundle.putString(
            "LIST_NAME",
            "product detail page"
        )
        bundle.putString("LIST_ID", "pdp")
        // Receives itemDetail's category string, which is null when itemDetail is null.
        bundle.putString(
            "subCatList",
            itemDetail?.category
        )
        searchFragment.arguments = bundle
        fragmentNavigation(searchFragment, "SearchFragment")
    }

    /**
     * Any non-null result from WishListHelper counts as saved, giving a filled heart, the remove
     * label and a red background. Otherwise the screen shows the unfilled heart, the add label and
     * the accent color.
     */
    private fun checkItemInWishList(itemID: Int) {
        if (WishListHelper.wishListIDExist(itemID) != null) {
            binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
            binding.tvMoveToWishList.text = getString(R.string.remove_from_wishlist)
            changeWishListBgColor(R.color.red)
        } else {
            binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
            binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
            changeWishListBgColor(R.color.colorAccent)
        }
    }

    /**
     * The color argument is a color resource id, resolved through requireContext(), so the
     * fragment must be attached. The cast requires the layout's background to be a
     * GradientDrawable, or it throws ClassCastException.
     */
    private fun changeWishListBgColor(color: Int) {
        (binding.addToWishListInnerLay.background as GradientDrawable).setColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), color)
            )
        )
    }

    /**
     * The deep-link id is used only when both "from" and "ITEM_ID_DEEPLINK" are present. Otherwise
     * getInt("item_id") applies, and it returns 0 when the key is missing, which yields the string
     * "0".
     */
    private fun getItemIDFromExtras(): String {
        return if (bundle.getString("from") != null && bundle.getString("ITEM_ID_DEEPLINK") != null
        ) {
            bundle.getString("ITEM_ID_DEEPLINK").toString()
        } else {
            bundle.getInt("item_id").toString()
        }
    }

    /**
     * With no parent fragment the activity is cast to MainActivity; inside a host it must be a
     * HomeHostFragment, and either cast throws on any other type.
     */
    private fun navigateToSearchSuggestions(bundle: Bundle) {
        val fragment = SearchHistoryFragment()

        fragment.arguments = bundle
        if (parentFragment == null) {
            (activity as MainActivity).addFragment(
                fragment,
                "SearchHistoryFragment", true
            )

        } else {
            (parentFragment as HomeHostFragment).addFragment(
                fragment,
                "SearchHistoryFragment", true
            )
        }
    }

    /**
     * Uses the same host choice as navigateToSearchSuggestions, but attaches BuybackHostFragment
     * with the given bundle as its arguments.
     */
    private fun navigateToBuyBack(bundle: Bundle) {
        val fragment = BuybackHostFragment()

        fragment.arguments = bundle
        if (parentFragment == null) {
            (activity as MainActivity).addFragment(
                fragment,
                "BuybackHostFragment", true
            )

        } else {
            (parentFragment as HomeHostFragment).addFragment(
                fragment,
                "BuybackHostFragment", true
            )
        }
    }

    private fun lessWebViewSize() {
        hide(binding.descViewText)
        // Layout-param heights are in pixels, so 250 does not scale with screen density.
        binding.descViewText.layoutParams.height = 250
        show(binding.descViewText)
        binding.readMore.text = getString(R.string.see_all)
    }

    private fun addOrRemoveWishlist() {
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            val loginIntent = Intent(requireActivity(), LoginActivity::class.java)
            // Request code 13 marks the login result for this flow.
            startActivityForResult(loginIntent, 13, null)
        }
    }


    private fun removeSpecsTab() {
        show(binding.specsLay)
        // The comparison with false is true only when attributes is non-null and non-empty. Any
        // null along the chain gives null, which is not false, so the else branch runs.
        if (itemDetail?.productVariations?.attributes?.isNullOrEmpty() == false) {
            show(binding.rvSpecs)
        } else {
            hide(binding.btnSpecs)
            hide(binding.rvSpecs)
            if (itemDetail?.itemDescription.isNullOrEmpty().not()) {
                show(binding.descView)
                // When there are no specs, the description button is restyled to fill the row:
                // start-aligned, 18dip text, and margins of 50, 10, 50 and 20 pixels.
                binding.btnDes.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                binding.btnDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(50, 10, 50, 20)
                binding.btnDes.setPadding(0, 0, 0, 15)
                binding.btnDes.layoutParams = layoutParams
                show(binding.btnDes)
            }
        }
    }

    private fun onBackClicked() {
        // Throws ClassCastException if the host activity is not MainActivity.
        val activity = (activity as MainActivity)
        activity.onBackPressed()
    }

    private fun addOrRemoveFromWishList() {
        // The icon, label, helper set and MainActivity list are toggled at once, before the server
        // replies. In the refreshWishList call, false marks a removal and true marks an addition.
        convertedItemID?.also { convertedItemID ->
            if (WishListHelper.wishListIDExist(convertedItemID) != null) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
                binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                (activity as MainActivity).refreshWishList(
                    convertedItemID,
                    false
                )
                WishListHelper.deleteByID(convertedItemID)
                logRemoveFromWishlistEvent()
                changeWishListBgColor(R.color.colorAccent)

            } else {
                (activity as MainActivity).refreshWishList(
                    convertedItemID,
                    true
                )
                binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                binding.tvMoveToWishList.text = getString(R.string.remove_from_wishlist)
                WishListHelper.insert(convertedItemID)
                logAddToWishlistEvent()
                changeWishListBgColor(R.color.red)

            }
        }
        // A single request call serves both add and remove. It is still sent when convertedItemID
        // is null, in which case nothing changes on the device.
        itemID?.also {
            val item = WishListRemoveOrAddRequest(userID, it.toString())
            itemViewModel.removeFromWishList(item)
        }
    }

    private fun observeAddOrRemoveWishItem() {

        itemViewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Success -> {
                    hide(binding.loadingWishlistGif)
                    // parseBoolean returns true only for "true" in any letter case; both branches
                    // are empty, so only the loading indicator reacts.
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {

                    } else {
                    }
                }
                is Resource.Failure -> {
                    hide(binding.loadingWishlistGif)
                    // On failure the indicator is hidden and the error is shown as a toast. The
                    // device wishlist state set earlier is left unchanged.
                    handleApiErrorWithToast(this, it)
                }
                is Resource.Loading -> {
                    show(binding.loadingWishlistGif)
                }
            }
        })
    }

    private fun observeSellerMessage() {
        itemViewModel.viewSellerMessagesResponse.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Resource.Success -> {
                    mAlertDialog?.dismiss()
                    val response = it.value
                    // A true status opens ChatActivity. Any other status shows
                    // ContactSellerBottomFragment in the child fragment manager instead. Either
                    // way askQuestionBtn is enabled again.
                    if (java.lang.Boolean.parseBoolean(response.status)) {
                        val intent = Intent(requireActivity(), ChatActivity::class.java)

                        startActivityForResult(intent, -1, null)
                        binding.askQuestionBtn.setEnabled(true)
                    } else {
                        val contactSellerBottomFragment = ContactSellerBottomFragment()
                        contactSellerBottomFragment.show(
                            childFragmentManager,
                            "ContactSellerBottomFragment"
                        )
                        binding.askQuestionBtn.setEnabled(true)
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog?.dismiss()
                    // On failure the dialog is dismissed and a toast is shown, but
                    // askQuestionBtn's enabled state is not changed here.
                    handleApiErrorWithToast(this, it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        })
    }

}
