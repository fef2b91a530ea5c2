/*
 * Registers use cases with Koin so other parts of the SDK can inject them instead of constructing
 * them. Each constructor takes one argument that Koin resolves through get() when the definition
 * is requested. The module has to be loaded together with modules that define those argument
 * types, or resolution fails when the first consumer asks for the instance.
 */
package com.obremex.obremex_sdk.domain.di

import com.obremex.obremex_sdk.domain.usecase.BankInstallmentsUseCase
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.domain.usecase.EasyPaisaUseCase
import com.obremex.obremex_sdk.domain.usecase.ForsaUseCase
import com.obremex.obremex_sdk.domain.usecase.GooglePayUseCase
import com.obremex.obremex_sdk.domain.usecase.InquiryUseCase
import com.obremex.obremex_sdk.domain.usecase.JazzCashUseCase
import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.domain.usecase.SymplUseCase
import com.obremex.obremex_sdk.domain.usecase.UAEUseCase
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.domain.usecase.WalletUseCase
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel
import org.koin.dsl.module

/**
 * A single definition is built lazily on its first request, and that one instance is then reused
 * by every consumer, so any state a use case keeps is shared across screens.
 */
val useCaseModule = module {
    // get() looks up a definition by the parameter's type.
    single { RetrieveIntentionUseCase(get()) }
    single { CardUseCase(get()) }
    single { BankInstallmentsUseCase(get()) }
    single { ForsaUseCase(get()) }
    single { PremiumUseCase(get()) }
    single { Souhoola3UseCase(get()) }
    single { SymplUseCase(get()) }
    single { UAEUseCase(get()) }
    single { ValuUseCase(get()) }
    // Declared with factory, so each injection point gets a fresh instance and its own state.
    factory { SouhoolaOtpViewModel(get()) }
    single { WalletUseCase(get()) }
    single { InquiryUseCase(get()) }
    single { GooglePayUseCase(get()) }
    single { EasyPaisaUseCase(get()) }
    single { JazzCashUseCase(get()) }
}
