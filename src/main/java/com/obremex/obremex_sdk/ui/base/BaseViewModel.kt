/*
 * Base view model with an IO coroutine scope that is cancelled on clear, error and loading flows,
 * and amount formatting. The amount is held in minor units, divided by 1000 for OMR or 100
 * otherwise, then formatted with US grouping and, for OMR, padded to three decimals.
 */
package com.obremex.obremex_sdk.ui.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.NumberFormat
import java.util.Locale

open class BaseViewModel : ViewModel() {
    /**
     * Work launched here runs on the IO dispatcher and stops when onCleared cancels the scope.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }

    var currency: String = ""
    var amount: Int = 0

    private val _error = MutableSharedFlow<String?>()
    val error: SharedFlow<String?> get() = _error
    private val _resourceStringError = MutableSharedFlow<Int>()
    val resourceStringError: SharedFlow<Int> get() = _resourceStringError
    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    protected suspend fun setResourceError(@StringRes errorMessage: Int) {
        _resourceStringError.emit(errorMessage)
    }

    suspend fun setError(errorMessage: String?) {
        _error.emit(errorMessage)
    }

    /**
     * An amount of 12345 gives 12.345 for OMR and 123.45 for any other currency.
     */
    val doubleAmount: Double
        get() = if (currency == "OMR") {
            amount.toDouble() / 1000
        } else
            amount.toDouble() / 100

    val stringAmount: String
        get() = doubleAmount.toString()

    val currencyStringAmount: String
        get() {
            var doubleAmount = doubleAmount

            /**
             * For OMR the fraction is padded to three digits:
             * 1.0 -> 1.000, 1.2 -> 1.200, 1.23 -> 1.230
             */
            var stringDoubleAmount = NumberFormat.getNumberInstance(Locale.US).format(
                doubleAmount
            )
            if (currency == "OMR") {
                // A whole amount formats without a point, so 5.0 becomes "5", and the point is
                // appended so the count below yields zero fraction digits.
                if (doubleAmount % 1 == 0.0) {
                    stringDoubleAmount += "."
                }
                // For "1,234.5" this is 7-1-5 = 1, so two zeroes follow, giving "1,234.500". For
                // "5." it is 0, giving "5.000".
                val currentFraction = stringDoubleAmount.length - 1 - stringDoubleAmount.indexOf('.')
                val fillZeroes = 3 - currentFraction
                // The default number format keeps at most three fraction digits, so the padding
                // never goes past three.
                if (fillZeroes>=1)
                    for (i in 1..fillZeroes) {
                        stringDoubleAmount += "0"
                    }
            }

            return stringDoubleAmount

        }


}
