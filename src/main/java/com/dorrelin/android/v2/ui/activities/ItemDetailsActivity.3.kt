/*
 * Product details screen logic covering wishlist toggling, the seller-contact flow, the specs and
 * description tabs, and back navigation. Wishlist requests go out only for a known user, otherwise
 * the login screen opens. The wishlist and seller-message observers follow the same
 * Loading/Success/Failure pattern on one shared loading dialog, so mAlertDialog must be
 * initialised before either observer receives a value. WishListHelper acts as the local record
 * that decides which way a successful toggle went.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.ContactSellerBottomFragment
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.WishListHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected activity that also serves as the listener for several child components of the
 * details view.
 */
@AndroidEntryPoint
class ItemDetailsActivity : Hilt_ItemDetailsActivity(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener, ItemDetailQuantityListener, VariationsListener {

    private lateinit var binding: ItemDetailsViewBinding
    /**
     * Nullable until the item's details are known, and read null-safely wherever it is used.
     */
    private var itemDetail: Result? = null
    /**
     * Compared against "deep Link screen" to decide how the back press leaves this screen.
     */
    private var from: String? = null
    /**
     * Loading dialog shown on Resource.Loading and dismissed on both Success and Failure.
     */
    private lateinit var mAlertDialog: Dialog


    private fun addOrRemoveWishlist() {
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            val loginIntent = Intent(this@ItemDetailsActivity, LoginActivity::class.java)
            // Request code 13 marks this result as coming from the login prompt opened for the
            // wishlist.
            this.startActivityForResult(loginIntent, 13)
        }
    }

    private fun removeSpecsTab(){
        // The specs container is always shown, and only its contents change below.
        show(binding.specsLay)
        // A null itemDetail is treated as having no variation attributes.
        if(!itemDetail?.productVariations?.attributes.isNullOrEmpty()){
            show(binding.rvSpecs)
        } else {
            // With no attributes, the specs button and list are hidden.
            hide(binding.btnSpecs)
            hide(binding.rvSpecs)
            if(!itemDetail?.itemDescription.isNullOrEmpty()){
                show(binding.descView)
                // Restyles the description button into a left-aligned full-width header.
                // setMargins takes pixel values, so 20/10/20/50 are not scaled for density.
                binding.btnDes.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                binding.btnDes.textSize = 16F

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(20, 10, 20, 50)
                binding.btnDes.setPadding(0,0, 0,15)
                binding.btnDes.layoutParams = params

                show(binding.btnDes)
                binding.btnDes.setBackgroundResource(R.drawable.bottom_stroke_bg)
            }
        }
    }

    override fun onBackPressed() {
        onBackClicked()
    }

    /**
     * Items opened from a deep link have no earlier screen in the task to return to, so this path
     * rebuilds the task around MainActivity.
     */
    private fun onBackClicked() {
        if (from == "deep Link screen") {
            val intent = Intent(this@ItemDetailsActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // A negative request code makes this act like startActivity, so no result is delivered
            // back.
            this.startActivityForResult(intent, -1)
            finish()
        } else {
            val intent = Intent()
            // Hands the item id back to the caller along with RESULT_OK.
            intent.putExtra("itemID", itemID.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun showContactSellerBottomSheet() {
        val contactSellerBottomFragment = ContactSellerBottomFragment()
        contactSellerBottomFragment.show(
            supportFragmentManager,
            "ContactSellerBottomFragment"
        )
    }



    /**
     * The same removeFromWishList request is sent whether the item is being added or removed, and
     * the response observer decides which happened.
     */
    private fun addOrRemoveFromWishList() {
        if(itemID != null) {
            val wishListRemoveOrAddRequest =
                WishListRemoveOrAddRequest(userID, itemID!!.toInt().toString())
            getItemViewModel().removeFromWishList(wishListRemoveOrAddRequest)
        }

    }

    private fun observeAddOrRemoveWishItem() {
        getItemViewModel().addRemoveFromWishListResponse.observe(this@ItemDetailsActivity, {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    val result = it.value
                    // The local lookup must run before WishListHelper is changed, because its
                    // answer tells whether this toggle removed or added the item.
                    if (result.status.toBoolean()) {
                        val wishlistId = WishListHelper.wishListIDExist(itemID!!)
                        // An id already in the local list means the request removed it, so the
                        // heart is cleared and the local entry deleted.
                        if (wishlistId != null) {
                            binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
                            binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                            WishListHelper.deleteByID(itemID!!)
                        } else {
                            binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                            binding.tvMoveToWishList.text = "In your wishlist"
                            WishListHelper.insert(itemID!!)
                        }
                    } else {
                        // A false status shows the server message as a toast when one is present.
                        it.value.message?.let { message ->
                            toast(this@ItemDetailsActivity, message)
                        }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this@ItemDetailsActivity, it)
                }

                Resource.Loading -> mAlertDialog.show()

            }
        })
    }

    private fun observeSellerMessage() {
        getItemViewModel().viewSellerMessagesResponse.observe(this@ItemDetailsActivity, {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val result = it.value
                    // A true status goes straight to chat. Otherwise the seller's preset questions
                    // are shown in a bottom sheet.
                    if (result.status.toBoolean()) {
                        val intent = Intent(this, ChatActivity::class.java).apply {
                            putExtra("status", result.status)
                        }
                        this.startActivityForResult(intent, -1)
                        binding.askQuestionBtn.isEnabled = true
                    } else {
                        // The previous list is emptied before messageQueries is pointed at the new
                        // options from the response.
                        messageQueries.clear()
                        messageQueries = it.value.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
                        // Puts the "ask about" prompt at index 0 so it is always the first option,
                        // ahead of the server's entries.
                        messageQueries.add(
                            element = ViewSellerMessageOptions(
                                getString(
                                    R.string.ask_about
                                )
                            ), index = 0
                        )
                        val contactSellerBottomFragment = ContactSellerBottomFragment()
                        contactSellerBottomFragment.show(
                            supportFragmentManager,
                            "ContactSellerBottomFragment"
                        )
                        // The ask button is re-enabled only in the two success branches.
                        binding.askQuestionBtn.isEnabled = true
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this@ItemDetailsActivity, it)
                }

                Resource.Loading -> mAlertDialog.show()
            }
        })
    }

}
