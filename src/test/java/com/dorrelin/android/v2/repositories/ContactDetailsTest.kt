package com.dorrelin.android.v2.repositories

import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.di.modules.NetworkModule
import com.dorrelin.android.v2.network.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.jobs.AppDriver

@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {
    @Test
    fun contactScreenDataComesFromTheShopsHelpAnswer() = runBlocking {
        AppDriver.server()
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext())
        val api = NetworkModule.providesApiService(NetworkModule.providesOkHttpClient(prefs), NetworkModule.providesMoshi())

        val help = (HelpRepository(api).getHelpResponse() as Resource.Success).value

        // The contact screen lists these topics after its prompt and shows the shop's e-mail.
        assertEquals(listOf("Order", "Return", "Payment", "Other"), help.contactTopics)
        assertEquals("support@shop.example", help.email)
    }
}
