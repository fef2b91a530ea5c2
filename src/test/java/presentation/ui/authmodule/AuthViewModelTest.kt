/*
 * Checks that a sign-up whose API call fails sets the sign-up action state to an error and leaves
 * the success state at 0. The ApiService is a reflection proxy that throws on every method, so any
 * repository call fails. Main is swapped for an unconfined test dispatcher so coroutines the view
 * model starts on Main run within onSignUp, letting the states be read straight after. resetMain
 * in finally keeps the swap from reaching other tests.
 */
package presentation.ui.authmodule

import data.remote.api.ApiService
import data.remote.dto.auth.SignUpRequest
import data.repository.shared.SharedRepository
import domain.repository.auth.AuthRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.ApiResultResource

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {

    @Test
    fun failedSignUpDoesNotSetTheSuccessState() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
                throw IllegalStateException("refused")
            } as ApiService
            val viewModel = AuthViewModel(AuthRepository(api), SharedRepository(api))

            viewModel.onSignUp(SignUpRequest(email = "sara@example.com", password = "Secret12!"))

            assertTrue(viewModel.actionStateSignUp.value is ApiResultResource.Error)
            assertEquals(0, viewModel.successState.value)
        } finally {
            Dispatchers.resetMain()
        }
    }
}
