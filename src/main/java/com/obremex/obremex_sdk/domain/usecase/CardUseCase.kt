package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.dto.pay.toSaveCardResponse
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SaveCardRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.model.pay.SaveCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

import java.text.SimpleDateFormat
import java.util.Calendar

class CardUseCase(private val payRepository: PayRepository) {
    suspend fun payCard(payCardRequest: PayCardRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payCard(payCardRequest).toPayCardResponse()
        }
    }

    /**
     * Oman Net calls return the raw DTO with no mapping to a domain model.
     */
    suspend fun payOmanNetCard(payCardRequest: PayCardRequest): ResponseWrapper<OmanNetPayDTO> {
        return apiCallHandler {
            payRepository.payOmanNetCard(payCardRequest)
        }
    }

    suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): ResponseWrapper<OmanNetPayDTO> {
        return apiCallHandler {
            payRepository.payOmanNetCard(paySavedCardRequest)
        }
    }

    suspend fun verifyOtp(otpRequest: OmanNetConfirmOtpRequest): ResponseWrapper<PayCardDTO> {
        return apiCallHandler {
            payRepository.OmanNetConfirmOtp(otpRequest)
        }
    }

    suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payWithSavedCard(paySavedCardRequest).toPayCardResponse()
        }
    }

    suspend fun saveCard(
        saveCardRequest: SaveCardRequest,
        paymentKey: String
    ): ResponseWrapper<SaveCardResponse> {
        return apiCallHandler {
            payRepository.saveCard(saveCardRequest, paymentKey).toSaveCardResponse()
        }
    }

    /**
     * Accepts only "MM/yy" with month 01-12. Any parse failure returns false instead of throwing.
     */
    fun validateCreditCardExpiry(expiryDate: String): Boolean {
        // Check the format
        val expiryRegex = "^(0[1-9]|1[0-2])/\\d{2}$".toRegex()
        if (!expiryDate.matches(expiryRegex)) {
            return false
        }

        try {
            // Extract month and year
            val dateFormat = SimpleDateFormat("MM/yy")

            // Get the first day of the current month, one month ahead
            val currentMonthYear = Calendar.getInstance()
            currentMonthYear.set(Calendar.DAY_OF_MONTH, 1)
            // Compared one month ahead, so a card that lapses within the next month counts as
            // expired.
            currentMonthYear.add(Calendar.MONTH, 1)

            // Parse the given expiry date
            val expiryMonthYear = dateFormat.parse(expiryDate)

            // Move one month ahead and set the day to the last day of that month
            val expiryCal = Calendar.getInstance()
            expiryCal.time = expiryMonthYear!!
            expiryCal.add(Calendar.MONTH, 1)
            // "05/26" parses to the 1st of May; this moves it to the last day of June at 00:00.
            // The first of the current month plus one month must fall before that, which holds on
            // every day of May.
            expiryCal.set(Calendar.DAY_OF_MONTH, expiryCal.getActualMaximum(Calendar.DAY_OF_MONTH))

            // Check if the card is expired
            return currentMonthYear.before(expiryCal)
        } catch (e: Exception) {
            // Handle parsing errors
            return false
        }
    }

    /**
     * A 16-digit number must not match the American Express pattern, and a 15-digit one must.
     * Every other length is rejected.
     */
    fun isValidCreditCardNumber(cardNumber: String): Boolean {
        // American Express numbers must have 15 digits, all other cards 16
        if (!((cardNumber.length == 16 && !CreditCard.AMERICAN_EXPRESS.validationRegex.matches(cardNumber)) ||
                    (cardNumber.length == 15 && CreditCard.AMERICAN_EXPRESS.validationRegex.matches(cardNumber)))
        ) {
            return false
        }

        // Define a list of CreditCard enum values
        val creditCardTypes = listOf(
            CreditCard.VISA,
            CreditCard.MASTERCARD,
            CreditCard.AMERICAN_EXPRESS,
            CreditCard.MEEZA,
            CreditCard.JCB,
            CreditCard.MAESTRO,
            CreditCard.OMAN_NET
        )

        // Check if the provided card number matches any of the credit card types
        for (creditCardType in creditCardTypes) {
            // The order here is irrelevant, since any match gives true.
            if (creditCardType.validationRegex.matches(cardNumber)) {
                return true
            }
        }

        return false
    }

    /**
     * There is no length check here, and the first matching pattern wins. Overlapping patterns
     * therefore resolve in this list order, with Visa, Mastercard and American Express tried last.
     */
    fun getCreditCardType(cardNumber: String): CreditCard {
        // Define the list of CreditCard enum values
        val creditCardTypes = listOf(
            CreditCard.OMAN_NET,
            CreditCard.MAESTRO,
            CreditCard.JCB,
            CreditCard.MEEZA,
            CreditCard.VISA,
            CreditCard.MASTERCARD,
            CreditCard.AMERICAN_EXPRESS
        )

        // Check if the provided card number matches any of the credit card types
        for (creditCardType in creditCardTypes) {
            if (creditCardType.validationRegex.matches(cardNumber)) {
                return creditCardType
            }
        }

        // This is returned when no pattern matches, including for empty input.
        return CreditCard.None
    }
}
