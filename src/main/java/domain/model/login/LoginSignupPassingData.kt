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
)
