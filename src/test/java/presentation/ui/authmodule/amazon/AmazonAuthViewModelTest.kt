/*
 * Checks that verifying the mobile number sends a sign-up request carrying the phone as typed and
 * the chosen country's ISO code. The proxied ApiService records the argument of a signUpRequest
 * call and answers every call with a failed OtpResponse. The test therefore reads what was sent
 * without needing a usable reply. The fields are filled through the form's change handlers before
 * the click. Main runs on an unconfined dispatcher so the request goes out within
 * onVerifyMobileNumberClicked, and finally restores it.
 */
package presentation.ui.authmodule.amazon

import data.remote.api.ApiService
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest
import domain.model.user.UserCountryAndLanguage
import domain.repository.auth.AuthRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AmazonAuthViewModelTest {

    @Test
    fun signUpSendsTheSelectedCountryIso() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            var sent: SignUpRequest? = null
            val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
                if (method.name == "signUpRequest") sent = args[0] as SignUpRequest
                OtpResponse(status = false, message = "refused")
            } as ApiService
            val viewModel = AmazonAuthViewModel(AuthRepository(api))
            // Of these positional values, the test expects "AE" to reach country_iso; the phone is
            // typed without the country's dialling code.
            viewModel.setUserSelectedCountry(UserCountryAndLanguage("United Arab Emirates", "+971", "", "AED", "", "971", 1, "UAE", "AE", "en"))
            viewModel.onEmailOrPhoneChanged("501234567")
            viewModel.onNameChanged("Sara Ali")
            viewModel.onGenderSelected("female")
            viewModel.onPasswordChanged("Secret12!")
            viewModel.onReEnterPasswordChanged("Secret12!")

            viewModel.onVerifyMobileNumberClicked()

            assertEquals("501234567", sent?.phone_number)
            assertEquals("AE", sent?.country_iso)
        } finally {
            Dispatchers.resetMain()
        }
    }
}
