/*
 * Runs the app's bottom-navigation shell. Every tab fragment lives in one container:
 * navigateFragment hides the fragment in `active`, shows the requested one and clears the activity
 * back stack, while selectedBottomNavID records the chosen tab. onCreate requests the buyback
 * token, copies remote config into companion fields, builds the navigation, routes on the launch
 * intent's "from"/"to"/deep-link extras, and registers LiveData observers on
 * MainActivityViewModel; those observers update the cart and wishlist badges, saved profile fields
 * and the stored buyback token. onResume refreshes counts and checks for app updates.
 * Utils.backStackCount and the companion's deepLinkNavigation are shared with other screens and
 * decide what the back button does.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import android.widget.ImageView
import com.dorrelin.android.v2.utils.loadLoadingGif
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.CartlowApplication
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivityMainBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackAuthRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.dorrelin.android.v2.ui.fragments.CategoriesFragment
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import com.dorrelin.android.v2.ui.fragments.ProfileFragment
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.fragments.SecondaryHomeFragment
import com.dorrelin.android.v2.ui.fragments.WishListFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.handleDeepLink
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isInteger
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.MainActivityViewModel
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.gms.tasks.Task
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt's generated Hilt_MainActivity extends LocaleAwareCompatActivity and performs the injection,
 * so appPreferences and appDatabase can be used only once super.onCreate has run.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Routing keys read from the launch intent in onCreate. A result for request code 12 replaces
     * from, and checkUserTypeForApiCall uses it to skip the cart refresh for three source screens.
     */
    var from: String? = null
    var to: String? = null
    /**
     * Null means the user is a guest. It is re-read from preferences in onResume, onActivityResult
     * and selectCartFragment, because login happens in another activity, and most tab and count
     * branches pick their guest or signed-in path from it.
     */
    var userID: String? = null
    var email: String? = null


    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Device id used for guest requests; paired with the user id "0" when counts or cart items are
     * asked for without a signed-in user.
     */
    var guestID: String? = null
    /**
     * Holds the last dialog built by showUpdateDialog so onResume can dismiss it before
     * checkForAppUpdate possibly shows it again.
     */
    var mAlertDialog: Dialog? = null

    private lateinit var binding: ActivityMainBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Shared Remote Config instance. initFirebaseRemoteConfig and checkForAppUpdate read only
     * values it already holds; nothing in this class fetches or activates new ones.
     */
    private val mFirebaseRemoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()
    /**
     * Home tab host, assigned in onCreate before either setup method adds it under the tag
     * "HomeHostFragment". handleBanners, goBack and the home tab branches work through this field,
     * while onResume and onPause look the fragment up by tag.
     */
    private lateinit var homeHostFragment: HomeHostFragment
    /**
     * Created with the activity and added hidden during setup, so switching to the categories tab
     * only needs a show.
     */
    private val categoriesFragment: CategoriesFragment = CategoriesFragment()
    /**
     * Assigned the first time the profile tab opens and no "ProfileHostFragment" is found. goBack
     * and the order-details route go through this field, so it stays null until that first visit.
     */
    private var profileFragment: ProfileHostFragment? = null
    /**
     * Set whenever a new CartFragment has to be created because none is found under the
     * "CartFragment" tag; existing instances are used through the tag lookup instead.
     */
    private var cartFragment: CartFragment? = null
    /**
     * The same manager as supportFragmentManager; the class uses both names for the same
     * transactions and tag lookups.
     */
    private val fm = supportFragmentManager
    /**
     * The tab that should be selected. For guests, onResume puts the bottom bar back on this id if
     * the two differ.
     */
    private var selectedBottomNavID = R.id.homeFragment

    /**
     * The fragment now shown in the container. navigateFragment hides it with !!, so it must be
     * set before any tab switch; onCreate sets it to the home host before setup.
     */
    private var active: Fragment? = null
    /**
     * Set by the first back press at the root and cleared 3000 ms later; a second press inside
     * that window leaves the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Reassigned to a new WishListFragment on every wishlist visit. navigateToWishList reads it
     * directly, so one of the wishlist paths must have run first.
     */
    private lateinit var wishListFragment: WishListFragment
    /**
     * Created lazily on first use, either by checkForAppUpdate or by onDestroy when it unregisters
     * the listener.
     */
    internal val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Registered only on the flexible or normal update path. When the download finishes it offers
     * a restart through the snackbar; once the install is reported it removes itself from the
     * manager.
     */
    internal val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                }
            }
        }
    }
    /**
     * The launcher is registered as a field because registerForActivityResult has to be called
     * before the activity starts. The grant result is ignored, since nothing here depends on it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * The "navCreated" flag written here is what onCreate checks to decide between
     * setUpNavigationn and setUpNavigation after a recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("navCreated", true)
        Timber.d("***** MainActivity onSaveInstanceState")
    }

    /**
     * Order matters. The token request and its observer come first, then the content view, then
     * the navigation setup, intent routing and the remaining observers. binding, homeHostFragment
     * and active are all used by later steps and must be set before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request goes out before its observer exists, but a LiveData observer receives the
        // latest value once it becomes active, so an early response is still saved.
        getBuyBackAccessToken()
        initFirebaseRemoteConfig()
        observeBuyBackAuthToken()
        // Companion field shared by every instance and read by onBackPressed and goBack. It is
        // true only when the launcher passes NAVIGATE_TO_DEEPLINK; here a missing extra counts as
        // false.
        deepLinkNavigation = intent.getBooleanExtra("NAVIGATE_TO_DEEPLINK", false)
        // Must run before any binding access below, because all bottom-bar changes go through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkNotificationPermission()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // The payment SDK's device id is passed as the second argument of the DEVICE_ID preference
        // lookup, which gives guests an id for count and cart requests.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        // Only signed-in users get a wishlist fetch; the response is delivered to the observer
        // registered by observeWishList a few lines below.
        userID?.let {
            getWishList(WishListRequest(it, 0, 100, it))
        }

        // AppExecutor.getExecutorService() must be set before this activity starts, or the !! throws.
        // The same holds for every analytics submit in this class.
        AppExecutor.getExecutorService().submit {
            newFirebaseEventLogger.initializeUserProperties()
        }

        from = intent.extras?.getString("from")
        to = intent.extras?.getString("to")
        from = intent.extras?.getString("from")
        // Clearing the tint list makes the bottom bar draw each menu icon in its own colors
        // instead of a single tint.
        binding.bottomNav.itemIconTintList = null
        observeWishList()
        homeHostFragment = HomeHostFragment()
        // active has to point at the home host before setup, because the first tab switch hides
        // whatever active holds.
        active = homeHostFragment
        // On a recreation with saved state the restore variant runs, which adds the home host
        // hidden unless the user came from the order success screen. A fresh start adds it
        // visible.
        if (savedInstanceState != null && savedInstanceState.getBoolean("navCreated", false)) {
            setUpNavigationn()
        } else {
            setUpNavigation()
        }

        when {
            from == "itemDetailsActivity" -> {
                // Setting selectedItemId to a different tab runs the item-selected listener
                // installed by the setup method, so this opens the cart exactly as a tap would.
                binding.bottomNav.selectedItemId = R.id.cartFragment
                selectedBottomNavID = R.id.cartFragment
            }

            from == "wish_list_screen" -> {
                binding.bottomNav.selectedItemId = R.id.cartFragment
                selectedBottomNavID = R.id.cartFragment
            }

            from == "order_Successful_screen" -> {
                binding.bottomNav.selectedItemId = R.id.homeFragment
                selectedBottomNavID = R.id.homeFragment
            }

            // The profile tab opens only for a signed-in user id; otherwise home is selected and
            // shown directly.
            to == "profileFragment" -> {
                if (userID != null) {
                    binding.bottomNav.selectedItemId = R.id.profileFragment
                    selectedBottomNavID = R.id.profileFragment
                } else {
                    selectHomeAndNavigate()
                }
            }

            // Matching here ends the when without navigating; the DATA_STRING block after the when
            // still runs for this intent.
            from == "deep Link screen" && to == "ORDER_DETAIL_ACTIVITY" -> {
                // Handled in the next block
            }

            // Item-details launches need a "source" extra; the bundle built here is passed to
            // navigateToItemDetails, which puts the fragment on the back stack above the tabs.
            intent.extras?.getString("source") != null &&
                to == "itemDetailsActivity" -> {
                homeHostFragment = HomeHostFragment()
                val bundle = Bundle().apply {
                    putString("source", intent.extras?.getString("source"))
                    intent.extras?.let { putString("source", it.getInt("item_id").toString()) }
                }
                navigateToItemDetails(bundle)
            }

            // The three search branches that follow are tried in the order subCatID, catID,
            // section_id, KEYWORD. An intent that has both catID and KEYWORD therefore builds only
            // the catID bundle.
            intent.extras?.getString("from") != null &&
                intent.extras?.getIntegerArrayList("subCatID") != null &&
                to == "searchActivity" -> {
                homeHostFragment = HomeHostFragment()
                // LIST_NAME and LIST_ID are copied through unchanged; they may be null when the
                // launcher did not set them.
                val bundle = Bundle().apply {
                    putIntegerArrayList(
                        "subCatID",
                        intent.extras?.getIntegerArrayList("subCatID")
                    )
                    putString("LIST_NAME", intent.extras?.getString("LIST_NAME"))
                    putString("LIST_ID", intent.extras?.getString("LIST_ID"))
                }
                navigateToSearchFragment(bundle)
            }

            intent.extras?.getString("from") != null &&
                intent.extras?.getIntegerArrayList("catID") != null &&
                to == "searchActivity" -> {
                homeHostFragment = HomeHostFragment()
                val bundle = Bundle().apply {
                    putIntegerArrayList(
                        "catID",
                        intent.extras?.getIntegerArrayList("catID")
                    )
                    putString("LIST_NAME", intent.extras?.getString("LIST_NAME"))
                    putString("LIST_ID", intent.extras?.getString("LIST_ID"))
                }
                navigateToSearchFragment(bundle)
            }

            intent.extras?.getString("from") != null &&
                intent.extras?.getString("section_id") != null &&
                to == "searchActivity" -> {
                homeHostFragment = HomeHostFragment()
                val bundle = Bundle().apply {
                    putString(
                        "section_id",
                        intent.extras?.getString("section_id")
                    )
                    putString("LIST_NAME", intent.extras?.getString("LIST_NAME"))
                    putString("LIST_ID", intent.extras?.getString("LIST_ID"))
                }
                navigateToSearchFragment(bundle)
            }

            intent.extras?.getString("from") != null &&
                intent.extras?.getString("KEYWORD") != null &&
                to == "searchActivity" -> {
                homeHostFragment = HomeHostFragment()
                val bundle = Bundle().apply {
                    putString("KEYWORD", intent.extras?.getString("KEYWORD"))
                    putString("LIST_NAME", intent.extras?.getString("LIST_NAME"))
                    putString("LIST_ID", intent.extras?.getString("LIST_ID"))
                }
                navigateToSearchFragment(bundle)
            }

            // Guests are sent home. Signed-in users get a simulated tap on the wishlist item,
            // which also refreshes the counts.
            to == "wish_list_screen" -> {
                when (userID) {
                    null -> selectHomeAndNavigate()
                    else -> navigateToFragmentByAutoClick(R.id.wishlistFragment)
                }
            }

            to == "cartFragment" -> {
                binding.bottomNav.selectedItemId = R.id.cartFragment
                selectedBottomNavID = R.id.cartFragment
            }

            // addFragment raises Utils.backStackCount and adds the host to the back stack, so back
            // returns to the tabs and the bottom bar is shown again once the count falls below 1.
            to == "BUY_BACK_SCREEN" -> {
                val buyBackHostFragment = BuybackHostFragment()
                addFragment(buyBackHostFragment, "BuybackHostFragment", true)
            }

            to == "SECONDARY_HOME" -> {
                // Read with get() so the extra can be of any type; it is passed on as its toString
                // form. If the extra is absent nothing is opened and the home tab stays visible.
                val secondaryHomeId = intent.extras?.get("SECONDARY_HOME_ID")
                if (secondaryHomeId != null) {
                    val secondaryHomeFragment = SecondaryHomeFragment()
                    val bundleSecondary = Bundle().apply {
                        putString("SECONDARY_HOME_ID", intent.extras?.get("SECONDARY_HOME_ID")?.toString())
                    }
                    secondaryHomeFragment.arguments = bundleSecondary
                    addFragment(secondaryHomeFragment, "SecondaryHomeFragment", true)
                }
            }
        }

        // These observers are registered after routing; counts come from onResume, and the profile
        // request is made by loadProfileData right after.
        observeWishListCount()
        observeGetCount()
        loadProfileData()
        observeProfile()
        // Unlike the read at the top of onCreate, this one defaults to true, so any DATA_STRING
        // extra is handled unless the launcher passed false explicitly.
        val navigateToDeeplink = intent.getBooleanExtra("NAVIGATE_TO_DEEPLINK", true)
        if (navigateToDeeplink) {
            // The bottom bar is shown first, which also restarts banner autoplay. Then
            // handleDeepLink receives the data string, the label "deep Link screen", the raw
            // payload and the uid storage manager built on the same preferences.
            intent.getStringExtra("DATA_STRING")?.let {
                showBottomNavigation()
                intent.getStringExtra("DATA_STRING")?.let { dataString ->
                    handleDeepLink(
                        dataString,
                        false,
                        "deep Link screen",
                        intent.getStringExtra("raw_data"),
                        AdmitadUidStorageManager(appPreferences),
                        appPreferences
                    )
                }
            }
        }
    }

    //================================================================================
    // Navigation Methods
    //================================================================================

    /**
     * Navigates to item details fragment.
     *
     * @param bundle The arguments for the fragment.
     */
    private fun navigateToItemDetails(bundle: Bundle) {
        // The fragment is added over the tabs instead of replacing one, and is put on the back
        // stack under its tag so goBack can pop it.
        val itemDetailsFragment = ItemDetailsFragment()
        itemDetailsFragment.arguments = bundle
        addFragment(itemDetailsFragment, "ItemDetailsFragment", true)
    }

    private fun navigateToSearchFragment(bundle: Bundle) {}

    /**
     * Selects home tab and navigates to home fragment.
     */
    private fun selectHomeAndNavigate() {
        // Selecting the item already runs the home branch of the listener; the explicit
        // navigateFragment also makes the home host the active fragment.
        binding.bottomNav.selectedItemId = R.id.homeFragment
        selectedBottomNavID = R.id.homeFragment
        navigateFragment(homeHostFragment)
    }

    /**
     * Fetches the BuyBack partner authentication access token.
     */
    fun getBuyBackAccessToken() {
        // Sends the partner id saved in preferences. The reply arrives through
        // observeBuyBackAuthToken, which stores the token only when its status is true.
        viewModel.getBuyBackAuthTokenRequest("https://tradein-api.store.example/api/get/partner/token", BuyBackAuthRequest(getBuybackPartnerID(appPreferences)))
    }

    /**
     * Handles notification data from intent.
     * Routes to appropriate screen based on fromNotification value.
     */
    private fun handleNotificationData() {
        // A missing "fromNotification" extra ends the method at once; unknown values match no
        // branch and do nothing.
        val fromNotification = intent.getStringExtra("fromNotification") ?: return
        when (fromNotification) {
            "orderstatus", "rmastatus" -> {
                // Handle the notification for "orderstatus" or "rmastatus"
                deepLinkNavigation = true
                navigateToFragmentByAutoClick(R.id.profileFragment)
            }

            "profile" -> {
                // The profile branch needs either a Firebase user or a stored user id; a guest
                // with neither gets no navigation.
                if (FirebaseAuth.getInstance().currentUser == null && userID == null)
                    return
                val profileFragment =
                    supportFragmentManager.findFragmentByTag("ProfileHostFragment")
                // When no ProfileHostFragment exists yet, selecting the profile tab lets the
                // listener create and show it; the screen events are logged off the main thread.
                if (profileFragment == null) {
                    binding.bottomNav.selectedItemId = R.id.profileFragment
                    selectedBottomNavID = R.id.profileFragment
                    binding.bottomNav.selectedItemId = selectedBottomNavID
                    AppExecutor.getExecutorService().submit {
                        fireEventLog(
                            "Profile",
                            "screen_view_profile"
                        )
                        newFireBaseScreenEvent("MainActivity", "account")
                        newFirebaseScreenViewEvent("account")

                    }
                } else {
                    navigateToLogin()
                }
            }

            "userCart" -> {
                // Handle User Cart Fragment
                val fragment = supportFragmentManager.findFragmentByTag("CartFragment")
                // A missing cart is created, added hidden, then shown through navigateFragment. An
                // existing one is shown and reloaded with showLoading true and moveNext false.
                when (fragment) {
                    null -> {
                        cartFragment = CartFragment()
                        fm.beginTransaction()
                            .add(R.id.container, cartFragment!!, "CartFragment")
                            .hide(cartFragment!!)
                            .commit()
                        navigateFragment(cartFragment!!)
                        AppExecutor.getExecutorService().submit {
                            fireEventLog(
                                "Cart List",
                                "screen_view_cart_list"
                            )
                            newFireBaseScreenEvent("MainActivity", "cart")
                            newFirebaseScreenViewEvent("cart")
                        }
                    }
                    else -> {
                        val existingCartFragment = fragment as CartFragment
                        navigateFragment(existingCartFragment)
                        existingCartFragment.showLoading = true
                        existingCartFragment.moveNext = false
                        existingCartFragment.getCartWithServices()
                    }
                }
                // The tab selection is set after the cart is shown, so the bottom bar matches the
                // new active fragment.
                selectedBottomNavID = R.id.cartFragment
                binding.bottomNav.selectedItemId = selectedBottomNavID
            }
        }
    }


    /**
     * Fetches counts from server.
     */
    fun getCounts(userID: String?, guestID: String?) {
        // Guests pass user id "0" with their device id, and signed-in users pass their id with a
        // null guest id. The result reaches observeGetCount.
        viewModel.getCount(userID, guestID)
    }

    /**
     * Observes wishlist count responses and updates badge.
     */
    private fun observeWishListCount() {
        // The badge is reset on every emission and stays hidden unless a user is signed in and the
        // count is positive. For example, 3 liked items shows "3", while 0 items or a guest hides
        // it.
        Utils.likedCountResponse.observe(this) { wishListCount ->
            val wishlistBadge = binding.bottomNav.getOrCreateBadge(R.id.wishlistFragment)
            wishlistBadge.backgroundColor = resources.getColor(R.color.red, null)
            wishlistBadge.badgeTextColor = resources.getColor(R.color.white, null)
            wishlistBadge.verticalOffset = 6
            wishlistBadge.horizontalOffset = 1
            wishlistBadge.isVisible = false

            if (userID != null) {
                if (wishListCount > 0) {
                    wishlistBadge.isVisible = true
                    wishlistBadge.number = wishListCount
                }
            }
        }
    }


    /**
     * Observes counts responses and updates cart/notification badges.
     */
    private fun observeGetCount() {
        // Loading and Failure are ignored, so the badges keep their last state. Success publishes
        // the response, the notification count and the warranty message through Utils for other
        // screens, then restyles the cart badge.
        viewModel.getCountResponse.observe(this) { getCountResponse ->
            when (getCountResponse) {
                is Resource.Loading -> {}

                is Resource.Failure -> {}
                is Resource.Success -> {
                    Utils.cartCountResponse.value = getCountResponse.value
                    Utils.notificationCountResponse.value = getCountResponse.value.notificationCount
                    Utils.warrantyMsg = getCountResponse.value.warrantyMsg
                    val cartBadge = binding.bottomNav.getOrCreateBadge(R.id.cartFragment)
                    cartBadge.backgroundColor = resources.getColor(R.color.red, null)
                    cartBadge.badgeTextColor = resources.getColor(R.color.white, null)
                    cartBadge.verticalOffset = 6
                    cartBadge.horizontalOffset = 1
                    updateCartBadge(getCountResponse, cartBadge)
                }
            }
        }
    }

    /**
     * Updates cart badge based on API response.
     *
     * @param getCountResponse Success response containing count data.
     * @param cartBadge        The cart badge drawable to update.
     */
    private fun updateCartBadge(
        getCountResponse: Resource.Success<CartCountResponse>,
        cartBadge: BadgeDrawable
    ) {
        // Signed-in users send their id with no guest id; guests send a null user id and the
        // device id.
        userID?.let {
            checkUserTypeForApiCall(getCountResponse = getCountResponse, cartBadge, it, null)
        } ?: run {
            checkUserTypeForApiCall(getCountResponse, cartBadge, null, guestID)
        }
    }

    /**
     * A positive cart count shows the badge with that number and normally asks the ViewModel to
     * refresh cart items. For example, a guest with cartCount 2 and from null gets a badge of 2
     * and a request with user "0" and the guest id.
     */
    private fun checkUserTypeForApiCall(
        getCountResponse: Resource.Success<CartCountResponse>,
        cartBadge: BadgeDrawable,
        userID: String?,
        guestID: String?
    ) {
        if (getCountResponse.value.cartCount > 0) {
            cartBadge.isVisible = true
            cartBadge.number = getCountResponse.value.cartCount
            // Coming from these three screens skips the cart refresh; the badge has already been
            // updated above.
            if (from == "NewItemDetails" || from == "wish_list_screen" || from == "NewCart") {
                return
            }
            viewModel.updateCartItems(
                CartWithServicesRequest(
                    null,
                    userID ?: "0",
                    null,
                    if (userID != null) null else guestID
                )
            )
        } else {
            // A zero count hides the badge and makes no cart request.
            cartBadge.isVisible = false
        }
    }

    /**
     * Fetches user's wishlist items from server.
     */
    fun getWishList(wishListRequest: WishListRequest) {
        // Forwards to the ViewModel; the result is consumed by the observer set up in
        // observeWishList.
        viewModel.getWishList(wishListRequest)
    }

    /**
     * Observes wishlist responses.
     */
    private fun observeWishList() {
        viewModel.wishListResponse.observe(this) { MainActivityObserveWishList1(it) }
    }

    /**
     * Observes BuyBack partner authentication token responses.
     * Saves access token to preferences on success.
     */
    private fun observeBuyBackAuthToken() {
        // Failure and Loading leave the saved token unchanged; only a success whose status reads
        // as true overwrites BUYBACK_ACCESS_TOKEN.
        viewModel.buyBackAuthTokenResponse.observe(this) { response ->
            when (response) {
                is Resource.Failure -> {}
                Resource.Loading -> {}
                is Resource.Success -> {
                    if (response.value.status.toBoolean())
                        appPreferences.put(AppPreferences.Key.BUYBACK_ACCESS_TOKEN, response.value.token)
                }
            }
        }
    }

    /**
     * Called when activity is resumed.
     * Refreshes wishlist, cart count, and checks for app updates.
     */
    override fun onResume() {
        // Preferences are re-read because a login or logout elsewhere may have changed them while
        // this activity was in the background.
        WishListHelper.checkWishListCount()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

        if (userID != null) {
            getCounts(userID, null)
        } else {
            // For guests the bar is put back on selectedBottomNavID when they differ, which runs
            // the listener; a home selection also logs a home screen event.
            if (binding.bottomNav.selectedItemId != selectedBottomNavID)
                binding.bottomNav.selectedItemId = selectedBottomNavID
            if (binding.bottomNav.selectedItemId == R.id.homeFragment) {
                AppExecutor.getExecutorService().submit {
                    newFireBaseScreenEvent("MainActivity", "home")
                }

            }
            // The guest id is refreshed before the count request so a changed device id is picked
            // up.
            guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
            getCounts("0", guestID)
        }

        // dismiss alert dialog if showing
        if (mAlertDialog != null) {
            // Dismissing here means a forced update dialog from an earlier resume is replaced by
            // the one checkForAppUpdate may show next, so at most one is on screen.
            mAlertDialog!!.dismiss()
        }
        checkForAppUpdate()
        // Only when home is the selected tab and its host exists: banner autoplay restarts, and
        // every item's wishlist mark is rechecked, since itemID null asks for all of them.
        if (binding.bottomNav.selectedItemId == R.id.homeFragment && supportFragmentManager.findFragmentByTag(
                "HomeHostFragment"
            ) != null
        ) {
            val fragment =
                supportFragmentManager.findFragmentByTag("HomeHostFragment") as HomeHostFragment
            fragment.toggleAutoPlay(true) // Resume banners auto-sliding
            fragment.checkItemsInWishList(itemID = null, isAdded = false)
        }
        // super.onResume runs last, after all the refresh work above.
        super.onResume()
    }

    /**
     * Sets up the bottom navigation on a fresh start.
     */
    private fun setUpNavigation() {
        // The two fragments are added in separate commits: home visible and categories hidden.
        // Cart, profile and wishlist are created only the first time their tab is chosen.
        fm.beginTransaction()
            .add(R.id.container, homeHostFragment, "HomeHostFragment")
            .commit()
        fm.beginTransaction()
            .add(R.id.container, categoriesFragment, "CategoriesFragment")
            .hide(categoriesFragment).commit()

        binding.bottomNav.selectedItemId = R.id.homeFragment
        selectedBottomNavID = R.id.homeFragment
        binding.bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
        // The listener returns true for every item, so the bar always marks the tapped item as
        // selected, even when a branch opens login instead.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.cartFragment -> {
                    cartNavigation(rawData = null)
                }

                R.id.categoriesFragment -> {
                    // Reset because navigateFragment pops the whole activity back stack, and the
                    // counter must agree with it or back handling would think screens are still
                    // stacked.
                    Utils.backStackCount = 0
                    navigateFragment(categoriesFragment)
                    selectedBottomNavID = R.id.categoriesFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Categories", "screen_view_category")
                        newFireBaseScreenEvent("MainActivity", "category")
                        newFirebaseScreenViewEvent("category")
                    }

                    // handleBanners calls into the home host, so the isAdded guard keeps it from
                    // running before that fragment is attached.
                    if (homeHostFragment.isAdded) {
                        handleBanners(false) // Stop banners auto-sliding
                    }
                }

                R.id.homeFragment -> {
                    Utils.backStackCount = 0
                    navigateFragment(homeHostFragment)
                    selectedBottomNavID = R.id.homeFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Dash Board", "screen_view_dashboard")
                        newFireBaseScreenEvent("MainActivity", "home")
                        newFirebaseScreenViewEvent("home")
                    }

                    if (homeHostFragment.isAdded) {
                        handleBanners(true) // Apply banners auto-slide
                    }
                }

                R.id.profileFragment -> {
                    Utils.backStackCount = 0
                    // A guest with no Firebase user goes to LoginActivity under request 11. The
                    // item is still marked selected, and onActivityResult for that code later
                    // picks profile or home.
                    if (FirebaseAuth.getInstance().currentUser == null && userID == null) {
                        navigateToLogin()
                        return@setOnItemSelectedListener true
                    }
                    var profileFragment =
                        supportFragmentManager.findFragmentByTag("ProfileHostFragment")
                    // The host is looked up by tag, so a recreated activity reuses the restored
                    // instance. When it already exists, its child ProfileFragment, if present,
                    // reloads without a spinner.
                    when (profileFragment) {
                        null -> {
                            profileFragment = ProfileHostFragment()
                            this.profileFragment = profileFragment
                            fm.beginTransaction()
                                .add(
                                    R.id.container,
                                    this.profileFragment!!,
                                    "ProfileHostFragment"
                                )
                                .hide(this.profileFragment!!)
                                .commit()
                            navigateFragment(this.profileFragment!!)
                        }

                        else -> {
                            val hostFragment = profileFragment as ProfileHostFragment
                            navigateFragment(hostFragment)
                            if (hostFragment.childFragmentManager.findFragmentByTag(
                                    "ProfileFragment"
                                ) != null
                            ) {
                                val profileFrag =
                                    hostFragment.childFragmentManager.findFragmentByTag(
                                        "ProfileFragment"
                                    ) as ProfileFragment
                                profileFrag.showLoading = false
                                profileFrag.loadProfileData()
                            }
                        }
                    }
                    selectedBottomNavID = R.id.profileFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Profile", "screen_view_profile")
                        newFireBaseScreenEvent("MainActivity", "profile")
                        newFirebaseScreenViewEvent("profile")
                    }

                    if (homeHostFragment.isAdded) {
                        handleBanners(false) // Stop banners auto-sliding
                    }
                }

                R.id.wishlistFragment -> wishlistNavigation(null)

                else -> {}
            }
            true
        }
        // Reselecting a tab does not switch fragments: cart reloads with its raw_data cleared,
        // home scrolls its list to the top, and profile either unwinds its child stack or reloads.
        binding.bottomNav.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.cartFragment -> {
                    if (supportFragmentManager.findFragmentByTag("CartFragment") != null) {
                        val existingCartFragment =
                            supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment
                        existingCartFragment.showLoading = true
                        existingCartFragment.moveNext = false
                        val bundle = Bundle()
                        // A null raw_data replaces any deep-link payload left in the arguments, so
                        // the reload does not act on it a second time.
                        bundle.putString("raw_data", null)
                        existingCartFragment.arguments = bundle
                        existingCartFragment.getCartWithServices()
                    }
                }

                R.id.homeFragment -> if (binding.bottomNav.selectedItemId == R.id.homeFragment) {
                    if (supportFragmentManager.findFragmentByTag("HomeHostFragment") != null) {
                        val homeFragment =
                            supportFragmentManager.findFragmentByTag("HomeHostFragment") as HomeHostFragment
                        homeFragment.scrollRecyclerViewToTop()
                    }
                }

                R.id.profileFragment -> {
                    if (FirebaseAuth.getInstance().currentUser == null && userID == null) {
                        navigateToLogin()
                        return@setOnItemReselectedListener
                    }
                    if (supportFragmentManager.findFragmentByTag("ProfileHostFragment") != null) {
                        val profileFragment =
                            supportFragmentManager.findFragmentByTag("ProfileHostFragment") as ProfileHostFragment
                        navigateFragment(profileFragment)
                        // While the buyback order confirmation is in the profile host's child
                        // stack, the whole child stack is popped inclusively to return to the
                        // profile root; otherwise the profile data reloads.
                        if (profileFragment.childFragmentManager.findFragmentByTag("BuyBackOrderConfirmationFragment") != null) {
                            profileFragment.childFragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                        } else {
                            if (profileFragment.childFragmentManager.findFragmentByTag(
                                    "ProfileFragment"
                                ) != null
                            ) {
                                val profileFrag =
                                    profileFragment.childFragmentManager.findFragmentByTag(
                                        "ProfileFragment"
                                    ) as ProfileFragment
                                profileFrag.showLoading = false
                                profileFrag.loadProfileData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates to the wishlist screen, based on its current state.
     *
     * @param rawData contains data used for deep linking purposes.
     */
    private fun wishlistNavigation(rawData: String?) {
        // A new WishListFragment is made on each call, added hidden and then shown by
        // navigateFragment, which also clears the activity back stack. raw_data is attached only
        // when a deep link supplies it.
        Utils.backStackCount = 0

        wishListFragment = WishListFragment()
        fm.beginTransaction()
            .add(R.id.container, wishListFragment, "WishListFragment")
            .hide(wishListFragment).commit()


        if (rawData != null) {
            val bundle = Bundle()
            bundle.putString("raw_data", rawData)
            wishListFragment.arguments = bundle
        }
        navigateFragment(wishListFragment)

    }

    /**
     * Navigates to the cart screen, based on its current state.
     *
     * @param rawData contains data used for deep linking purposes.
     */
    private fun cartNavigation(rawData: String?) {
        // The signed-in and guest branches take the same steps: reuse the fragment found by tag or
        // create one, attach raw_data when given, and on reuse reload with showLoading true and
        // moveNext false.
        Utils.backStackCount = 0

        var fragment = supportFragmentManager.findFragmentByTag("CartFragment")
        if (FirebaseAuth.getInstance().currentUser != null || userID != null) {
            when (fragment) {
                null -> {
                    cartFragment = CartFragment()
                    // A new cart gets raw_data in its arguments before it is added, so the
                    // deep-link payload is there when the fragment first loads.
                    if (rawData != null) {
                        val bundle = Bundle().apply {
                            putString("raw_data", rawData)
                        }
                        cartFragment?.arguments = bundle
                    }
                    fm.beginTransaction()
                        .add(R.id.container, cartFragment!!, "CartFragment")
                        .hide(cartFragment!!)
                        .commit()
                    navigateFragment(cartFragment!!)
                    AppExecutor.getExecutorService().submit {
                        newFireBaseScreenEvent("MainActivity", "cart")
                        fireEventLog("Cart List", "screen_view_cart_list")
                        newFirebaseScreenViewEvent("cart")
                    }

                    // Banner autoplay is stopped whenever the cart replaces home, but only if the
                    // home host is attached, because handleBanners calls into it.
                    if (homeHostFragment.isAdded) {
                        handleBanners(false) // Stop banners auto-sliding
                    }
                }

                else -> {
                    fragment = fragment as CartFragment?
                    if (rawData != null) {
                        val bundle = Bundle().apply {
                            putString("raw_data", rawData)
                        }
                        fragment!!.arguments = bundle
                    }
                    navigateFragment(fragment!!)
                    fragment.showLoading = true
                    fragment.moveNext = false
                    fragment.getCartWithServices()
                }
            }
            selectedBottomNavID = R.id.cartFragment
        } else {
            when (fragment) {
                null -> {
                    cartFragment = CartFragment()
                    if (rawData != null) {
                        val bundle = Bundle().apply {
                            putString("raw_data", rawData)
                        }
                        cartFragment?.arguments = bundle
                    }
                    fm.beginTransaction()
                        .add(R.id.container, cartFragment!!, "CartFragment")
                        .hide(cartFragment!!)
                        .commit()
                    navigateFragment(cartFragment!!)
                    AppExecutor.getExecutorService().submit {
                        newFireBaseScreenEvent("MainActivity", "cart")
                        fireEventLog("Cart List", "screen_view_cart_list")
                        newFirebaseScreenViewEvent("cart")
                    }

                    if (homeHostFragment.isAdded) {
                        handleBanners(false) // Stop banners auto-sliding
                    }
                }

                else -> {
                    fragment = fragment as CartFragment?
                    if (rawData != null) {
                        val bundle = Bundle().apply {
                            putString("raw_data", rawData)
                        }
                        fragment!!.arguments = bundle
                    }
                    navigateFragment(fragment!!)
                    fragment.showLoading = true
                    fragment.moveNext = false
                    fragment.getCartWithServices()
                }
            }
            selectedBottomNavID = R.id.cartFragment
        }
    }

    /**
     * Shows the wishlist already held in wishListFragment without creating a new one, logs the
     * wishlist screen events and stops the banners.
     */
    private fun navigateToWishList() {
        navigateFragment(wishListFragment)
        selectedBottomNavID = R.id.wishlistFragment
        AppExecutor.getExecutorService().submit {
            fireEventLog("Wish List", "screen_view_wish_list")
            newFireBaseScreenEvent("MainActivity", "wish list")
            newFirebaseScreenViewEvent("wish list")
        }

        if (homeHostFragment.isAdded) {
            handleBanners(false) // Stop banners auto-sliding
        }
    }

    /**
     * Works on the homeHostFragment field, so it needs onCreate to have assigned it.
     * showBottomNavigation and hideBottomNavigation call it as well.
     */
    fun handleBanners(enable: Boolean) {
        homeHostFragment.toggleAutoPlay(enable)
    }

    /*
     * Navigates by performing a click on the given bottom navigation item,
     * then refreshes the counts.
     */
    fun navigateToFragmentByAutoClick(fragment: Int) {
        // Clicking the bar's item view goes through the same listener as a real tap, because each
        // item view carries its menu item's id. Counts are then refreshed for the current user or
        // guest.
        binding.bottomNav.findViewById<View>(fragment).performClick()
        if (userID == null) {
            getCounts("0", guestID)
        } else {
            getCounts(userID, null)
        }
    }

    /**
     * Sets up the bottom navigation after the activity state is restored.
     */
    private fun setUpNavigationn() {
        // Restore-time variant of the setup. It adds the same home and categories fragments but
        // hides home unless from is "order_Successful_screen", and installs its own listeners.
        Timber.d("***** MainActivity setUpNavigationn")
        if (from == "order_Successful_screen") {
            fm.beginTransaction()
                .add(R.id.container, homeHostFragment, "HomeHostFragment")
                .commit()
        } else {
            fm.beginTransaction()
                .add(R.id.container, homeHostFragment, "HomeHostFragment")
                .hide(homeHostFragment).commit()
        }
        fm.beginTransaction()
            .add(R.id.container, categoriesFragment, "CategoriesFragment")
            .hide(categoriesFragment).commit()
        binding.bottomNav.selectedItemId = R.id.homeFragment
        selectedBottomNavID = R.id.homeFragment
        binding.bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
        // This listener resets Utils.backStackCount for every item before it branches, instead of
        // only in some branches.
        binding.bottomNav.setOnItemSelectedListener { item ->
            Timber.d("***** MainActivity setOnNavigationItemSelectedListener")
            var fragment: Fragment?

            Utils.backStackCount = 0
            when (item.itemId) {
                R.id.cartFragment -> {
                    // The guest path reuses or creates the cart without touching its arguments,
                    // while the signed-in path below clears raw_data before showing it.
                    if (FirebaseAuth.getInstance().currentUser == null && userID == null) {
                        fragment = supportFragmentManager.findFragmentByTag("CartFragment")
                        when (fragment) {
                            null -> {
                                cartFragment = CartFragment()
                                fm.beginTransaction()
                                    .add(
                                        R.id.container,
                                        cartFragment!!,
                                        "CartFragment"
                                    )
                                    .hide(cartFragment!!)
                                    .commit()
                                navigateFragment(cartFragment!!)
                                AppExecutor.getExecutorService().submit {
                                    fireEventLog("Cart List", "screen_view_cart_list")
                                    newFireBaseScreenEvent("MainActivity", "cart")
                                    newFirebaseScreenViewEvent("cart")
                                }

                            }

                            else -> {
                                fragment = fragment as CartFragment?
                                navigateFragment(fragment!!)
                                fragment.showLoading = true
                                fragment.moveNext = false
                                fragment.getCartWithServices()
                            }
                        }
                        selectedBottomNavID = R.id.cartFragment
                    } else {
                        fragment = supportFragmentManager.findFragmentByTag("CartFragment")
                        when (fragment) {
                            null -> {
                                cartFragment = CartFragment()
                                fm.beginTransaction()
                                    .add(
                                        R.id.container,
                                        cartFragment!!,
                                        "CartFragment"
                                    )
                                    .hide(cartFragment!!)
                                    .commit()
                                // Setting raw_data to null gives the new cart arguments with no
                                // deep-link payload.
                                val bundle = Bundle()
                                bundle.putString("raw_data", null)
                                cartFragment!!.arguments = bundle
                                navigateFragment(cartFragment!!)
                                AppExecutor.getExecutorService().submit {
                                    fireEventLog("Cart List", "screen_view_cart_list")
                                    newFireBaseScreenEvent("MainActivity", "cart")
                                    newFirebaseScreenViewEvent("cart")
                                }

                            }

                            else -> {
                                fragment = fragment as CartFragment?
                                navigateFragment(fragment!!)
                                val bundle = Bundle()
                                bundle.putString("raw_data", null)
                                fragment.arguments = bundle
                                fragment.showLoading = true
                                fragment.moveNext = false
                                fragment.getCartWithServices()
                            }
                        }
                        selectedBottomNavID = R.id.cartFragment
                    }
                }

                R.id.categoriesFragment -> {
                    navigateFragment(categoriesFragment)
                    selectedBottomNavID = R.id.categoriesFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Categories", "screen_view_category")
                        newFireBaseScreenEvent("MainActivity", "category")
                        newFirebaseScreenViewEvent("category")
                    }

                }

                R.id.homeFragment -> {
                    navigateFragment(homeHostFragment)
                    selectedBottomNavID = R.id.homeFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Dash Board", "screen_view_dashboard")
                        newFireBaseScreenEvent("MainActivity", "home")
                        newFirebaseScreenViewEvent("home")
                    }

                }

                R.id.profileFragment -> {
                    if (FirebaseAuth.getInstance().currentUser == null && userID == null) {
                        navigateToLogin()
                        return@setOnItemSelectedListener true
                    }

                    fragment =
                        supportFragmentManager.findFragmentByTag("ProfileHostFragment")
                    when (fragment) {
                        null -> {
                            fragment = ProfileHostFragment()
                            profileFragment = fragment
                            fm.beginTransaction()
                                .add(
                                    R.id.container,
                                    profileFragment!!,
                                    "ProfileHostFragment"
                                )
                                .hide(profileFragment!!)
                                .commit()
                            navigateFragment(profileFragment!!)
                        }

                        else -> {
                            fragment = fragment as ProfileHostFragment
                            navigateFragment(fragment)
                            if (fragment.childFragmentManager.findFragmentByTag("ProfileFragment") != null) {
                                val profileFrag =
                                    fragment.childFragmentManager.findFragmentByTag(
                                        "ProfileFragment"
                                    ) as ProfileFragment
                                profileFrag.showLoading = false
                                profileFrag.loadProfileData()
                            }
                        }
                    }
                    selectedBottomNavID = R.id.profileFragment
                    AppExecutor.getExecutorService().submit {
                        fireEventLog("Profile", "screen_view_profile")
                        newFireBaseScreenEvent("MainActivity", "profile")
                        newFirebaseScreenViewEvent("profile")
                    }

                }

                // As in wishlistNavigation, a fresh WishListFragment is added hidden and then
                // shown for each selection.
                R.id.wishlistFragment -> {
                    wishListFragment = WishListFragment()
                    fm.beginTransaction()
                        .add(R.id.container, wishListFragment, "WishListFragment")
                        .hide(wishListFragment).commit()
                    navigateFragment(wishListFragment)
                }

                else -> {}
            }
            true
        }
        binding.bottomNav.setOnItemReselectedListener { item ->
            var fragment: Fragment?
            when (item.itemId) {
                R.id.cartFragment -> if (supportFragmentManager.findFragmentByTag("CartFragment") != null) {
                    fragment =
                        supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment?
                    fragment!!.showLoading = true
                    fragment.moveNext = false
                    val bundle = Bundle()
                    bundle.putString("raw_data", null)
                    fragment.arguments = bundle

                    fragment.getCartWithServices()
                }

                // Reselecting home in this variant does nothing.
                R.id.homeFragment -> if (binding.bottomNav.selectedItemId == R.id.homeFragment) {
                }

                // A guest is sent to login. A signed-in user gets the profile host shown and its
                // ProfileFragment reloaded, keeping its current showLoading value.
                R.id.profileFragment -> if (FirebaseAuth.getInstance().currentUser == null && userID == null) {
                    navigateToLogin()
                } else if (supportFragmentManager.findFragmentByTag("ProfileHostFragment") != null) {
                    fragment =
                        supportFragmentManager.findFragmentByTag("ProfileHostFragment") as ProfileHostFragment?
                    navigateFragment(fragment as ProfileHostFragment)
                    if (fragment.childFragmentManager.findFragmentByTag("ProfileFragment") != null) {
                        fragment =
                            fragment.childFragmentManager.findFragmentByTag("ProfileFragment") as ProfileFragment?
                        (fragment as ProfileFragment).loadProfileData()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Asks the WishListFragment found by tag to observe its data again, but only if it is
     * attached; any exception is printed instead of thrown.
     */
    private fun loadWishListFragmentData() {
        try {
            if (supportFragmentManager.findFragmentByTag("WishListFragment") != null) {
                val wishListFrag =
                    supportFragmentManager.findFragmentByTag("WishListFragment")
                if (wishListFrag != null) {
                    if (wishListFrag.isAdded) {
                        (supportFragmentManager.findFragmentByTag("WishListFragment") as WishListFragment?)!!.observeWishListData()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request code 11 is what onActivityResult matches to choose the tab after login.
     */
    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivityForResult(intent, 11)
    }

    /**
     * The counter is raised whether or not the transaction is put on the back stack. The fragment
     * is added over the active one without hiding it, and only transactions added to the back
     * stack can be popped by goBack.
     */
    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        increaseBackStack()
        val transaction = supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /**
     * Hide and show run in one transaction; if fragment is already the active one, it simply stays
     * visible. The final pop removes everything addFragment stacked, which is why callers reset
     * Utils.backStackCount to 0.
     */
    private fun navigateFragment(fragment: Fragment) {
        Timber.d("***** MainActivity navigateFragment")
        fm.beginTransaction().hide(active!!).show(fragment).commit()
        active = fragment
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * After a pop, the item details screen may be visible again, so it gets its localOnResume
     * call; failures are silently ignored.
     */
    private fun checkItemsDetailsLocalOnResume() {
        try {
            if (supportFragmentManager.findFragmentByTag("ItemDetailsFragment") != null) {
                val itemDetailsFrag =
                    supportFragmentManager.findFragmentByTag("ItemDetailsFragment")
                if (itemDetailsFrag != null) {
                    if (itemDetailsFrag.isAdded) {
                        (supportFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment?)!!.localOnResume()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A home or profile tab hands back handling to its host. Otherwise the counter drops, the pop
     * runs immediately so the checks below see the new state, and the bar is shown only at the
     * root. For example, a count of 2 becomes 1 and the bar stays hidden; 1 becomes 0 and the bar
     * returns.
     */
    fun goBack() {
        var backFragment =
            supportFragmentManager.findFragmentByTag("HomeHostFragment")
        if (backFragment != null) {
            if (active!!.tag == "HomeHostFragment") {
                homeHostFragment.goBack()
                return
            }
        }
        backFragment =
            supportFragmentManager.findFragmentByTag("ProfileHostFragment")
        if (backFragment != null) {
            if (active!!.tag == "ProfileHostFragment") {
                if (profileFragment != null) {
                    profileFragment!!.goBack()
                    return
                }
            }
        }
        decreaseBackStack()
        supportFragmentManager.popBackStackImmediate()
        checkItemsDetailsLocalOnResume()
        if (Utils.backStackCount < 1) {
            showBottomNavigation()
            // Reaching the root ends deep-link mode, so later presses go through the normal path
            // in onBackPressed.
            if (deepLinkNavigation) deepLinkNavigation = false
        } else {
            hideBottomNavigation()
        }
    }

    /**
     * The order is: deep-link mode uses goBack, a positive stack count goes to the active host or
     * goBack, and only at count 0 does the exit toast appear. A second press within 3000 ms then
     * calls super, which leaves the activity.
     */
    override fun onBackPressed() {
        if (deepLinkNavigation) {
            goBack()
            return
        }
        if (Utils.backStackCount > 0) {
            var backFragment =
                supportFragmentManager.findFragmentByTag("HomeHostFragment")
            if (backFragment != null) {
                if (active!!.tag == "HomeHostFragment") {
                    homeHostFragment.goBack()
                    return
                }
            }
            backFragment =
                supportFragmentManager.findFragmentByTag("ProfileHostFragment")
            if (backFragment != null) {
                // Here the active fragment is compared by identity with the tagged host, whereas
                // goBack compares tags.
                if (active == supportFragmentManager.findFragmentByTag("ProfileHostFragment")) {
                    try {
                        if (profileFragment != null) profileFragment!!.goBack() else {
                            profileFragment = ProfileHostFragment()
                            profileFragment!!.goBack()
                        }
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
            goBack()
            return
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show()
        // The flag is cleared on the main looper after 3000 ms, so a press after that shows the
        // toast again instead of exiting.
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 3000)
    }

    /**
     * Routes a fragment request by its tag. Wishlist and cart requests only use the fragment's
     * raw_data to switch tabs, and the passed fragment itself is never added. Other tags switch to
     * home or profile and then add the fragment inside that host after a delay. Nothing happens
     * while the activity is finishing.
     */
    fun addFragmentInHomeHost(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        if (!isFinishing) {
            try {
                when (tag) {
                    "WishListFragment" -> {
                        binding.bottomNav.selectedItemId = R.id.wishlistFragment
                        selectedBottomNavID = R.id.wishlistFragment
                        binding.bottomNav.menu.findItem(R.id.wishlistFragment).isChecked = true
                        resetDeepLinkNavigationAndBackStackCount()
                        wishlistNavigation(fragment.arguments?.getString("raw_data"))
                        return
                    }

                    "SearchFragment" -> {
                        resetDeepLinkNavigationAndBackStackCount()
                        navigateToFragmentByAutoClick(R.id.homeFragment)
                        // commit() runs asynchronously, so the 500 ms delay lets the tab switch
                        // finish before the fragment is added inside the home host. The check
                        // skips the add if home is not the active fragment by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (checkIfHomeHostIsAdded()) {
                                homeHostFragment.addFragment(fragment, tag, addToBackStack = true)
                            }
                        }, 500L)
                        return
                    }

                    "ItemDetailsFragment" -> {
                        resetDeepLinkNavigationAndBackStackCount()
                        navigateToFragmentByAutoClick(R.id.homeFragment)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (checkIfHomeHostIsAdded()) {
                                homeHostFragment.addFragment(fragment, tag, addToBackStack = true)
                            }
                        }, 500L)
                        return
                    }

                    "CartFragment" -> {
                        binding.bottomNav.selectedItemId = R.id.cartFragment
                        selectedBottomNavID = R.id.cartFragment
                        binding.bottomNav.menu.findItem(R.id.cartFragment).isChecked = true
                        resetDeepLinkNavigationAndBackStackCount()
                        cartNavigation(fragment.arguments?.getString("raw_data"))
                        return
                    }

                    "SecondaryHomeFragment" -> {
                        resetDeepLinkNavigationAndBackStackCount()
                        navigateToFragmentByAutoClick(R.id.homeFragment)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (checkIfHomeHostIsAdded()) {
                                homeHostFragment.addFragment(fragment, tag, addToBackStack = true)
                            }
                        }, 200)
                        return
                    }

                    "OrderDetailsFragment" -> {
                        // Order details open only for signed-in users. The profile tab is
                        // selected, and 500 ms later the profile host opens the fragment, if it is
                        // attached and active.
                        if (userID != null) {
                            resetDeepLinkNavigationAndBackStackCount()
                            navigateToFragmentByAutoClick(R.id.profileFragment)
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (supportFragmentManager.findFragmentByTag("ProfileHostFragment") != null) {
                                    if (active!!.tag == "ProfileHostFragment") {
                                        if (profileFragment != null) {
                                            if (profileFragment!!.isAdded) {
                                                profileFragment!!.openOrderDetailsFragment(
                                                    fragment,
                                                    tag
                                                )
                                            }
                                        }
                                    }
                                }
                            }, 500L)
                        }
                        return
                    }
                }
                // Any other tag goes to the home host after 200 ms, under the same active-tag and
                // initialization checks as checkIfHomeHostIsAdded.
                resetDeepLinkNavigationAndBackStackCount()
                navigateToFragmentByAutoClick(R.id.homeFragment)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (supportFragmentManager.findFragmentByTag("HomeHostFragment") != null) {
                        if (active!!.tag == "HomeHostFragment") {
                            if (::homeHostFragment.isInitialized) {
                                homeHostFragment.addFragment(fragment, tag, addToBackStack = true)
                            }
                        }
                    }
                }, 200)
            } catch (e: Exception) {
                // If routing throws, the deep-link state is reset and MainActivity is started
                // again as a new task that clears the current one.
                resetDeepLinkNavigationAndBackStackCount()
                val intent = Intent(
                    this,
                    MainActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivityForResult(intent, -1)
            }
        }
    }

    /**
     * True only if a fragment tagged HomeHostFragment exists, the active fragment has that tag,
     * and the field has been initialized.
     */
    private fun checkIfHomeHostIsAdded(): Boolean {
        return if (supportFragmentManager.findFragmentByTag("HomeHostFragment") != null) {
            active!!.tag == "HomeHostFragment" && ::homeHostFragment.isInitialized
        } else {
            false
        }
    }

    /**
     * Used before every cross-tab route so the tab switch starts from a clean back state.
     */
    private fun resetDeepLinkNavigationAndBackStackCount() {
        deepLinkNavigation = false
        Utils.backStackCount = 0
    }

    /**
     * Utils.backStackCount is shared and has no lower bound here. goBack treats any value below 1
     * as the root.
     */
    fun decreaseBackStack() {
        Utils.backStackCount--
    }

    fun increaseBackStack() {
        Utils.backStackCount++
    }

    /**
     * The ids are refreshed first, because both login (11) and the item-details flow (12) can
     * change who is signed in before the bar is updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        // After a successful login the profile tab is chosen, and if no user id was saved home is
        // chosen instead; either selection runs the listener.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (userID != null) {
                binding.bottomNav.selectedItemId = R.id.profileFragment
                selectedBottomNavID = R.id.profileFragment
            } else {
                binding.bottomNav.selectedItemId = R.id.homeFragment
                selectedBottomNavID = R.id.homeFragment
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.extras != null) {
                    val bundle = data.extras
                    from = bundle?.getString("NewItemDetail")
                }
            }
            if (userID != null) {
                binding.bottomNav.selectedItemId = R.id.cartFragment
                selectedBottomNavID = R.id.cartFragment
                if (supportFragmentManager.findFragmentByTag("CartFragment") != null) {
                    val existingCartFragment =
                        supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment
                    existingCartFragment.showLoading = false
                    existingCartFragment.moveNext = false
                    existingCartFragment.getCartWithServices()
                }
            } else {
                binding.bottomNav.selectedItemId = R.id.cartFragment
                selectedBottomNavID = R.id.cartFragment
                if (supportFragmentManager.findFragmentByTag("CartFragment") != null) {
                    val existingCartFragment =
                        supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment
                    existingCartFragment.showLoading = true
                    existingCartFragment.moveNext = false
                    existingCartFragment.getCartWithServices()
                }
            }
        } else if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                val appPackageName = packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        } else if (requestCode == 145 && resultCode == RESULT_OK) {
            selectCartFragment()
        }
    }

    /**
     * The static shipping id is cleared so a later cart does not reuse it. Unregistering creates
     * the update manager if it was never used.
     */
    override fun onDestroy() {
        CartFragment.shippingID = null
        appUpdateManager.unregisterListener(appUpdatedListener)
        super.onDestroy()
    }


    /**
     * Refreshes the user and guest ids before selecting cart, because the listener's signed-in
     * check reads userID.
     */
    fun selectCartFragment() {
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        binding.bottomNav.selectedItemId = R.id.cartFragment
        selectedBottomNavID = R.id.cartFragment
    }

    /**
     * Copies Remote Config values into the companion fields read by other screens; it does not
     * fetch. appRatingOrderCount falls back to 1 whenever the value fails isInteger, so "3"
     * becomes 3 and "abc" becomes 1.
     */
    fun initFirebaseRemoteConfig() {
        val TWO_COL_RATIO_KEY = "two_column_ratio"
        val ONE_COL_RATIO_KEY = "one_column_ratio"
        val APP_RATING_ORDER_COUNT_KEY = "app_rating_order_count"

        val SHOULD_LOGIN_WITH_OTP_UAE = "should_login_with_otp_for_UAE"
        val SHOULD_LOGIN_WITH_OTP_KSA = "should_login_with_otp_for_KSA"
        val SHOULD_LOGIN_WITH_OTP_KWT = "should_login_with_otp_for_KWAIT"

        val BANNER_SWITCHING_TIME = "banner_switching_time"
        val ORDER_CANCELLED_COLOR = "order_cancelled_color"
        val ORDER_RECEIVED_COLOR = "order_recieved_color"
        val ORDER_AMOUNT_CREDIT_COLOR = "order_amount_credit_color"
        twoColumnRatio = mFirebaseRemoteConfig.getDouble(TWO_COL_RATIO_KEY)
        shouldLoginWithOtpUAE = mFirebaseRemoteConfig.getString(SHOULD_LOGIN_WITH_OTP_UAE)
        shouldLoginWithOtpKSA = mFirebaseRemoteConfig.getString(SHOULD_LOGIN_WITH_OTP_KSA)
        shouldLoginWithOtpKWT = mFirebaseRemoteConfig.getString(SHOULD_LOGIN_WITH_OTP_KWT)
        oneColumnRatio = mFirebaseRemoteConfig.getDouble(ONE_COL_RATIO_KEY)
        appRatingOrderCount =
            if (mFirebaseRemoteConfig.getString(APP_RATING_ORDER_COUNT_KEY).isInteger())
                mFirebaseRemoteConfig.getString(APP_RATING_ORDER_COUNT_KEY).toInt()
            else
                1
        bannerSwitchTime = mFirebaseRemoteConfig.getString(BANNER_SWITCHING_TIME)
        orderAmountCreditColor = mFirebaseRemoteConfig.getString(ORDER_AMOUNT_CREDIT_COLOR)
        orderCancelledColor = mFirebaseRemoteConfig.getString(ORDER_CANCELLED_COLOR)
        orderReceivedColor = mFirebaseRemoteConfig.getString(ORDER_RECEIVED_COLOR)
    }

    /**
     * Acts only when Play reports UPDATE_AVAILABLE. android_update_app takes precedence;
     * android_update_app_decline is read only when the first is empty. Each value is split on "-",
     * and a second part of "forcefully" (any case) selects the forced path.
     */
    private fun checkForAppUpdate() {
        try {
            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        val internalAppSharing =
                            mFirebaseRemoteConfig.getString("android_update_app")
                        val declineSharing =
                            mFirebaseRemoteConfig.getString("android_update_app_decline")
                        if (internalAppSharing.isNotEmpty()) {
                            val arrayInternal = internalAppSharing.split("-")
                            if (arrayInternal.size > 1) {
                                val info = applicationContext.packageManager.getPackageInfo(
                                    applicationContext.packageName,
                                    0
                                )
                                val currentVersionCode: Long =
                                    PackageInfoCompat.getLongVersionCode(info)
                                // Forced path: a non-cancelable dialog whose OK button starts an
                                // IMMEDIATE flow with APP_UPDATE_REQUEST_CODE. For a value of the
                                // form a-forcefully-b, the third part "b" fills the description
                                // text.
                                if (arrayInternal[1].equals("forcefully", ignoreCase = true)) {
                                    runOnUiThread {
                                        if (!isFinishing) {
                                            try {
                                                showUpdateDialog(
                                                    getString(R.string.update_available),
                                                    getString(
                                                        R.string.update_available_description,
                                                        arrayInternal[2]
                                                    ),
                                                    object : OkayClickListener {
                                                        override fun onOkayClicked() {
                                                            appUpdateManager.startUpdateFlowForResult(
                                                                appUpdateInfo,
                                                                AppUpdateType.IMMEDIATE,
                                                                this@MainActivity,
                                                                APP_UPDATE_REQUEST_CODE
                                                            )
                                                        }
                                                    },
                                                    false,
                                                    getString(R.string.update)
                                                )
                                            } catch (ex: WindowManager.BadTokenException) {
                                                Timber.e("WindowManagerBad %s", ex.toString())
                                            }
                                        }
                                    }
                                } else {
                                    // Normal path, at most once per process through the
                                    // application's isUpdateShown flag. FLEXIBLE is preferred over
                                    // IMMEDIATE, and the listener is registered first so a
                                    // finished download reaches popupSnackbarForCompleteUpdate.
                                    if (!CartlowApplication.isUpdateShown) {
                                        try {
                                            var updateType = -1
                                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                                updateType = AppUpdateType.FLEXIBLE
                                            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                                updateType = AppUpdateType.IMMEDIATE
                                            }
                                            appUpdateManager.registerListener(appUpdatedListener)
                                            appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                updateType,
                                                this@MainActivity,
                                                APP_UPDATE_NORMAL_REQUEST_CODE
                                            )
                                        } catch (e: IntentSender.SendIntentException) {
                                            e.printStackTrace()
                                        } catch (e: NullPointerException) {
                                            e.printStackTrace()
                                        }
                                        // The flag is set even when starting the flow threw, so
                                        // the normal prompt is not tried again in this process.
                                        CartlowApplication.isUpdateShown = true
                                    }
                                }
                            }
                        } else if (declineSharing.isNotEmpty()) {
                            val arrayDecline = declineSharing.split("-")
                            if (arrayDecline.size > 1) {
                                val info = applicationContext.packageManager.getPackageInfo(
                                    applicationContext.packageName,
                                    0
                                )
                                val currentVersionCode: Long =
                                    PackageInfoCompat.getLongVersionCode(info)
                                // Same forced and normal split as the android_update_app branch
                                // above, using the parts of the decline value.
                                if (arrayDecline[1].equals("forcefully", ignoreCase = true)) {
                                    runOnUiThread {
                                        if (!isFinishing) {
                                            try {
                                                showUpdateDialog(
                                                    getString(R.string.update_available),
                                                    getString(
                                                        R.string.update_available_description,
                                                        arrayDecline[2]
                                                    ),
                                                    object : OkayClickListener {
                                                        override fun onOkayClicked() {
                                                            appUpdateManager.startUpdateFlowForResult(
                                                                appUpdateInfo,
                                                                AppUpdateType.IMMEDIATE,
                                                                this@MainActivity,
                                                                APP_UPDATE_REQUEST_CODE
                                                            )
                                                        }
                                                    },
                                                    false,
                                                    getString(R.string.update)
                                                )
                                            } catch (ex: WindowManager.BadTokenException) {
                                                Timber.e("WindowManagerBad %s", ex.toString())
                                            }
                                        }
                                    }
                                } else {
                                    if (!CartlowApplication.isUpdateShown) {
                                        try {
                                            var updateType = -1
                                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                                updateType = AppUpdateType.FLEXIBLE
                                            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                                updateType = AppUpdateType.IMMEDIATE
                                            }
                                            appUpdateManager.registerListener(appUpdatedListener)
                                            appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                updateType,
                                                this@MainActivity,
                                                APP_UPDATE_NORMAL_REQUEST_CODE
                                            )
                                        } catch (e: IntentSender.SendIntentException) {
                                            e.printStackTrace()
                                        } catch (e: NullPointerException) {
                                            e.printStackTrace()
                                        }
                                        CartlowApplication.isUpdateShown = true
                                    }
                                }
                            }
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     * Needed only for Flexible app update
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(R.id.bottomNav),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        snackbar.show()
    }

    /**
     * Reuses the forgot-password dialog layout for update prompts. The dialog is stored in
     * mAlertDialog, OK dismisses it before running the callback, and the window background is made
     * transparent so the layout's own shape shows.
     */
    private fun showUpdateDialog(
        title: String,
        msg: String,
        okayClickListener: OkayClickListener,
        isCancelable: Boolean,
        btnText: String
    ) {
        val layoutInflater = LayoutInflater.from(this)
        val dialogLayoutBinding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
            layoutInflater,
            R.layout.forgot_pass_dialog_layout,
            null,
            false
        )
        val builder = AlertDialog.Builder(this)
            .setView(dialogLayoutBinding.root)
        builder.setCancelable(isCancelable)
        mAlertDialog = builder.show()
        dialogLayoutBinding.tvTitle.text = title
        dialogLayoutBinding.tvDescription.text = msg
        dialogLayoutBinding.btnOk.text = btnText
        dialogLayoutBinding.btnOk.setOnClickListener {
            mAlertDialog?.dismiss()
            okayClickListener.onOkayClicked()
        }
        mAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //================================================================================
    // Profile Methods
    //================================================================================

    /**
     * Loads user profile data if user is logged in.
     */
    private fun loadProfileData() {
        // Guests have no profile to load, so no request is made for them.
        userID?.let {
            viewModel.getProfile(ProfileRequest(it, it))
        }
    }

    /**
     * Observes profile responses and saves user data to preferences.
     * Handles account deletion and inactive account scenarios.
     */
    private fun observeProfile() {
        // Failures show a toast through handleApiErrorWithToast. A success whose status reads as
        // true writes the profile fields to preferences, then may wipe the session for a deleted
        // or inactive account; any other success shows a not-found toast.
        viewModel.profileResponse.observe(this) { profileResponse ->
            when (profileResponse) {
                is Resource.Failure -> {
                    handleApiErrorWithToast(profileResponse)
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    if (profileResponse.value.status.toBoolean()) {
                        val profileResult = profileResponse.value.result
                        // put data in shared preferences
                        appPreferences.put(
                            AppPreferences.Key.FULL_NAME,
                            profileResult?.fullName
                        )
                        // CUSTOMER_ID_URL is written only for a non-empty id, so an empty response
                        // keeps the saved value; the other fields are written even when null.
                        if (profileResult?.customerUserID?.isNotEmpty() == true) appPreferences.put(
                            AppPreferences.Key.CUSTOMER_ID_URL,
                            profileResult?.customerUserID
                        )
                        appPreferences.put(
                            AppPreferences.Key.ID_NAME,
                            profileResult?.idName
                        )
                        appPreferences.put(AppPreferences.Key.EMAIL, profileResult?.email)
                        appPreferences.put(AppPreferences.Key.PHONE, profileResult?.phone)
                        appPreferences.put(
                            AppPreferences.Key.ACCESS_TOKEN,
                            profileResult?.accessToken
                        )

                        // if user is deleted
                        if (profileResult?.email?.contains("delete") == true) {
                            clearAllUserDataFromDevice()
                        }

                        // if user is blocked or disabled
                        if (profileResult != null && profileResult.isAccountActive == false) {
                            clearAllUserDataFromDevice()
                        }
                    } else {
                        this@MainActivity.toast("profile data not found")
                    }
                }
            }
        }
    }

    /**
     * Clears all user data from device and logs out.
     * Called for deleted or inactive accounts.
     */
    private fun clearAllUserDataFromDevice() {
        // DEVICE_ID is read for the unregister request before logoutUser runs. Then Firebase
        // sign-out, the preferences logout, the logout event and the cart cache clear follow, and
        // MainActivity restarts as a new task, so no screen keeps the old session.
        viewModel.logoutUser(
            PushNotificationsUnRegisterRequest(
                appPreferences.getString(
                    AppPreferences.Key.DEVICE_ID
                )
            )
        )
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
        cartlowEventsLogger.logLogoutEvent(HashMap())
        // Clear cached cart data on logout
        viewModel.clearCachedCart()

        val intent = Intent(this@MainActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityForResult(intent, -1)
    }

    //================================================================================
    // Fragment Navigation Methods
    //================================================================================

    /**
     * Resets the checkout button state in child fragments.
     * Handles ItemDetailsFragment and HomeHostFragment.
     */
    private fun resetCheckoutBtn() {
        // The item details screen is reset first if it is attached, and the method then returns;
        // otherwise the home host resets its checkout button when it is attached.
        if (supportFragmentManager.findFragmentByTag("ItemDetailsFragment") != null) {
            val fragment =
                supportFragmentManager.findFragmentByTag("ItemDetailsFragment")
            if (fragment != null && fragment.isAdded) {
                val itemDetailsFragment =
                    (supportFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment)
                itemDetailsFragment.resetCheckoutBtn()
                return
            }
        }
        if (homeHostFragment.isAdded) {
            homeHostFragment.resetCheckoutBtn()
        }
    }

    /**
     * Stops banner auto-slide when the activity is paused.
     */
    override fun onPause() {
        // Mirrors onResume: autoplay stops only when the home tab is selected and its host is
        // found by tag.
        super.onPause()
        if (binding.bottomNav.selectedItemId == R.id.homeFragment && supportFragmentManager.findFragmentByTag(
                "HomeHostFragment"
            ) != null
        ) {
            val fragment =
                supportFragmentManager.findFragmentByTag("HomeHostFragment") as HomeHostFragment
            fragment.toggleAutoPlay(false) // Stop banners auto-sliding
        }
    }

    /**
     * Hides bottom navigation and stops banner autoplay.
     */
    fun hideBottomNavigation() {
        // Hiding the bar also stops banner autoplay, and showing it in showBottomNavigation
        // restarts it; both go through handleBanners, so homeHostFragment must be assigned.
        binding.bottomNav.hide()
        binding.bottomNav.animate().translationY(0f)
        handleBanners(false) // Stop banners auto-sliding
    }

    /**
     * Shows bottom navigation and enables banner autoplay.
     */
    fun showBottomNavigation() {
        binding.bottomNav.show()
        binding.bottomNav.animate().translationY(1f)
        handleBanners(true) // Apply banners auto-slide
    }

    /**
     * Refreshes wishlist state for a specific item in HomeHostFragment.
     *
     * @param itemID  The ID of the item to refresh.
     * @param isAdded Whether item was added or removed from wishlist.
     */
    fun refreshWishList(itemID: Int, isAdded: Boolean) {
        // Asks the attached home host to update the wishlist mark of one item; nothing happens
        // when home is missing or detached.
        if (supportFragmentManager.findFragmentByTag("HomeHostFragment") != null) {
            val fragment =
                supportFragmentManager.findFragmentByTag("HomeHostFragment")
            if (fragment != null && fragment.isAdded) {
                val homeHostFragment =
                    (supportFragmentManager.findFragmentByTag("HomeHostFragment") as HomeHostFragment)
                homeHostFragment.checkItemsInWishList(itemID = itemID, isAdded = isAdded)
            }
        }
    }

    //================================================================================
    // Permission Methods
    //================================================================================

    /**
     * Requests notification permission when it is not granted
     * and no rationale needs to be shown.
     */
    fun checkNotificationPermission() {
        // The request is made only when the permission is not granted and Android does not ask for
        // a rationale. When a rationale is due, this method does nothing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Checks camera permission using KPermissions coroutines.
     */
    private fun checkPhotosPermission() {
        // Asks for CAMERA through KPermissions on the Default dispatcher; sendSuspend suspends
        // until the user answers.
        CoroutineScope(Dispatchers.Default).launch {
            val request = permissionsBuilder(
                Manifest.permission.CAMERA
            ).build()
            val result = request.sendSuspend()
        }
    }

    /**
     * Shows rationale dialog for notification permission.
     */
    private fun showPermissionRationaleDialog() {
        // Uses the shared showAlertDialog helper; OK runs checkNotificationPermission again.
        val title = getString(R.string.notification_permission)
        val message = getString(R.string.notification_permission_message)
        showAlertDialog(title, message, object : OkayClickListener {
            override fun onOkayClicked() {
                checkNotificationPermission()
            }
        })
    }

    /**
     * Static state shared by every MainActivity instance and read from other classes. It survives
     * activity recreation but not the process.
     */
    companion object {
        /**
         * 1991 marks the forced IMMEDIATE flow, the only one onActivityResult handles; 1992 marks
         * the normal flow.
         */
        private const val APP_UPDATE_NORMAL_REQUEST_CODE = 1992
        private const val APP_UPDATE_REQUEST_CODE = 1991

        /**
         * Indicates that user has launched application using deep link or navigation from notification
         */
        var deepLinkNavigation: Boolean = false
        var showBottomNav = true

        /**
         * FireBase Remote Configs
         */
        var twoColumnRatio: Double? = null
        var oneColumnRatio: Double? = null

        /**
         * These defaults apply only until initFirebaseRemoteConfig overwrites them with the Remote
         * Config strings.
         */
        var shouldLoginWithOtpUAE = "1"

        var shouldLoginWithOtpKSA = "0"

        var shouldLoginWithOtpKWT = "1"
        var appRatingOrderCount: Int? = null
        var bannerSwitchTime: String? = null
        var orderCancelledColor: String? = null
        var orderAmountCreditColor: String? = null
        var orderReceivedColor: String? = null
    }

    /**
     * Built on the first showProgressBar call and reused afterwards.
     */
    private var progressDialog: Dialog? = null

    // The loading dialog the screens show over the activity while they wait.
    fun showProgressBar() {
        // Only the first call inflates the loading view, starts its GIF and makes the dialog
        // non-cancelable with a transparent window; later calls show the same dialog, so repeated
        // calls never stack dialogs.
        if (progressDialog == null) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
            dialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
            progressDialog = AlertDialog.Builder(this).setCancelable(false).setView(dialogView).create()
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        progressDialog?.show()
    }

    fun hideProgressBar() {
        // Dismisses but keeps the dialog for the next show; before any show it does nothing.
        progressDialog?.dismiss()
    }
}
