package data.datasources

import data.mapper.toDomainList
import data.remote.api.httpClient
import data.remote.dto.auth.LoginRequest
import di.dataModule
import di.networkModule
import di.platformModule
import domain.model.user.User
import domain.repository.auth.AuthRepository
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presentation.ui.buyback.AppSession
import storage.UserStorage
import stubs.server.ShopServer
import utils.AndroidLocaleHelper
import utils.ApiResultResource

@RunWith(RobolectricTestRunner::class)
class ApiServiceImplTest {

    @Before
    fun setUp() {
        ShopServer.start()
        System.setProperty("dorrelin.server", ShopServer.url)
        val app = RuntimeEnvironment.getApplication()
        AndroidLocaleHelper.context = app
        // A returning user's stored record, so UserManager starts without creating a guest.
        startKoin { modules(platformModule(app), networkModule(), dataModule()) }.koin.get<UserStorage>().saveUser(User())
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("dorrelin.server")
        ShopServer.stop()
    }

    @Test
    fun logInAndChannelsDecodeThroughTheAppsDtos() = runBlocking {
        val api = ApiServiceImpl(httpClient)

        val login = AuthRepository(api).loginRequest(LoginRequest("demo@example.com", "Passw0rd!")).last()
        assertFalse((login as ApiResultResource.Success).value.data?.token.isNullOrEmpty())

        AppSession.channelsList = api.getChannels().channels.toDomainList()
        val ksa = UserCountryAndLanguageManager.getCountryDetails("KSA")
        assertEquals(listOf("SA", "SAR", "+966"), listOf(ksa.countryPhonePickerName, ksa.currency, ksa.countryCode))
    }
}
