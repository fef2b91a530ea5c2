package domain.model.login

import kotlinx.serialization.Serializable

/**
 * 로그인/회원가입 화면간 이동시 사용하는 데이터
 */
@Serializable
data class LoginSignupPassingData(
    val isPhoneInput: Boolean? = null,
    val phoneNum: String? = null,
    val email: String? = null
) {
    /**
     * From the first log-in/sign-up screen: a phone input keeps the number with its dial code, an
     * e-mail input the text as typed.
     */
    constructor(isPhone: Boolean, userEmailOrPhone: String, signInUserCountryName: String) : this(
        isPhoneInput = isPhone,
        phoneNum = if (isPhone) userEmailOrPhone else null,
        email = if (isPhone) null else userEmailOrPhone
    )
}
