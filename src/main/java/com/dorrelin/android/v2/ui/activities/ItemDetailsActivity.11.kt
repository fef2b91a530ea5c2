/*
 * Item detail screen that answers callbacks from several list, image, quantity and variation
 * listeners, and shows small info dialogs and web pages. The loaded item detail is kept in
 * itemDetail, and the grade and return dialogs read their text from it, so they show fallback text
 * or nothing until it is set. The return-policy and payment-plan actions each open WebViewActivity
 * with a URL and title, chosen by the saved locale or the plan type. Values kept in the companion
 * object live on the class, so every instance of this screen shares them.
 */
package com.dorrelin.android.v2.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.utils.showSimpleAlignedAlertDialog
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ItemDetailsActivity : Hilt_ItemDetailsActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,
    VariationsListener {

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arraylist: ArrayList<Item>

    lateinit var bundle: Bundle

    var category: String? = null
    var from: String? = null
    var guestID: String? = null
    var selectedItemID: Int? = null
    var showCount: Boolean = false
    var source: String? = null
    var variationSettingList: ArrayList<VariationSetting>? = null

    var moveToNext: Boolean = false

    /**
     * This stays null until set; the dialog methods check for null and do not fetch it.
     */
    var itemDetail: Result? = null
    val gradeWithWarrantyList: List<String> = listOf()
    /**
     * Both stock labels start empty, so checkStock returns an empty string until they are
     * assigned.
     */
    var inStock: String = ""
    var outStock: String = ""

    var showLoading = false

    var addToCartFrom: String? = null

    /**
     * Hilt sets this by field injection during activity creation, so it must not be read before
     * onCreate.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onLearnMoreClick(selectedVariation: String) {
        // Headings are matched to the selected variation without regard to case, using Locale.ROOT
        // so the device language does not change how letters are lowercased.
        val title = itemDetail?.otherGradeText?.filter {
            it.heading?.lowercase(Locale.ROOT) == selectedVariation.lowercase(Locale.ROOT)
        }?.map { it.text }

        // Null texts are dropped and the rest are joined one per line, so matches with texts "A"
        // and null give "A". A null itemDetail, no matches or a blank join all give the default
        // text.
        val body = title?.filterNotNull()?.joinToString("\n")?.takeIf { it.isNotBlank() }
            ?: "A Pre-Loved Top item is the top of the range. An original product that is lightly used. The product is 100% functional and fully tested by Vendora experts."
        showSimpleAlignedAlertDialog(this, body)
    }


    // Shows each "__"-separated entry of the exchange/return text as a bullet line.
    fun showNonRefundableDialog() {
        if (itemDetail?.exchangeReturnText != null) {
            var body = ""
            // The text "Box opened__Sealed only" becomes two bullets, "• Box opened \n• Sealed
            // only \n".
            val list: Array<String> = itemDetail?.exchangeReturnText!!.split("__").toTypedArray()
            for (item in list) {
                body = "$body• $item \n"
            }
            if (body.isNotEmpty())
                showSimpleAlignedAlertDialog(this, body)
        }
    }


    private fun navigateTOStandardButton() {
        // The locale defaults to English when none is saved, so only an explicit Arabic setting
        // picks the Arabic page and title.
        if (appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            ) == LocaleAwareCompatActivity.LOCALE_AR
        ) {
            // A negative request code makes startActivityForResult act like startActivity, so no
            // result comes back to this activity.
            startActivityForResult(
                Intent(
                    this, WebViewActivity::class.java
                ).apply {
                    putExtra(
                        "URL",
                        "https://api.store.example/api/dynamic-content/thirtyFiveDaysReturnAR"
                    )
                    putExtra("TITLE", "الإسترجاع")
                }, -1
            )
        } else {
            startActivityForResult(
                Intent(
                    this, WebViewActivity::class.java
                ).apply {
                    putExtra(
                        "URL",
                        "https://api.store.example/api/dynamic-content/thirtyFiveDaysReturnEN"
                    )
                    putExtra("TITLE", "Return")
                }, -1
            )
        }
    }

    private fun openPaymentPlan(plan: ItemDetailsPaymentPlansModel) {
        // Plan types other than the two listed open nothing.
        when (plan.type) {
            "TABBY_PLAN_INSTALLMENTS" -> {
                // This lookup passes no default, unlike navigateTOStandardButton, so a missing
                // locale depends on what AppPreferences returns for an absent key. Any value other
                // than Arabic picks the English page.
                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                    startActivityForResult(
                        Intent(
                            this, WebViewActivity::class.java
                        ).apply {
                            putExtra(
                                "URL",
                                "https://api.store.example/api/dynamic-content/tabbyWebAr"
                            )
                            putExtra("TITLE", "")
                        }, -1
                    )
                } else {
                    startActivityForResult(
                        Intent(
                            this, WebViewActivity::class.java
                        ).apply {
                            putExtra(
                                "URL",
                                "https://api.store.example/api/dynamic-content/tabbyWebEn"
                            )
                            putExtra("TITLE", "")
                        }, -1
                    )
                }
            }

            "DETAILS_PLAN_INSTALLMENTS" -> {
                startActivityForResult(
                    Intent(
                        this, WebViewActivity::class.java
                    ).apply {
                        putExtra(
                            "URL",
                            "https://api.store.example/api/dynamic-content/detailsPlanInstallments"
                        )
                        putExtra("TITLE", "")
                    }, -1
                )
            }
        }

    }

    /**
     * This wraps the private method as a function value so it can be handed on as a callback.
     * Inside the lambda, the call resolves to the member function, not to this property.
     */
    private val openPaymentPlan: (ItemDetailsPaymentPlansModel) -> Unit = {
        openPaymentPlan(it)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPreviewImageClicked(item: Photo, position: Int) {

    }

    private fun checkStock(quantity: Int): String {
        // Only a positive quantity counts as in stock, so zero or a negative value returns the
        // out-of-stock label.
        return if (quantity > 0) {
            inStock
        } else {
            outStock
        }
    }


    private fun showTabbyLayOrInstallments() {

    }


    private fun getItemDetail(itemID: Int) {

    }

    private fun setGridLayout() {

    }


    private fun setLinearLayout() {

    }

    /**
     * These mutable values belong to the class, not to an instance. They keep their values after
     * an activity closes and are shared by all open copies of this screen in the process.
     */
    companion object {
        var messageQueries: List<ViewSellerMessageOptions> = ArrayList()
        var itemName: String = ""
        var itemImageUrl: String? = null
        var storeProfile: String? = null
        var storeID: String? = null
        var storeName: String? = null
        var itemID: Int? = null
        var userID: String? = null
        /**
         * The index starts at 0, and both first-time flags start false until code sets them.
         */
        var cartQuantityIndex = 0
        var isFirstTime = false
        var isVariationFirstTime = false

    }


}
