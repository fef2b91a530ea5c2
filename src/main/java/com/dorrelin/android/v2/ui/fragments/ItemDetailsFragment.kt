package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductItemsAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.cartresponsenew.Item as CartResponseNewItem
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ItemDetailsFragment :
    Hilt_ItemDetailsFragment<FragmentItemDetailsViewBinding>(FragmentItemDetailsViewBinding::inflate),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener,
    RelatedProductsListener {
    private var similarItem: CartResponseNewItem? = null
    private var selectedItemID: Int? = null
    private var localVariationCode: String? = null
    private var itemImageUrl: String? = null
    private var photoList: List<Photo>? = null
    private var selectedServicesList: List<Int>? = null
    /**
     * Created only on first use.
     */
    private val homeBottomWarrantyAdapter: HomeBottomWarrantyAdapter by lazy {
        HomeBottomWarrantyAdapter()
    }
    private var quantity: Int? = null
    private var userID: String? = null
    private var guestID: String? = null
    private var from: String? = null
    private var addToCartFrom: String? = null
    private var gradingUrl: String? = null
    private var storeProfile: String? = null
    private var storeName: String? = null
    private var storeID: String? = null
    /**
     * Reading any lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle
    /**
     * Scoped to this fragment and created on first access, so it keeps its state across
     * configuration changes.
     */
    private val itemViewModel: ItemDetailsViewModel by viewModels()

    /**
     * These defaults stay in effect unless the values are replaced later.
     */
    private var fromPageName: String? = "similar item list"
    private var fromPageID: String? = "SIL"
    private var itemDetail: Result? = null
    private var amazonAffiliate: AmazonAffiliate? = null
    private var inStock: String? = "in stock"
    private var outStock: String? = "out of stock"
    private var mAlertDialog: Dialog? = null
    lateinit var similarProductItemsAdapter: SimilarProductItemsAdapter
    private var itemPosition: Int = 0
    private var maxBuyBack: Int = 1
    private var stockQuantity = 0

    @Inject
    lateinit var appPreferences: AppPreferences
    private var moveToNext = false
    private var showCount = false
    private var convertedItemID: Int? = null
    private var category: String? = null
    lateinit var arraylist: ArrayList<Item>
    private var source: String? = null
    private var oosPrevScreen: String? = null

    private var cartItem: CartResponseNewItem? = null
    private var itemID: String? = null
    private var item: ItemDetailPassingData? = null

    private var service: Service? = null
    private var servicesAdapter: ServicesAdapter? = null
    private var variationMainAdapter: VariationMainAdapter? = null
    private var variationSettingList: ArrayList<VariationSetting>? = null
    /**
     * Built with the fragment itself as listener when the fragment is constructed, before any view
     * exists.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    private var itemName: String? = "Unnamed"

    /**
     * Reading position before it is assigned throws IllegalStateException, because notNull has no
     * default.
     */
    var position by Delegates.notNull<Int>()

    companion object {

        const val tag = "ItemDetailsFragment"
        // Companion values are shared by every instance and outlive any single fragment, so a flag
        // cleared here stays cleared for later screens until the process ends.
        var isFirstTime: Boolean = true
        var isVariationFirstTime: Boolean = true
    }

    private val openPaymentPlan: (plan: ItemDetailsPaymentPlansModel) -> Unit = {

        openPaymentPlan(it)
    }

    /** Mirrors the buy-back icon and the search button for Arabic. */
    private fun flipBuyBackImage(locale: String?) {
        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            // A scaleX of -1 mirrors the view around its vertical centre without resizing it.
            // Other locales leave the layout's scale unchanged.
            binding.icHandsExchange.scaleX = -1f
            binding.itemToolbarLayout.btnSearch.scaleX = -1f
        }
    }
}
