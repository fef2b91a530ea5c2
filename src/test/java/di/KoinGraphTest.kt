package di

import com.dorrelin.android.MyApp
import domain.model.user.User
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.ui.address.addupdate.AddressFormViewModel
import presentation.ui.authmodule.newauth.LoginSignupFirstViewModel
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.checkoutmodule.CheckoutFlowViewModel
import presentation.ui.home.HomeViewModel
import presentation.ui.profile.ProfileViewModel
import presentation.ui.settings.SettingsViewModel
import presentation.ui.wallet.withdrawal.WithdrawalViewModel
import storage.UserStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theApplicationsKoinBuildsTheScreensViewModels() {
        // MyApp.onCreate started Koin with the platform bindings.
        val koin = GlobalContext.get()
        // A returning user's stored record, so UserManager starts without creating a guest.
        koin.get<UserStorage>().saveUser(User())
        listOf(
            HomeViewModel::class, CheckoutFlowViewModel::class, ProfileViewModel::class,
            AddressFormViewModel::class, SettingsViewModel::class, BuyBackViewModel::class,
            LoginSignupFirstViewModel::class, WithdrawalViewModel::class
        ).forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }
    }
}
