/*
 * Drives part of a product detail screen: it observes the item price-and-quantity response, merges
 * it into the current item detail and redraws the price-drop badge, the availability label and the
 * price layout. It then stores the stock count and calls checkItemStockStatus. The add and remove
 * quantity buttons are tinted against a stock count. Other handlers build dialogs from the item
 * detail's grading and exchange text, or open WebViewActivity or the external browser for payment
 * plans, locale-specific standard pages and partner links. Most handlers read the detail through
 * getItemDetail(), so the merge must run before later reads see updated values.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.mappers.toItemDetailsResult
import com.dorrelin.android.v2.mappers.toTabbyLink
import com.dorrelin.android.v2.mappers.toTamaraLink
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.OtherGradeText
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadPriceStatusImage
import com.dorrelin.android.v2.utils.openExternalBrowser
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showPdpConditionsDialog
import com.dorrelin.android.v2.utils.showSimpleAlignedAlertDialog
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ItemDetailsFragment :
    BaseFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener, RelatedProductsListener {

    /**
     * The item detail that the non-refundable dialog and the partner-link handlers read directly;
     * the other methods go through getItemDetail() instead.
     */
    private var itemDetail: Result? = null
    private var quantity: Int? = null
    private var gradingUrl: String? = null
    private var amazonAffiliate: AmazonAffiliate? = null
    /**
     * Stock count from the last accepted price-and-quantity response; it stays 0 until one
     * arrives.
     */
    private var stockQuantity: Int = 0

    /**
     * Function value that forwards to openPaymentPlan, so the handler can be passed wherever a
     * (ItemDetailsPaymentPlansModel) -> Unit callback is expected.
     */
    private val openPaymentPlan: (ItemDetailsPaymentPlansModel) -> Unit =
        { plan -> openPaymentPlan(plan) }

    /**
     * Call this only while the view exists, because it observes with viewLifecycleOwner and every
     * branch touches binding.
     */
    private fun observePriceAndQuantity() {
        itemViewModel.getItemPriceAndQuantityResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    result.value.also { response ->
                        if (response.status.toBoolean()) {
                            // Hiding first keeps the badge hidden for a null price drop or an
                            // empty title. It is shown again only after it has been fully styled
                            // below.
                            binding.priceDropStatusLay.hide()
                            if (response.priceDrop != null) {
                                // An empty title keeps the badge hidden. A null title goes to the
                                // else branch, because null == true is false.
                                if (response.priceDrop?.title?.isEmpty() == true) {
                                    Timber.d("getItemPriceAndQuantityResponseCalled hide")
                                } else {
                                    Timber.d("getItemPriceAndQuantityResponseCalled show")
                                    // if price drop is not null the view will be set
                                    (binding.priceDropStatusLay.background as GradientDrawable).setColor(
                                        Color.parseColor(
                                            response.priceDrop?.backgroundColor
                                        )
                                    )
                                    binding.tvPriceDropStatus.setTextColor(
                                        Color.parseColor(
                                            response.priceDrop?.textColor
                                        )
                                    )
                                    binding.ivPriceDrop.loadPriceStatusImage(response.priceDrop?.iconImage)
                                    binding.tvPriceDropStatus.text = response.priceDrop?.title
                                    // The fade-in starts on the badge just before show() makes it
                                    // visible.
                                    AnimationUtils.loadAnimation(
                                        requireContext(),
                                        android.R.anim.fade_in
                                    )
                                        .also { anim ->
                                            binding.priceDropStatusLay.startAnimation(anim)
                                        }
                                    binding.priceDropStatusLay.show()
                                }
                            } else {
                                Timber.d("getItemPriceAndQuantityResponseCalled hide")
                            }
                            // Merges the response into the current detail with toItemDetailsResult
                            // and stores the result, so the reads below see the new values. When
                            // getItemDetail() is null, setItemDetail receives null.
                            setItemDetail(getItemDetail()?.let { toItemDetailsResult(response, it) })
                            // Minimum-buyable text takes priority. For example, minBuyableQty 3
                            // shows minBuyableQuantityText, while 1 or null falls through to the
                            // quantity message. The label is hidden when neither case applies.
                            if (getItemDetail()?.minBuyableQty != null && getItemDetail()?.minBuyableQty?.toInt()!! > 1) {
                                binding.itemAvailability.text = getItemDetail()?.minBuyableQuantityText
                                binding.itemAvailability.show()
                            } else if (getItemDetail()?.isQuantityMessage == true) {
                                binding.itemAvailability.show()
                                binding.itemAvailability.text = getItemDetail()?.quantityMessage
                            } else {
                                binding.itemAvailability.hide()
                            }


                            getItemDetail()?.let { itemDetails ->
                                setAllPricesLay(itemDetails)
                            }

                            // A response with no quantity is recorded as 0.
                            stockQuantity = response.quantity ?: 0

                            // This runs after stockQuantity is updated, so the check sees the new
                            // count.
                            checkItemStockStatus()
                        }
                    }
                }

                is Resource.Failure -> {
                    // On Failure and Loading only the badge is hidden; availability and prices
                    // keep what the last success drew.
                    binding.priceDropStatusLay.hide()
                }

                is Resource.Loading -> binding.priceDropStatusLay.hide()
            }
        }
    }

    /**
     * Greys out the add button once currentQuantity reaches stockQuantity, and greys out the
     * remove button at 1 or below. For example, with stock 5 and quantity 5, add is grey and
     * remove is primary. With quantity 1, add is primary and remove is grey. With stock 0, add is
     * always grey.
     */
    private fun addCartTintColor(currentQuantity: Int, stockQuantity: Int) {
        if (currentQuantity >= stockQuantity) {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.secondaryTextColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.new_primaryColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

        if (currentQuantity > 1) {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.new_primaryColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.secondaryTextColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Looks up the grade text whose heading matches the selected variation, ignoring case. The
     * dialog opens only when both a heading and a text are found, and any exception is printed and
     * swallowed.
     */
    override fun onLearnMoreClick(selectedVariation: String) {
        try {
            var description: String? = null
            var headingRes: String? = null
            val itemDetail = getItemDetail()
            val arrObject = itemDetail?.otherGradeText

            if (itemDetail != null && arrObject != null) {
                val obj: List<OtherGradeText> =
                    arrObject.filter {
                        it.heading?.lowercase() == selectedVariation.lowercase()
                    }
                // If several entries match, the last one wins, because each pass overwrites the
                // heading and the description.
                obj.forEach {
                    headingRes = it.heading
                    description = it.text
                }
            }
            if (description != null && headingRes != null) {
                showPdpConditionsDialog(this, description!!, headingRes!!, gradingUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits exchangeReturnText on "__" and turns each piece into a bulleted line. For example,
     * "A__B" becomes "• A \n• B \n". Any non-null text yields at least one bullet, so the dialog
     * always opens when text exists.
     */
    fun showNonRefundableDialog() {
        if (itemDetail?.exchangeReturnText != null) {
            val arr = itemDetail?.exchangeReturnText!!.split("__")
            var conditions: String? = ""
            arr.forEach {
                conditions = "$conditions\u2022 $it \n"
            }
            if (conditions?.isNotEmpty() == true) {
                showSimpleAlignedAlertDialog(this, conditions = conditions!!)
            }
        }

    }

    /**
     * Request code -1 starts WebViewActivity without asking for a result back. The URL comes from
     * the current detail's Tabby link.
     */
    fun showTabbySplitView() {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", getItemDetail()?.toTabbyLink())
        startActivityForResult(intent, -1, null)
    }

    /**
     * Works like the Tabby view, but also passes the Tamara popup title as the "title" extra.
     */
    fun showTamaraSplitView() {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", getItemDetail()?.toTamaraLink())
        intent.putExtra("title", getItemDetail()?.tamaraEmiBlock?.popupTitle)
        startActivityForResult(intent, -1, null)
    }

    // show external site
    fun mobocheckSiteView() {
        // Reads the itemDetail field, not getItemDetail(). Nothing opens when the stamp or its
        // link is null.
        itemDetail?.mobocheckStamp?.link?.let {
            openExternalBrowser(it)
        }
    }

    fun amazonSiteView() {
        // Nothing opens when the affiliate or its offer URL is null.
        itemDetail?.amazonAffiliate?.offerUrl?.let {
            openExternalBrowser(it)
        }
    }

    private fun navigateTOStandardButton() {
        // The locale falls back to English when none is stored, so only a stored Arabic locale
        // selects the Arabic page.
        if (appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            ) == LocaleAwareCompatActivity.LOCALE_AR
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.applyStandardButtonArabicIntent()
            startActivityForResult(intent, -1, null)
        } else {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.applyStandardButtonEnglishIntent()
            startActivityForResult(intent, -1, null)
        }
    }

    private fun openPaymentPlan(plan: ItemDetailsPaymentPlansModel) {
        // Only the two listed plan types open a page; any other type does nothing.
        when {
            plan.type == "TABBY_PLAN_INSTALLMENTS" -> {
                // Unlike navigateTOStandardButton, no default locale is passed here, but again
                // only a stored Arabic locale selects the Arabic page.
                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.applyTabbyArabicIntent()
                    startActivityForResult(intent, -1, null)
                } else {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.applyTabbyEnglishIntent()
                    startActivityForResult(intent, -1, null)
                }
            }

            plan.type == "DETAILS_PLAN_INSTALLMENTS" -> {
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.applyDetailsPlanIntent()
                startActivityForResult(intent, -1, null)
            }
        }
    }
}
