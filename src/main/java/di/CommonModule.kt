/*
 * Builds the Koin dependency graph for the app. The API service, repositories and use cases are
 * registered as single instances, and the view models are registered with viewModel so each is
 * created for its owning screen. Koin fills each get() from the type of the matching constructor
 * parameter, using other definitions here or in other modules started with this one. Definitions
 * are resolved lazily, so the order they are declared in has no effect. A type with no matching
 * definition fails only when something first requests it.
 */
package di

import data.datasources.ApiServiceImpl
import data.remote.api.ApiService
import data.repository.address.AddressRepositoryImpl
import data.repository.buyback.BuyBackRepository
import data.repository.category.CategoriesRepositoryImpl
import data.repository.giftcard.GiftCardRepository
import data.repository.returnmanagment.ReturnManagementRepository
import data.repository.search.SearchRepository
import data.repository.shared.SharedRepository
import data.repository.wallet.WalletRepository
import data.repository.wishlist.WishlistRepositoryImpl

import domain.repository.address.AddressRepository
import domain.repository.auth.AuthRepository
import domain.repository.cart.CartRepository
import domain.repository.category.CategoriesRepository
import domain.repository.checkoutflow.CheckoutFlowRepository
import domain.repository.ecard.ECardAuthRepository
import domain.repository.home.HomeRepository
import domain.repository.ordersRepository.OrdersRepository
import domain.repository.payment.PaymentsRepository
import domain.repository.pdp.ProductDetailsRepository
import domain.repository.uploadid.UploadIDRepository
import domain.repository.wishlist.WishlistRepository
import domain.usecase.category.GetCategoryDataUseCase
import domain.usecase.home.GetHomeDataUseCase
import domain.usecase.wishlist.GetWishlistDataUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import presentation.ui.address.AddressListViewModel
import presentation.ui.address.addupdate.AddressFormViewModel
import presentation.ui.authmodule.AuthViewModel
import presentation.ui.authmodule.amazon.AmazonAuthViewModel
import presentation.ui.authmodule.newauth.CreateAccountViewModel
import presentation.ui.authmodule.newauth.LoginSignupFirstViewModel
import presentation.ui.authmodule.newauth.SignInViewModel
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.cart.CartViewModel
import presentation.ui.categories.CategoryViewModel
import presentation.ui.chat.CustomerChatViewModel
import presentation.ui.checkoutmodule.CheckoutFlowViewModel
import presentation.ui.ecard.ECardVerifyViewModel
import presentation.ui.forgotpassword.ForgotPasswordRepository
import presentation.ui.forgotpassword.ForgotPasswordViewModel
import presentation.ui.giftcarddetails.GiftCardViewModel
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.home.HomeViewModel
import presentation.ui.orders.OrderViewModel
import presentation.ui.paymentmodule.PaymentViewModel
import presentation.ui.paymentmodule.coinpayments.CoinPaymentsViewModel
import presentation.ui.productdetails.ProductDetailsViewModel
import presentation.ui.profile.ProfileViewModel
import presentation.ui.returnmanagement.ReturnRequestViewModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import presentation.ui.searchmodule.SearchHistoryViewModel
import presentation.ui.searchmodule.search.SearchViewModel
import presentation.ui.settings.CommonWebViewViewModel
import presentation.ui.settings.SettingsViewModel
import presentation.ui.uploadid.UploadIDViewModel
import presentation.ui.verification.VerificationViewModel
import presentation.ui.wallet.WalletViewModel
import presentation.ui.wallet.userbank.AddBankViewModel
import presentation.ui.wallet.withdrawal.WithdrawalViewModel
import presentation.ui.wishList.WishlistViewModel

/**
 * Each call returns a new Module. It must be passed to Koin at start-up, before anything injects
 * the types declared here.
 */
