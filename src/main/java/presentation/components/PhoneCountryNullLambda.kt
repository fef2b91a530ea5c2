package presentation.components

// Default key/content-type lambda of a lazy items call: always yields null.
class PhoneCountryNullLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null

    companion object {
        /**
         * One shared instance serves every call, since the lambda keeps no state.
         */
        @JvmField
        val INSTANCE = PhoneCountryNullLambda()
    }
}
