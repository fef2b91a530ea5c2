/*
 * Drives the brand step of a buyback flow: it asks BuyBackViewModel for brands in the category
 * passed in arguments, shows them as tabs, and holds the brand, device and grade the user picks.
 * Picking a device happens in BuyBackDevicesFragment, which is pushed through the parent
 * BuybackHostFragment; the chosen device comes back as a fragment result under "device" and fills
 * the grade list. Picking a grade (through the BuyBackListeners callback) shows an estimated
 * price. Continue needs brand, device and grade, and a signed-in user (FirebaseAuth or a stored
 * USER_ID); otherwise it opens LoginActivity and retries from onActivityResult. Grade choice lives
 * in the companion object, so it is shared by every instance and outlives this one.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.BuyBackGradeAdapter
import com.dorrelin.android.v2.databinding.FragmentBuybackBrandsBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.BuyBackListeners
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackBrand
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.network.requests.BuyBackTermsConditionsRequest
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadBrandImage
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_EN
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Screen that holds the brand, device and grade the user has picked. brandID, device and
 * selectedGradeID must all be set before moveToBuyBackAddresses will go on.
 */
@AndroidEntryPoint(BaseFragment::class)
class BuyBackBrandsFragment :

    Hilt_BuyBackBrandsFragment<FragmentBuybackBrandsBinding>(),BuyBackListeners {
    /**
     * Created in onAttach, not in onViewCreated, so it already exists when onViewCreated binds it
     * to rvGrades. It reports grade taps back through buyBackGradeListener.
     */
    private lateinit var buyBackGradeAdapter: BuyBackGradeAdapter
    /**
     * Fragment-scoped view model. Brand and terms requests go in through setter calls, and their
     * results come back through LiveData observed with viewLifecycleOwner.
     */
    private val buyBackViewModel by viewModels<BuyBackViewModel>()

    /**
     * Injected by Hilt and read for locale, user id, partner token and country. It can only be
     * used after super.onAttach has run.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Filled from the "catID" argument. It is sent in the brand request and forwarded to the
     * addresses screen, which dereferences it with !!.
     */
    var categoryID:String?=null
    /**
     * Set only from the "device" fragment result. It is reset to null whenever a brand tab is
     * selected, or re-selected back on, so a device never outlives a brand change.
     */
    var device:BuyBackDevice?=null
    /**
     * Grades of the current device, handed to buyBackGradeAdapter when a device result arrives.
     */
    var gradesList: List<BuyBackDevicesGrade>?= null
    /**
     * Null means no brand is chosen. Tab callbacks set and clear it, and both the device button
     * and continue check it first.
     */
    var brandID:String?=null
    var brandName:String?=null
    /**
     * Re-read from preferences after login returns, so that moveToBuyBackAddresses sees a newly
     * signed-in user.
     */
    var userID :String?=null
    /**
     * Same value as categoryID. This copy is what goes to the devices screen, and onDestroy clears
     * it.
     */
    var catID :String?=null

    companion object{
        /**
         * Grade state is kept at class level, so it survives this instance and any new one until
         * unselectGrade clears the position and id. selectedGradeID gates continue, and
         * selectedGradeName is sent with the pickup analytics event.
         */
        var selectedGrade : Int? = null
        var selectedGradeID : Int? = null
        var selectedGradeName : String? = null
        const val tag = "BuyBackBrandsFragment"
    }

    /**
     * super.onAttach must run first, because the Hilt-generated base injects appPreferences there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to LOCALE_EN when no locale is stored. The adapter gets this locale once and
        // keeps it for the life of the fragment.
        val lang =
            appPreferences.getString(AppPreferences.Key.LOCALE, LOCALE_EN)!!
        buyBackGradeAdapter = BuyBackGradeAdapter(context, this, lang)
    }

    /**
     * Reads the arguments, styles the step indicator and wires up all click and result listeners.
     * It then starts the brand and terms requests together with their observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null USER_ID does not block the flow here. moveToBuyBackAddresses also accepts a
        // current FirebaseAuth user.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
         categoryID=arguments?.getString("catID")
        catID = categoryID
        val catName=arguments?.getString("name")
        val img=arguments?.getString("image")

        // Retry repeats the same brand request, and the observer below updates the progress and
        // empty-state views again.
        binding.emptyState.btnRetry.setOnClickListener{
            getBrands(categoryID)
        }
        // Marks the choose-devices step as active: green background and a white icon tint applied
        // with SRC_IN.
        binding.stepsLay.chooseDevicesView.setBackgroundResource(R.drawable.stepview_green_bg)
        binding.stepsLay.chooseDevicesView.setColorFilter(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.image=img
        binding.categoryName.text=catName
        binding.rvGrades.adapter=buyBackGradeAdapter
        // The request is sent before the observer is attached. LiveData still delivers the latest
        // value once observeBrands subscribes.
        getBrands(categoryID)
        observeBrands()
        binding.tvSelectDevice.setOnClickListener {

            // With no brand picked, an alert explains why. Its OK handler does nothing, so the
            // dialog simply closes.
            if(brandID==null)
                this@BuyBackBrandsFragment.showAlertDialog(
                    getString(R.string.alert), getString(R.string.please_select_brand),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    })
            else {
                // Opening device selection drops any grade chosen for an earlier device, because
                // the grade list changes with the device.
                unselectGrade()
                val devicesBottomSheet = BuyBackDevicesFragment()
                val bundle=Bundle()
                // Logs the brand event with the category name taken from the arguments, for
                // example category X and brand Y become "X : Y".
                logSellBrandEvent(brandName,catName)
                bundle.putString("brandID",brandID)
                bundle.putString("brandName",brandName)
                bundle.putString("catID",catID)
                devicesBottomSheet.arguments = bundle
                (parentFragment as BuybackHostFragment).addFragment(devicesBottomSheet,"DevicesBottomSheet",true)
            }
        }
        // Changing the device goes through the same click path, so the same brand check and grade
        // reset apply.
        binding.selectedDeviceLay.tvChangeDevice.setOnClickListener{
            binding.tvSelectDevice.performClick()
        }
        binding.btnBack.setOnClickListener {
            (parentFragment as BuybackHostFragment).goBack()
        }
        // Receives the device picked in the devices screen under key "device", with the value
        // under "buyBackDevice". A non-null device swaps the select button for the device card,
        // loads its grades and clears any shown price until a grade is picked.
        setFragmentResultListener("device") { key, result ->
            device = result.getParcelable<BuyBackDevice>("buyBackDevice")
            if (device!=null){
                binding.tvSelectDevice.hide()
                binding.selectedDeviceLay.selectedLayout.show()
                binding.selectedDeviceLay.device=device
                binding.selectedDeviceLay.tvItemBrand.text=brandName
                gradesList=device?.buybackGrades
                buyBackGradeAdapter.submitList(gradesList)
                // submitList is followed by notifyDataSetChanged, so rows redraw even when the new
                // list compares as unchanged.
                buyBackGradeAdapter.notifyDataSetChanged()
                binding.currencyView.itemPrice.text=""
                binding.currencyView.itemCurrency.text=""
                binding.tvEstimated.hide()
                binding.selectDeviceConditionGroup.show()
            }else{

                binding.selectedDeviceLay.selectedLayout.hide()

                buyBackGradeAdapter.notifyDataSetChanged()
                binding.currencyView.itemPrice.text=""
                binding.currencyView.itemCurrency.text=""
                binding.tvEstimated.hide()
                binding.selectDeviceConditionGroup.hide()
            }
        }

        // Continue does all of its checks inside moveToBuyBackAddresses.
        binding.continueBtn.setOnClickListener {

            moveToBuyBackAddresses()


        }
        // The terms request is independent of brand selection. Its result is only passed to
        // BuyBackTermsAndConditionsHandler.
        getBuyBackTermsAndConditions()
        observeBuybackTermsAndConditions()
    }

    /**
     * Gets the buy back terms and conditions.
     */
    private fun getBuyBackTermsAndConditions() {
        // locale and token may be null and are passed on as they are. The partner id comes from
        // getBuybackPartnerID using the same preferences.
        val lang = appPreferences.getString(AppPreferences.Key.LOCALE, null)
        val platformKey = getBuybackPartnerID(appPreferences)
        val token = appPreferences.getString(AppPreferences.Key.BUYBACK_ACCESS_TOKEN, null)
        val request = BuyBackTermsConditionsRequest(
            partnerID = platformKey,
            locale = lang,
            partnerSecret = token
        )
        // Sends the request through the view model. The result arrives on
        // getBuyBackTermsAndConditionsResponse.
        buyBackViewModel.buyBackTermsAndConditionsRequest(url = "https://tradein-api.store.example/api/get/terms", buyBackTermsConditionsRequest = request)

    }

    /**
     * Observe buyback terms and conditions.
     */
    private fun observeBuybackTermsAndConditions() {

        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed and a new view
        // subscribes again.
        buyBackViewModel.getBuyBackTermsAndConditionsResponse.observe(viewLifecycleOwner) {
            BuyBackTermsAndConditionsHandler(it)
        }

    }

    /**
     * Move to buy back addresses screen.
     */
    private fun moveToBuyBackAddresses() {
        // The login check runs only when brand, device and grade are all set. Otherwise exactly
        // one alert is shown, for the first missing item in the order brand, device, grade.
        if ((brandID!=null && device!=null && selectedGradeID!=null)) {
            val currentUser = FirebaseAuth.getInstance().currentUser
            // Either a Firebase user or a stored USER_ID counts as signed in.
            if (currentUser != null || userID != null) {
                logSellProceedToPickupEvent(selectedGradeName)
                val buyBackAddressesFragment = BuyBackAddressesFragment()
                val bundle = Bundle()
                bundle.putString("image", arguments?.getString("image"))
                bundle.putString("name", arguments?.getString("name"))
                // Everything is passed as strings, including the numeric grade id, and the
                // screen's own image and name arguments are forwarded unchanged.
                bundle.putString("deviceID", device?.id.toString())
                bundle.putString("gradeID", selectedGradeID!!.toString())
                bundle.putString("brandID", brandID!!.toString())
                bundle.putString("catID", categoryID!!.toString())
                buyBackAddressesFragment.arguments = bundle
                (parentFragment as BuybackHostFragment).addFragment(
                    buyBackAddressesFragment,
                    "BuyBackCategoriesFragment",
                    true
                )
            } else {
                val intent = Intent(
                    requireActivity(),
                    LoginActivity::class.java
                )
                // Request code 39 is matched in onActivityResult, which repeats this method once
                // USER_ID is stored.
                startActivityForResult(intent, 39, null)

            }
        } else
            if (brandID==null){
                // The three alerts below differ only in the message resource. Each one's OK
                // handler just closes it.
                this@BuyBackBrandsFragment.showAlertDialog(getString(R.string.error), getString(R.string.please_select_brand),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    })
            }else if (device==null){
                this@BuyBackBrandsFragment.showAlertDialog(getString(R.string.error), getString(R.string.please_select_device),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    })
            }else if(selectedGradeID==null){
                this@BuyBackBrandsFragment.showAlertDialog(getString(R.string.error), getString(R.string.please_select_grade),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    })
            }

    }

    /**
     * Gets the brands.
     *
     * @param categoryID The category id.
     */
    private fun getBrands(categoryID: String?)
    {
        // Brands are filtered only by category. brandID and countryID are sent as null, and the
        // access token goes in as partnerSecret.
        val brandsRequest = BuyBackPartnerRequest(
            partnerID = getBuybackPartnerID(
                appPreferences
            ),
            brandID = null,
            categoryID = categoryID,
            countryID = null,
            partnerSecret = appPreferences.getString(AppPreferences.Key.BUYBACK_ACCESS_TOKEN,null)
        )

        // The result is published on getBuyBackBrandsResponse, which observeBrands handles.
        buyBackViewModel.setBuyBackBrandsRequest(
            url = "https://tradein-api.store.example/api/category/brand",brandsRequest
        )
    }
    /**
     * Observe brands.
     *
     */
    private fun observeBrands() {


        // Maps each Resource state onto the progress and empty-state views. Loading shows the
        // progress GIF, Failure shows the offline message, and Success either builds tabs or shows
        // the server message.
        buyBackViewModel.getBuyBackBrandsResponse.observe(viewLifecycleOwner)
        {

            when(it)
            {
                is Resource.Success->{
                    val response=it.value
                    // A response whose status converts to false shows response.message in the
                    // empty state instead of tabs.
                    if (response.status.toBoolean())
                    {

                        // With a true status, brand is expected to be present, because !! throws
                        // on null.
                        val brand=response.brand!!

                        // Each brand card gets a quarter of the full screen width, for example
                        // 1080 px / 4 = 270 px, so about four cards show at once.
                        val cellWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 4

                        // Tabs are built before the empty check. An empty list just adds no tabs.
                        setupTabLayout(brand, cellWidth)

                        binding.tvSelectDevice.show()

                        // An empty brand list shows the no-data image and message in place of the
                        // tabs.
                        if (response.brand.isEmpty()){

                            binding.progressLayout.root.hide()
                            binding.emptyState.root.show()
                            binding.emptyState.tvMessage.text=getString(R.string.no_data_found)
                            binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                        }
                        else{
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()

                        }
                    }
                    else {
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text=response.message
                    }

                }
                is Resource.Failure->{
                    // Any failed request is shown as a connectivity problem, whatever the cause.
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.emptyState.tvMessage.text=getString(R.string.please_check_your_internet_connection)
                }
                is Resource.Loading->{
                    // Loading hides the empty state, so a retry after a failure shows only the
                    // spinner.
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()

                }


            }

        }
    }

    /**
     * Setup tab layout.
     *
     * @param brandsList The brands list.
     * @param cellWidth The cell width.
     */
    private fun setupTabLayout(brandsList: List<BuyBackBrand>, cellWidth: Int) {
        // Adds one tab per brand in list order, so a tab's position indexes brandsList directly in
        // the listener below.
        brandsList.forEachIndexed { index,brandsTab->
            val tab: TabLayout.Tab = binding.brandsTablayout.newTab()
            // Adding the first tab makes TabLayout select it. The listener is registered only
            // after the loop, so that first selection sets no brand and leaves tabCount at 0.
            binding.brandsTablayout.addTab(tab)

            val view: View = LayoutInflater.from(this.requireContext()).inflate(R.layout.buyback_brand_item_layout, binding.brandsTablayout, false)
            // Sets the card width to cellWidth and the height to 10 px less than the tab layout's
            // current height.
            view.findViewById<MaterialCardView>(R.id.brandsTabRootView).layoutParams.width = cellWidth
            view.findViewById<MaterialCardView>(R.id.brandsTabRootView).layoutParams.height = binding.brandsTablayout.height - 10
            val imageView = view.findViewById<ImageView>(R.id.brandTabImg)
            imageView.loadBrandImage(brandsList[index].image)
            tab.customView = view
        }
        // Selection state lives in brandID and brandName plus the card styling. tabCount tracks
        // whether a re-tap should turn a brand on or off.
        binding.brandsTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab != null)
                tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_checked)
                tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.colorAccent,null))
                // The tab position picks the brand, and the id and name are stored as strings.
                brandID =  brandsList[tab!!.position].brandID.toString()
                brandName =  brandsList[tab.position].brandName.toString()
                // Selecting a brand turns the device button to its active colours. onTabUnselected
                // and the "off" re-tap path restore the inactive ones.
                val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                backgroundGradientDrawable.setColor(Color.parseColor("#47b54a"))
                binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                    requireContext(), R.color.white))
                // A new brand invalidates the chosen device, so the device card, conditions and
                // price are cleared together.
                device=null
                binding.tvSelectDevice.show()
                binding.selectedDeviceLay.selectedLayout.hide()
                binding.selectDeviceConditionGroup.hide()
                buyBackGradeAdapter.notifyDataSetChanged()
                binding.currencyView.itemPrice.text=""
                binding.currencyView.itemCurrency.text=""
                binding.tvEstimated.hide()
                // Each select and unselect adds 1. For example, moving from tab 0 to tab 2 calls
                // unselect then select, so tabCount goes from 0 to 2.
                tabCount++

            }

            // Fires before onTabSelected on the new tab. It restores the old card's styling and
            // turns the device button inactive.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(tab != null)
                    tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_unchecked)
                tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.divider,null))
                val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                backgroundGradientDrawable.setColor(Color.parseColor("#E2EDEA"))
                binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                    requireContext(), R.color.primaryTextColor))
                tabCount++
            }

                       // A re-tap toggles the brand. With tabCount 0 it selects the brand and sets
                       // tabCount to 1; with tabCount above 0 it clears the brand and device and
                       // resets tabCount to 0.
                       override fun onTabReselected(tab: TabLayout.Tab?) {
                           // Position 0 is the tab TabLayout selected without a callback. Every
                           // other position follows the same toggle.
                           when(tab!!.position){
                               0 ->{
                                   when
                                   {
                                       // Example: on first load, tapping tab 0 arrives here with
                                       // tabCount 0, sets brand 0 and makes tabCount 1.
                                       tabCount == 0->{
                                           tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_checked)
                                           tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.colorAccent,null))
                                           brandID = brandsList[tab!!.position].brandID.toString()
                                           brandName =  brandsList[tab.position].brandName.toString()
                                           device=null
                                           binding.tvSelectDevice.show()
                                           binding.selectedDeviceLay.selectedLayout.hide()
                                           binding.selectDeviceConditionGroup.hide()
                                           binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                                               requireContext(), R.color.white))
                                           val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                                           backgroundGradientDrawable.setColor(Color.parseColor("#47b54a"))
                                           buyBackGradeAdapter.notifyDataSetChanged()
                                           binding.currencyView.itemPrice.text=""
                                           binding.currencyView.itemCurrency.text=""
                                           binding.tvEstimated.hide()
                                           tabCount++
                                       }
                                       // Example: after moving to tab 2 (tabCount 2), tapping it
                                       // again clears brandID, so the device button shows the
                                       // please-select-brand alert.
                                       tabCount > 0->{
                                           tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_unchecked)
                                           tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.divider,null))
                                           brandID=null
                                           brandName=null
                                           device=null
                                           binding.tvSelectDevice.show()
                                           binding.selectedDeviceLay.selectedLayout.hide()
                                           binding.selectDeviceConditionGroup.hide()
                                           buyBackGradeAdapter.notifyDataSetChanged()
                                           binding.currencyView.itemPrice.text=""
                                           binding.currencyView.itemCurrency.text=""
                                           binding.tvEstimated.hide()
                                           val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                                           backgroundGradientDrawable.setColor(Color.parseColor("#E2EDEA"))
                                           binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                                               requireContext(), R.color.primaryTextColor))
                                           // Resetting to 0 makes the next re-tap select the brand
                                           // again.
                                           tabCount=0
                                       }

                                   }

                               }
                               else->{
                                   // Same toggle as position 0, for tabs reached by a normal
                                   // selection.
                                   when
                                   {
                                       tabCount == 0->{
                                           tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_checked)
                                           tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.colorAccent,null))
                                           brandID = brandsList[tab!!.position].brandID.toString()
                                           brandName =  brandsList[tab.position].brandName.toString()
                                           val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                                           backgroundGradientDrawable.setColor(Color.parseColor("#47b54a"))
                                           binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                                               requireContext(), R.color.white))
                                           device=null
                                           binding.tvSelectDevice.show()
                                           binding.selectedDeviceLay.selectedLayout.hide()
                                           binding.selectDeviceConditionGroup.hide()
                                           buyBackGradeAdapter.notifyDataSetChanged()
                                           binding.currencyView.itemPrice.text=""
                                           binding.currencyView.itemCurrency.text=""
                                           binding.tvEstimated.hide()
                                           tabCount++
                                       }
                                       tabCount > 0->{
                                           tab.customView?.findViewById<ImageView>(R.id.imgCheck)?.setImageResource(R.drawable.radio_unchecked)
                                           tab?.customView?.findViewById<MaterialCardView>(R.id.brandsRootView)?.setStrokeColor(resources.getColor(R.color.divider,null))
                                           brandID=null
                                           brandName=null
                                           device=null
                                           binding.tvSelectDevice.show()
                                           binding.selectedDeviceLay.selectedLayout.hide()
                                           binding.selectDeviceConditionGroup.hide()
                                           buyBackGradeAdapter.notifyDataSetChanged()
                                           binding.currencyView.itemPrice.text=""
                                           binding.currencyView.itemCurrency.text=""
                                           binding.tvEstimated.hide()
                                           val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
                                           backgroundGradientDrawable.setColor(Color.parseColor("#E2EDEA"))
                                           binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
                                               requireContext(), R.color.primaryTextColor))
                                           tabCount=0
                                       }

                                   }

                               }


                           }
                       }

        })
    }


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackBrandsBinding = FragmentBuybackBrandsBinding.inflate(inflater,container,false)

    /**
     * Required by BuyBackListeners.
     */
    override fun buyBackCategoryListener(category: BuyBackCategory, position: Int) {

    }

    /**
     * Called by buyBackGradeAdapter when the user taps a grade. It stores the choice in the shared
     * companion fields.
     */
    override fun buyBackGradeListener(grade: BuyBackDevicesGrade, position: Int) {


        selectedGrade =position
        selectedGradeID = grade.id
        selectedGradeName = grade.name
        // A price is shown only while a device is chosen.
        if (device!=null)
            setEstimatedPrice(grade)


    }

    /**
     * Counts select, unselect and re-select events, and is reset only by an "off" re-tap or
     * onDestroyView. It decides which way onTabReselected toggles.
     */
    private var tabCount=0
    /**
     * Sets the estimated price.
     *
     * @param grade The grade.
     */
    private fun setEstimatedPrice(grade: BuyBackDevicesGrade) {
        // With no pivot or gradePrice nothing is shown, so tvEstimated stays hidden from earlier
        // resets.
        val price = grade.pivot?.gradePrice
        if (price!=null) {

            binding.tvEstimated.show()
            // The price is converted to Double for two-decimal formatting.
            val priceText = price.toDouble()
            // The currency comes from COUNTRY in both locale branches: COUNTRY_UAE gives aed,
            // COUNTRY_KSA gives sar, and any other or missing value gives kwt.
            if (appPreferences.getString(AppPreferences.Key.LOCALE)
                == LOCALE_AR) {
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null)
                    ==  COUNTRY_UAE
                ) {
                    binding.currencyView.setCurrency(getString(R.string.aed))
                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null)
                    ==  COUNTRY_KSA
                ) {
                    binding.currencyView.setCurrency(getString(R.string.sar))
                } else {
                    binding.currencyView.setCurrency(getString(R.string.kwt))
                }
            } else if ( appPreferences.getString(AppPreferences.Key.COUNTRY, null)
                ==  COUNTRY_UAE
            ) {
                binding.currencyView.setCurrency(getString(R.string.aed))
            } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null)
                ==  COUNTRY_KSA
            ) {
                binding.currencyView.setCurrency(getString(R.string.sar))
            } else {
                binding.currencyView.setCurrency(getString(R.string.kwt))
            }
            // Locale.US keeps ASCII digits and a dot separator whatever the app locale, for
            // example 1250.5 becomes "1250.50".
            binding.currencyView.itemPrice.text = String.format(Locale.US, "%.2f", priceText)

        }
    }

    /**
     * The grade choice sits in the companion object, so it is cleared here to keep the next
     * instance from starting with a stale grade.
     */
    override fun onDestroy() {
        brandID=null
        brandName=null
        catID=null
        unselectGrade()
        super.onDestroy()
    }

    /**
     * Re-reads USER_ID first, because login stores it while this fragment is in the background.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        // Only a successful return from the LoginActivity launch with code 39 continues. Cancelled
        // results are ignored.
        if (requestCode == 39 && resultCode == Activity.RESULT_OK) {


            // RESULT_OK with no stored user id is treated as an error, and continue is not
            // retried.
            if(userID != null) {
                moveToBuyBackAddresses()
            }else
                this@BuyBackBrandsFragment.showAlertDialog(
                getString(R.string.error),getString(R.string.someting_went_wrong),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    })

        }
    }

    /**
     * Log sell brand event.
     *
     * @param brandName The brand name.
     * @param categoryName The category name.
     */
    fun logSellBrandEvent(brandName: String?, categoryName: String?) {
        // Records one parameter, "category : brand", with "n/a" in place of any null part.
        val eventParams = HashMap<String, Any>()
        eventParams.put(
            "SELL_BRAND_NAME",
            (categoryName ?: "n/a") + " : " + (brandName ?: "n/a")
        )
        newFireBaseEventLogger.logSellBrandEvent(eventParams)
    }
    /**
     * Log sell proceed to pickup event.
     *
     * @param condition The condition.
     */
    fun logSellProceedToPickupEvent(condition: String?) {
        // Records the grade name as the device condition, or "n/a" when no name was stored.
        val eventParams = HashMap<String, Any>()
        eventParams.put(
            "PICKUP_DEVICE_CONDITION",
            condition ?: "n/a"
        )
        newFireBaseEventLogger.logSellProceedToPickupEvent(eventParams)
    }


    /**
     * Resets the device button to its inactive colours before the view goes away, and zeroes
     * tabCount so tabs rebuilt for a new view start toggling from 0.
     */
    override fun onDestroyView() {

        val backgroundGradientDrawable = binding.tvSelectDevice.background as GradientDrawable
        backgroundGradientDrawable.setColor(Color.parseColor("#E2EDEA"))
        binding.tvSelectDevice.setTextColor( ContextCompat.getColor(
            requireContext(), R.color.primaryTextColor))
        tabCount=0

        super.onDestroyView()
    }

    /**
     * Clears the selected grade.
     *
     */
    private fun unselectGrade() {

        // Resets only the position and id. selectedGradeID is what the continue check reads.
        selectedGrade =null
        selectedGradeID = null

    }
}
