/*
 * Registers the SDK's view models in a Koin module so screens can obtain them by type from the
 * container. Each entry is a lambda that Koin runs only when that type is requested, and get()
 * inside it resolves constructor arguments, mostly use cases, from other loaded definitions. One
 * view model is bound with single and lives as one shared instance. Every other entry uses
 * factory, so it is rebuilt on each request and keeps no state between requests. The module must
 * be loaded into Koin before any of these types are injected.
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
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.ObremexSdkViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.EasyPaisaInquiryViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.JazzCashInquiryViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel
import com.obremex.obremex_sdk.ui.result.fail.FailViewModel
import com.obremex.obremex_sdk.ui.result.pending.PendingViewModel
import com.obremex.obremex_sdk.ui.result.success.SuccessViewModel
import org.koin.dsl.module

/**
 * The order of definitions does not matter, because the lambdas and their get() calls run at
 * request time, not while this block runs.
 */
val viewModelModule = module {

    // single keeps one HomeViewModel for the whole Koin context. Whatever state it holds carries
    // over to every screen that injects it, and is dropped only when Koin stops.
    single { HomeViewModel() }
    // Named arguments bind to constructor parameter names, so renaming a parameter breaks this
    // call at compile time. get() infers the type to fetch from that parameter's declared type.
    factory { PayCardViewModel(cardUseCase = get()) }
    factory { ThreeDSecureWebViewViewModel() }
    factory { WalletViewModel(walletUseCase = get()) }
    factory { WalletOtpVerificationViewModel() }
    factory { PayValuViewModel(valuUseCase = get()) }
    factory { ValuOptionsViewModel(valuUseCase = get()) }
    factory { ValuOtpViewModel(valuUseCase = get()) }
    factory { SouhoolaOptionsViewModel(souhoola3UseCase = get()) }
    factory { BankInstallmentsViewModel(bankInstallmentsUseCase = get()) }
    // forsaUseCard is used exactly as the constructor's parameter is named, and the two must keep
    // matching.
    factory { ForsaOtpViewModel(forsaUseCard = get()) }
    factory { NewCardViewModel(payUseCase = get()) }
    factory { SuccessViewModel() }
    factory { NiftViewModel() }
    factory { NiftDetailsViewModel() }

    //PK
    factory { JazzCashViewModel(jazzCashUseCase = get()) }
    // Both JazzCash view models receive whatever Koin's definition of the use case yields, so they
    // share one object only if that type is bound with single.
    factory { JazzCashInquiryViewModel(jazzCashUseCase = get()) }
    factory { EasyPaisaInquiryViewModel(easyPaisaUseCase = get()) }

    factory { ForsaViewModel(forsaUseCase = get()) }
    factory { PremiumViewModel(premiumUseCase = get()) }

    factory { PremiumOtpViewModel(premiumUseCase = get()) }

    factory { SouhoolaViewModel(souhoola3UseCase = get()) }
    factory { SouhoolaTransactionSummaryViewModel(souhoola3UseCase = get()) }

    factory { SymplViewModel(symplUseCase = get()) }

    //UAE
    factory { PostPayViewModel(uaeUseCase = get()) }
    factory { TamaraViewModel(uaeUseCase = get()) }
    factory { TabbyViewModel(uaeUseCase = get()) }

    factory { FailViewModel() }
    factory { PendingViewModel(inquiryUseCase = get()) }
    factory { OmanNetOtpViewModel(cardUseCase = get()) }
    // Being a factory, each injection point gets its own instance from this definition. Any
    // sharing between screens has to come from how the instance is obtained, not from this
    // binding.
    factory { ObremexSdkSharedViewModel() }
    // The argument is positional, so its type comes from the first constructor parameter, and
    // reordering parameters changes what Koin looks up.
    factory { ObremexSdkViewModel(get()) }
    factory { GooglePayViewModel(googlePayUseCase = get()) }

    // If no definition for the requested use case is loaded, Koin throws when this view model is
    // requested, not when the module is loaded.
    factory { EasyPaisaViewModel(easyPaisaUseCase = get()) }
    factory { EasyPaisaAuthorizationViewModel(easyPaisaUseCase = get()) }


}
