/*
 * Checks that refreshing the Buyback tab asks the orders API for buyback orders, first page, 20
 * per page. The proxied ApiService records each fetchUserOrdersList query string and answers every
 * call with an empty OrderListResponse. The view model is built on real repositories and on a
 * UserManager over Robolectric's SharedPreferences. That UserManager holds a saved user with id
 * "7" and a LocaleManager whose setLanguage does nothing. Main runs on an unconfined dispatcher so
 * the request is recorded within refreshItems. The recorded list must hold exactly that one query,
 * so there must be one orders-list call in all.
 */
package presentation.ui.profile

import android.content.Context
import com.russhwolf.settings.SharedPreferencesSettings
import data.remote.api.ApiService
import data.remote.dto.orders.ordersList.OrderListResponse
import data.repository.shared.SharedRepository
import domain.model.OrderTabStatusType
import domain.model.user.User
import domain.repository.auth.AuthRepository
import domain.repository.ordersRepository.OrdersRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.UserManager
import storage.UserStorage
import utils.AndroidLocaleHelper
import utils.langauge.LocaleManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    @Test
    fun theBuybackTabAsksForBuybackOrders() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val asked = mutableListOf<String>()
            val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
                if (method.name == "fetchUserOrdersList") asked += args[0] as String
                OrderListResponse()
            } as ApiService
            AndroidLocaleHelper.context = RuntimeEnvironment.getApplication()
            // A preferences file of the test's own, so the saved user does not mix with the app's
            // stored data.
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("profile_test", Context.MODE_PRIVATE)
            val storage = UserStorage(SharedPreferencesSettings(prefs)).apply { saveUser(User(userID = "7")) }
            val users = UserManager(storage, object : LocaleManager {
                override fun setLanguage(languageCode: String) {}
            })
            val model = ProfileViewModel(AuthRepository(api), OrdersRepository(api), users, SharedRepository(api))

            model.refreshItems(OrderTabStatusType.BUYBACK)

            assertEquals(listOf("limit=20&page=1&status=buyback"), asked)
        } finally {
            Dispatchers.resetMain()
        }
    }
}
