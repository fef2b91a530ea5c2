package com.dorrelin.android.v2

// INFO -> status values of tamara
object TamaraApiStatuses {
    const val APPROVED = "approved"
    const val FAILED = "failed"
    /**
     * The value is spelled "canceled" with one L. Compare against this constant rather than a
     * literal typed from its name.
     */
    const val CANCELLED = "canceled"
}