fun commonModule() = module {
    // This definition is bound only under ApiService, so consumers must ask for ApiService. A
    // request for ApiServiceImpl itself finds no definition. Every consumer of ApiService gets
    // this one shared instance.
    single<ApiService> { ApiServiceImpl(get()) }

    // This is registered with single rather than viewModel, so it is not tied to a screen. Every
    // consumer gets the same instance for the lifetime of the Koin container, and separate screens
    // can see the same state through it.
    single { CartlowSharedViewModel(get()) }

    single { HomeRepository(get()) }
    single { GetHomeDataUseCase(get()) }
    // The four get() calls are filled by parameter position, each from the type of the matching
    // constructor parameter. A new view model is made per owner, so two screens with different
    // owners hold separate instances.
    viewModel { HomeViewModel(get(), get(), get(), get()) }

    single { CartRepository(get()) }
    viewModel { CartViewModel(get(), get(), get(), get()) }

    single { GetCategoryDataUseCase(get()) }
    // As with ApiService, only the CategoriesRepository type is bound. Constructors must declare
    // the interface, not CategoriesRepositoryImpl.
    single<CategoriesRepository> { CategoriesRepositoryImpl(get()) }
    viewModel { CategoryViewModel(get()) }

    single { CheckoutFlowRepository(get()) }
    viewModel { CheckoutFlowViewModel(get(), get(), get()) }

    single { GetWishlistDataUseCase(get()) }
    single<WishlistRepository> { WishlistRepositoryImpl(get()) }
    viewModel { WishlistViewModel(get(), get()) }

    viewModel { SearchHistoryViewModel(get(), get()) }

    single { SearchRepository(get()) }
    viewModel { SearchViewModel(get(), get()) }

    viewModel { VerificationViewModel(get()) }

    viewModel { AddressListViewModel(get()) }
    single<AddressRepository> { AddressRepositoryImpl(get()) }
    viewModel { AddressFormViewModel(get()) }

    viewModel { OrderViewModel(get()) }

    single { PaymentsRepository(get()) }
    viewModel { PaymentViewModel(get()) }

    single { ForgotPasswordRepository(get()) }
    viewModel { ForgotPasswordViewModel(get()) }

    single { ProductDetailsRepository(get()) }
    viewModel { ProductDetailsViewModel(get(), get()) }

    single { AuthRepository(get()) }
    viewModel { AuthViewModel(get(), get()) }

    // No view model sits beside it. Any definition in the graph whose constructor parameter is
    // OrdersRepository receives this shared instance.
    single { OrdersRepository(get()) }

    viewModel { ProfileViewModel(get(), get(), get(), get()) }

    viewModel { SettingsViewModel(get(), get()) }

    // It takes no dependencies, so Koin only manages the per-owner instance.
    viewModel { CommonWebViewViewModel() }

    single { SharedRepository(get()) }

    single { GiftCardRepository(get()) }
    viewModel { GiftCardViewModel(get()) }

    viewModel { CoinPaymentsViewModel(get()) }

    single { BuyBackRepository(get()) }
    viewModel { BuyBackViewModel(get()) }

    // Like CartlowSharedViewModel, this is a single. It outlives any one screen, and every caller
    // shares the same instance.
    single { AmazonAuthViewModel(get()) }
    viewModel { LoginSignupFirstViewModel(get()) }
    viewModel { CreateAccountViewModel(get()) }
    viewModel { SignInViewModel(get()) }

    single { WalletRepository(get()) }
    viewModel { WalletViewModel(get(), get()) }
    viewModel { AddBankViewModel(get()) }
    viewModel { WithdrawalViewModel(get(), get()) }

    single { ECardAuthRepository(get()) }
    viewModel { ECardVerifyViewModel(get()) }
    // This view model is declared before ReturnManagementRepository, yet it can still depend on
    // that repository. Koin resolves get() when the view model is created, not when the module is
    // built.
    viewModel { ReturnRequestViewModel(get(), get()) }

    single { ReturnManagementRepository(get()) }
    viewModel { OrderReturnViewModel(get()) }

    single { UploadIDRepository(get()) }
    viewModel { UploadIDViewModel(get()) }


    // It is built with no arguments. Registering it still lets screens obtain it through Koin's
    // view model delegates instead of constructing it by hand.
    viewModel { CustomerChatViewModel() }
}
