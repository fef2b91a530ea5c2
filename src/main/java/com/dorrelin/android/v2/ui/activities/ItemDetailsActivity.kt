package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ItemDetailQuantityAdapter
import com.dorrelin.android.v2.adapters.ItemDetailsPaymentPlanAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ItemDetailsActivity : AppCompatActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,
    VariationsListener {
    /**
     * Hilt fills this during super.onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    lateinit var bundle: Bundle
    private var itemDetailQuantityAdapter: ItemDetailQuantityAdapter? = null
    private var itemDetailSimilarProductsAdapter: SimilarProductsAdapter? = null
    private var quantity: Int? = null
    private var servicesAdapter: ServicesAdapter? = null
    private var photoList: List<Photo>? = null
    private var service: Service? = null
    private var selectedItemID: Int? = null
    private var mAlertDialog: Dialog? = null
    private var similarProduct: SimilarProduct? = null
    private var itemPosition = 0

    /**
     * Lazy, because openPaymentPlan is assigned further down; an eager initializer here would run
     * first and pass the adapter a null callback.
     */
    private val itemDetailsPaymentPlanAdapter : ItemDetailsPaymentPlanAdapter by lazy {
        ItemDetailsPaymentPlanAdapter(openPaymentPlan)
    }

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var position by Delegates.notNull<Int>()

    // ViewModels
    private val itemViewModel: ItemDetailsViewModel by viewModels()

    // Variables
    private var binding: ItemDetailsViewBinding? = null
    private var from: String? = null
    private var item: ItemDetailPassingData? = null
    private var itemDetail: Result? = null
    private var guestID: String? = null
    private var stockQuantity = 0
    private var addToCartFrom: String? = null
    private var showLoading = true
    private var variationSettingList: ArrayList<VariationSetting>? = null
    private var variationMainAdapter: VariationMainAdapter? = null
    private var moveToNext = false
    private var currentList: List<Int>? = null
    private var localVariationCode: String? = null


    /**
     * These values are shared by every instance of this activity and outlive its recreation, so
     * opening another item's details overwrites them for all.
     */
    companion object {
        private var cartQuantityIndex = 0
        private var itemID: Int? = null
        private var itemName = "Unnamed"
        private var messageQueries: MutableList<ViewSellerMessageOptions> = mutableListOf()
        private var isFirstTime = true
        private var isVariationFirstTime = true
        private var storeID: String? = null
        private var storeName: String? = null
        private var storeProfile: String? = null
        private var itemImageUrl: String? = null
        private var userID: String? = null
    }


    private var cartItem: com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    private var cartQuantityDialog: Dialog? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var arraylist: ArrayList<Item>
    private var showCount = false

    private var homeBottomWarrantyAdapter = HomeBottomWarrantyAdapter()

    /**
     * Grades are compared as text, so a value matches only with the exact same string, e.g. "9"
     * but not "09".
     */
    private val gradeWithWarrantyList = listOf("9","10","15","16","18","20","21","22","24","26")
    private var similarItem : com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    private var source : String ? = null
    private var category : String? = null
    private var fromPageName = "similar item list"
    private var fromPageID = "SIL"
    private var oosPrevScreen : String? = null
    private var inStock = "in stock"
    private var outStock = "out of stock"
    private var maxBuyBack = 1

    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    /**
     * Inside the lambda, openPaymentPlan(item) calls the member function of that name, not this
     * property, because Kotlin prefers a function over invoking a property.
     */
    private val openPaymentPlan = { item : ItemDetailsPaymentPlansModel ->
        openPaymentPlan(item)
    }

}
