/*
 * Lists buyback device categories and opens a brands screen when one is tapped. onViewCreated
 * builds the adapter with the stored locale and asks MainActivity for a buyback access token. It
 * then observes the view model's categories response and requests the categories. Each Resource
 * state switches the progress layout, the list and the empty-state panel. A tapped category's id,
 * image and name in the user's language are bundled, an analytics event is logged, and
 * BuyBackBrandsFragment is added through the parent host.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.BuyBackCategoriesAdapter
import com.dorrelin.android.v2.databinding.FragmentBuybackCategoriesBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.BuyBackListeners
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BuyBackCategoriesFragment : Hilt_BuyBackCategoriesFragment<FragmentBuybackCategoriesBinding>(),
    BuyBackListeners {

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var buyBackCategoriesAdapter: BuyBackCategoriesAdapter
    private val buyBackViewModel: BuyBackViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The adapter reports clicks back to this fragment as its BuyBackListeners. The locale
        // defaults to English, and the !! asserts that the stored value is non-null.
        buyBackCategoriesAdapter = BuyBackCategoriesAdapter(this,appPreferences.getString(AppPreferences.Key.LOCALE,
            LocaleAwareCompatActivity.LOCALE_EN)!!)

        (activity as MainActivity).getBuyBackAccessToken()
        // The observer is tied to viewLifecycleOwner and is registered before the first request is
        // issued.
        observeBuybackCategories()

        // fetch categories
        getBuybackCategories()

        binding.rvCategories.apply {
            adapter = buyBackCategoriesAdapter
        }
        // Requires this fragment to be hosted inside BuybackHostFragment, or the cast throws.
        binding.backBtn.setOnClickListener {
            (parentFragment as BuybackHostFragment).goBack()
        }
        // Retry rebuilds the request, so the partner ID and token are reread from preferences.
        binding.emptyState.btnRetry.setOnClickListener {
            getBuybackCategories()
        }


    }

    private fun getBuybackCategories() {
        // The token comes straight from preferences and may be null if none has been stored yet.
        val buyBackPartnerRequest = BuyBackPartnerRequest(
            getBuybackPartnerID(appPreferences),
            appPreferences.getString(AppPreferences.Key.BUYBACK_ACCESS_TOKEN, null)
        )
        // The result is delivered asynchronously through getBuyBackCategoriesResponse, not
        // returned here.
        buyBackViewModel.setBuyBackCategoriesRequest(
            "https://tradein-api.vendor.example/api/categories",
            buyBackPartnerRequest
        )
    }

    private fun observeBuybackCategories() {
        buyBackViewModel.getBuyBackCategoriesResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Success -> {
                    val values = it.value
                    // toBoolean accepts only "true", ignoring case, so any other status, including
                    // null, takes the else branch.
                    if (values.status.toBoolean()) {
                        buyBackCategoriesAdapter.submitList(values.category)

                        // A null category list makes this test false, so it falls into the else
                        // branch and hides the empty state instead of showing "no data".
                        if (values.category?.isEmpty() == true){
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.show()
                            binding.emptyState.btnRetry.hide()

                            binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                            binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)

                        }
                        else {
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()
                            binding.emptyState.btnRetry.hide()
                        }
                    } else {
                        // The server reported failure, so the panel is shown without retry and
                        // keeps whatever message and image it last displayed.
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        binding.emptyState.btnRetry.hide()
                    }
                }
                is Resource.Failure -> {
                    // Every failure, whatever its cause, gets the no-internet message and a retry
                    // button.
                    binding.progressLayout.root.hide()

                    binding.emptyState.root.show()
                    binding.emptyState.btnRetry.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.emptyState.tvMessage.text = getString(R.string.please_check_your_internet_connection)
                }
                is Resource.Loading -> {
                    // The list is left visible underneath the progress layout while loading.
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackCategoriesBinding = FragmentBuybackCategoriesBinding.inflate(
        inflater,
        container,
        false
    )

    companion object{
        const val tag = "BuyBackCategoriesFragment"
    }

    /*CLICK HANDLERS*/

    override fun buyBackCategoryListener(category: BuyBackCategory, position: Int) {
        // The brands screen reads its arguments under the keys "catID", "image" and "name".
        val fr = BuyBackBrandsFragment()
        val bundle = Bundle()
        bundle.putString("catID",category.id.toString()) //pass cat id here
        bundle.putString("image", category.image)
        // Only the Arabic locale uses nameAr; every other locale gets name.
        if(appPreferences.getString(AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN)!! == LocaleAwareCompatActivity.LOCALE_AR){
            bundle.putString("name", category.nameAr)
        }else{
            bundle.putString("name", category.name)
        }
        // The analytics event always uses name, even when the Arabic name was shown.
        logSellCategoryEvent(category.name)
        fr.arguments = bundle
        (parentFragment as BuybackHostFragment).addFragment(
            fr,
            "BuyBackBrandsFragment",
            true
        )

    }

    /**
     * Left empty, so grade clicks do nothing on this screen.
     */
    override fun buyBackGradeListener(grade: BuyBackDevicesGrade, position: Int) {

    }

    fun logSellCategoryEvent(catName: String?) {
        val SELL_EVENT_CATEGORY_PARAMS= HashMap<String,Any>()
        // A null category name is recorded as "n/a", so the parameter is never null.
        SELL_EVENT_CATEGORY_PARAMS["SELL_CATEGORY_NAME"]=if (catName==null) "n/a" else catName
        newFireBaseEventLogger.logSellCategoryEvent(SELL_EVENT_CATEGORY_PARAMS)
    }


}
