/*
 * Drives the login screen's authentication: email and password sign-in and sign-up, OTP sending
 * and checking, password setting, and Facebook or Google sign-in through Firebase followed by a
 * social login call to the backend. Each backend operation runs in viewModelScope. It first
 * publishes Resource.Loading to its own MutableLiveData, then replaces that with the repository's
 * Resource, and the screen observes the read-only getters. Social sign-in results arrive through
 * handleOnActivityResult, which sends Google results to handleGoogleSignInResult and all others to
 * the Facebook CallbackManager registered in init. Both social paths share _loginResponse with
 * signIn and report progress and outcome on uiState through emitUiState.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.models.AuthErrors
import com.dorrelin.android.v2.models.AuthUiModel
import com.dorrelin.android.v2.models.Result
import com.dorrelin.android.v2.models.validateuser.ValidateUserResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.SetPasswordRequest
import com.dorrelin.android.v2.network.requests.SignupRequest
import com.dorrelin.android.v2.network.requests.SocialLoginRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.SignUpResponse
import com.dorrelin.android.v2.network.safeApiCall
import com.dorrelin.android.v2.repositories.LoginRepository
import com.dorrelin.android.v2.repositories.MainActivityRepository
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.utils.await
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repositories and preferences come in through Hilt, while the Firebase, Facebook and Google
 * clients are obtained inside the class.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val appPreferences: AppPreferences,
    private val mainActivityRepository: MainActivityRepository,
    private val pushNotificationRegisterRepository: PushNotificationRegisterRepository,
): ViewModel() {
    /**
     * Set only by googleSignIn; since it is lateinit, reading it before that call throws.
     */
    private lateinit var mGoogleSignClient: GoogleSignInClient
    /**
     * Each operation has its own MutableLiveData, so observers of one flow never see another
     * flow's Loading or result. The exception is _loginResponse, which signIn and both social
     * paths write.
     */
    private val _helpResponse = MutableLiveData<Resource<HelpResponse>>()
    private val _loginResponse = MutableLiveData<Resource<LoginResponse>>()
    private val _otpResponse = MutableLiveData<Resource<OTPResponse>>()
    private val _setPasswordResponse = MutableLiveData<Resource<LoginResponse>>()
    private val _otpSendResponse = MutableLiveData<Resource<OTPResponse>>()
    private val _verifyOtpResponse = MutableLiveData<Resource<LoginResponse>>()
    private val _verifyOTPForPasswordResponse = MutableLiveData<Resource<OTPResponse>>()
    private val _validateUserResponse = MutableLiveData<Resource<ValidateUserResponse>>()

    /**
     * Filled only when Firebase sign-in fails with FirebaseAuthUserCollisionException; other
     * Firebase errors reach observers only through uiState.
     */
    private val _authExceptionResponse = MutableLiveData<AuthErrors>()
    private val _signupResponse = MutableLiveData<Resource<SignUpResponse>>()
    private val _signUpSocialResponse = MutableLiveData<Resource<LoginResponse>>()

    /**
     * Used only by signInWithCredential.
     */
    private val firebaseAuth = FirebaseAuth.getInstance()
    val loginManager: LoginManager = LoginManager.getInstance()

    /**
     * Facebook login results reach mFacebookCallback only through this manager: init registers the
     * callback on it, and handleOnActivityResult forwards non-Google activity results into it.
     */
    val mCallbackManager = CallbackManager.Factory.create()

    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()



    /**
     * Runs on Dispatchers.IO, so both writes use postValue; setValue would throw off the main
     * thread. If both posts are queued before the main thread runs, LiveData delivers only the
     * last one, and observers then miss Loading.
     */
    fun getHelpResponse() = viewModelScope.launch(Dispatchers.IO) {
        _helpResponse.postValue(Resource.Loading)
        val response = loginRepository.getHelpResponse()
        _helpResponse.postValue(response)

    }

    val helpResponse: LiveData<Resource<HelpResponse>> get() = _helpResponse

    fun getLoginResponse(): LiveData<Resource<LoginResponse>> {
        return _loginResponse
    }

    fun getSendOtpResponse(): LiveData<Resource<OTPResponse>> {
        return _otpResponse
    }

    /**
     * Unlike getHelpResponse, this launches on viewModelScope's main dispatcher, so setValue
     * delivers each value at once, with the repository call between the two writes. The launchers
     * below follow the same Loading-then-result order.
     */
    fun sendOTPCode(email: String, authType: String, isResendOtp: String) = viewModelScope.launch {
        _otpResponse.value = Resource.Loading
        val response = loginRepository.sendAuthOTP(email, authType, isResendOtp)
        _otpResponse.value = response
    }

    fun getSetPasswordResponse(): LiveData<Resource<LoginResponse>> {
        return _setPasswordResponse

    }

    fun setPassword(setPasswordRequest: SetPasswordRequest) = viewModelScope.launch {
        _setPasswordResponse.value = Resource.Loading
        val response = loginRepository.setPassword(setPasswordRequest)
        _setPasswordResponse.value = response
    }

    fun getOtpSendResponse(): LiveData<Resource<OTPResponse>> {
        return _otpSendResponse
    }

    /**
     * Writes _otpSendResponse, which is separate from sendOTPCode's _otpResponse although both
     * carry OTPResponse, so observers must use getOtpSendResponse here and getSendOtpResponse for
     * sendOTPCode.
     */
    fun sendOTPToValidatePassword(email: String, userID: String, isForgotPass: String) = viewModelScope.launch {
        _otpSendResponse.value = Resource.Loading
        val response = loginRepository.sendOTPToValidatePassword(email, userID, isForgotPass)
        _otpSendResponse.value = response
    }


    fun getVerifyOtpResponse(): LiveData<Resource<LoginResponse>> {
        return _verifyOtpResponse
    }

    fun verifyOTPCode(email: String, authType: String, otp: String) = viewModelScope.launch {
        _verifyOtpResponse.value = Resource.Loading
        val response = loginRepository.authOTPVerify(email, authType, otp)
        _verifyOtpResponse.value = response
    }


    fun getVerifyOTPForPasswordResponse(): LiveData<Resource<OTPResponse>> {
        return _verifyOTPForPasswordResponse
    }

    /**
     * isForgotPass goes through as a String, as in sendOTPToValidatePassword.
     */
    fun verifyOTPForPassword(email: String, userID: String, otp: String, isForgotPass: String) = viewModelScope.launch {
        _verifyOTPForPasswordResponse.value = Resource.Loading
        val response = loginRepository.verifyOTPForPassword(email, userID, otp, isForgotPass)
        _verifyOTPForPasswordResponse.value = response
    }

    fun getValidateUserResponse(): LiveData<Resource<ValidateUserResponse>> {
        return _validateUserResponse
    }

    fun validateUser(email: String, authType: String) = viewModelScope.launch {
        _validateUserResponse.value = Resource.Loading
        val response = loginRepository.validateUser(email, authType)
        _validateUserResponse.value = response
    }

    fun getAuthExceptionResponse(): LiveData<AuthErrors> {
        return _authExceptionResponse
    }

    fun getSignupResponse(): LiveData<Resource<SignUpResponse>> {
        return _signupResponse
    }

    fun getSignUpSocialResponse(): LiveData<Resource<LoginResponse>> {
        return _signUpSocialResponse
    }


    /**
     * Internal rather than private, so other code in the module can push a state; inside this
     * class only emitUiState writes it.
     */
    internal val _uiState = MutableLiveData<AuthUiModel>()
    val uiState: LiveData<AuthUiModel> get() = _uiState


    /**
     * Receives LoginManager results once init has registered it; cancel and error change only
     * uiState and leave _loginResponse as it was.
     */
    private val mFacebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {

            // Turns the Facebook access token into a Firebase credential; the Firebase sign-in and
            // backend call happen in handleFacebookCredential.
            val credential = FacebookAuthProvider.getCredential(result.accessToken?.token!!)
            Timber.e("facebook credentials %s", credential)
            LoginActivity.loginMode = "facebook"
            LoginActivity.loginMethod = "facebook"
            handleFacebookCredential(credential)
        }

        // Callback methods are not suspend functions, so a coroutine is launched to call
        // emitUiState. Cancel sets error while onError sets authenticationFailed, so the UI can
        // tell them apart.
        override fun onCancel() {
            viewModelScope.launch {
                emitUiState(error = true)
            }
        }

        override fun onError(error: FacebookException) {

            viewModelScope.launch {
                emitUiState(authenticationFailed = true)
            }
        }
    }


    /**
     * Runs once per ViewModel, so the registration outlives activity recreation together with
     * mCallbackManager.
     */
    init {
        loginManager!!.registerCallback(mCallbackManager, mFacebookCallback)
    }

    /**
     * Order: progress state, Loading on _loginResponse, Firebase sign-in through
     * signInWithCredential inside safeApiCall, then on success a backend socialLogin whose
     * Resource replaces Loading.
     */
    private fun handleFacebookCredential(authCredential: AuthCredential) {
        viewModelScope.launch {
            emitUiState(showProgress = true)

            _loginResponse.setValue(Resource.Loading)

            val result = safeApiCall {
                Result.Success(signInWithCredential(authCredential))
            }

            // The else branch covers any other Result subtype, and nothing is emitted for it.
            when (result) {
                is Result.Success -> {
                    val user = result.data.user
                    if (user != null) {
                        /* Firebase Auth Successful */
                        emitUiState(success = true)

                        LoginActivity.loginMode = "facebook"
                        LoginActivity.loginMethod = "facebook"

                        // Takes the second provider entry's uid when there is more than one entry,
                        // else the Firebase uid. For example, providerData of size 2 gives
                        // providerData[1].uid, while size 1 or empty gives user.uid.
                        val uid =
                            if (!user.providerData.isNullOrEmpty() && user.providerData.size > 1) {
                                user.providerData[1].uid
                            } else {
                                user.uid
                            }

                        val email =
                            when {
                                (!user.providerData.isNullOrEmpty() && user.providerData.size > 1
                                        && user.providerData[1].email != null) -> {
                                    user.providerData[1].email.toString()
                                }
                                user.email != null -> {
                                    user.email.toString()
                                }
                                else -> {
                                    uid + "@fake.store.example"
                                }
                            }
                        // Stored before the backend call, so it is kept even if socialLogin fails.
                        appPreferences.put(AppPreferences.Key.EMAIL, email)
                        // Sent as guestID; when no DEVICE_ID is stored, a fresh random UUID is
                        // used for this request.
                        val deviceID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, UUID.randomUUID().toString())
                        val response = loginRepository.socialLogin(
                            SocialLoginRequest(
                                fulName =  user.displayName,
                                imageUrl = user.photoUrl.toString(),
                                id = uid,
                                type = "facebook",
                                email = email,
                                guestID = deviceID
                            )
                        )
                        // setValue is allowed here because viewModelScope launches on the main
                        // dispatcher.
                        _loginResponse.setValue(response)
                        Timber.d("facebook login success")
                    }
                }
                is Result.Error -> {
                    emitUiState(error = true)
                    Timber.d("facebook login error : ${result.exception}")
                    // The Facebook path builds AuthErrors with true where the Google path uses
                    // false; only a user-collision exception is published to
                    // _authExceptionResponse.
                    val authExceptionResponse = AuthErrors(result.exception, true)
                    if (result.exception is FirebaseAuthUserCollisionException) {
                        _authExceptionResponse.postValue(authExceptionResponse)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as handleFacebookCredential, except that the Google account is read from the
     * result Intent and its idToken becomes the credential inside safeApiCall. A failed Google
     * account lookup therefore lands in the same result handling as a failed Firebase sign-in.
     */
    private fun handleGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            emitUiState(showProgress = true)

            _loginResponse.setValue(Resource.Loading)

            val result = safeApiCall {
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).await()
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                Result.Success(signInWithCredential(credential))
            }

            when (result) {
                is Result.Success -> {
                    val user = result.data.user
                    if (user != null) {
                        /* Firebase Auth Successful */
                        emitUiState(success = true)

                        LoginActivity.loginMode = "google"
                        LoginActivity.loginMethod = "google"

                        // Same uid and email selection as the Facebook path; only the login mode
                        // and request type differ ("google").
                        val uid =
                            if ((!user.providerData.isNullOrEmpty()) && user.providerData.size > 1) {
                                user.providerData[1].uid
                            } else {
                                user.uid
                            }
                        val email =
                            when {
                                (!user.providerData.isNullOrEmpty() && user.providerData.size > 1
                                        && user.providerData[1].email != null) -> {
                                    user.providerData[1].email.toString()
                                }
                                user.email != null -> {
                                    user.email.toString()
                                }
                                else -> {
                                    uid + "@fake.store.example"
                                }
                            }
                        appPreferences.put(AppPreferences.Key.EMAIL, email)
                        val deviceID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, UUID.randomUUID().toString())
                        val response = loginRepository.socialLogin(
                            SocialLoginRequest(
                                fulName = user.displayName,
                                imageUrl = user.photoUrl.toString(),
                                id = uid,
                                type = "google",
                                email = email,
                                guestID = deviceID
                            )
                        )
                        _loginResponse.setValue(response)
                    }
                }
                is Result.Error -> {
                    emitUiState(error = true)
                    val authExceptionResponse = AuthErrors(result.exception, false)
                    if (result.exception is FirebaseAuthUserCollisionException) {
                        _authExceptionResponse.postValue(authExceptionResponse)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a client asking for an ID token for web_client_id plus email, profile and id, and
     * returns its sign-in Intent. The caller should start it with RC_GOOGLE_SIGN_IN_CODE so that
     * handleOnActivityResult routes the result to the Google path.
     */
    fun googleSignIn(context: Context, web_client_id: String): Intent {
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )

                .requestIdToken(web_client_id)
            .requestEmail()
            .requestProfile()
            .requestId()
            .build()
        mGoogleSignClient = GoogleSignIn.getClient(context, gso)
        return mGoogleSignClient.signInIntent
    }

    fun signUp(signUpRequest: SignupRequest) = viewModelScope.launch {
        _signupResponse.value = Resource.Loading
        val response = loginRepository.signUp(signUpRequest)
        _signupResponse.value = response
    }

    /**
     * Shares _loginResponse with both social paths, so one observer handles password and social
     * login results alike.
     */
    fun signIn(loginRequest: LoginRequest) = viewModelScope.launch {
        _loginResponse.value = Resource.Loading
        val response = loginRepository.login(loginRequest)
        _loginResponse.value = response
    }

    /**
     * Turns Firebase's Task into a suspend call through the await helper; internal, so code in the
     * same module can call it.
     */
    internal suspend fun signInWithCredential(authCredential: AuthCredential): AuthResult {
        return firebaseAuth.signInWithCredential(authCredential).await()
    }

    /**
     * Only requestCode 2555 with non-null data goes to the Google path; a Google result with null
     * data, and every other code, is forwarded to the Facebook CallbackManager.
     */
    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN_CODE && data != null) {
            handleGoogleSignInResult(data)
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each call builds a whole AuthUiModel, so any flag not passed resets to false. For example,
     * emitUiState(success = true) after emitUiState(showProgress = true) clears showProgress.
     * Switching to Main makes setValue legal whatever thread the caller is on.
     */
    private suspend fun emitUiState(
        showProgress: Boolean = false,
        error: Boolean = false,
        success: Boolean = false,
        authenticationFailed: Boolean = false
    ): AuthUiModel {
        // Update LiveData from the Main thread
        return withContext(Dispatchers.Main) {
            val uiModel = AuthUiModel(showProgress, error, success, authenticationFailed)
            _uiState.value = uiModel
            uiModel
        }
    }



    companion object {
        private const val GOOGLE_PRIVATE_CLIENT_ID =
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"

        /**
         * Compared against requestCode in handleOnActivityResult.
         */
        const val RC_GOOGLE_SIGN_IN_CODE = 2555
    }

    /*Push Notification*/
    fun registerForPushNotification(pushNotificationsRegisterRequest: PushNotificationsRegisterRequest) {
        // Delegates straight to the repository; no LiveData reports the outcome.
        pushNotificationRegisterRepository.registerForPushNotification(pushNotificationsRegisterRequest)
    }

    fun getGetCountResponse(): LiveData<Resource<CartCountResponse>> {
        return _getCountResponse
    }
    /**
     * Either id may be null, and both go unchanged to the repository; the result is published on
     * _getCountResponse after Loading.
     */
    fun getCount(userID: String?, guestID: String?) = viewModelScope.launch {
        _getCountResponse.value = Resource.Loading
        val response = mainActivityRepository.getCount(userID, guestID)
        _getCountResponse.value = response
    }

}
