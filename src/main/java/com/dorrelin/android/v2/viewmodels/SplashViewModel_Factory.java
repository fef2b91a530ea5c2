/*
 * Builds SplashViewModel objects from six dependency providers, for use by Dagger. The constructor
 * and the static create method only store the providers. Each get call asks every provider for its
 * current instance and hands the six results to newInstance, which calls the SplashViewModel
 * constructor. newInstance can also be called directly with ready-made repositories, which skips
 * the providers entirely. The factory holds no state beyond its six final provider references, so
 * one factory can serve any number of get calls.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.ApplicationRepository;
import com.dorrelin.android.v2.repositories.HelpRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.OrderDetailRepository;
import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository;
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider;

  private final Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public SplashViewModel_Factory(Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.orderSuccessfullRepositoryProvider = orderSuccessfullRepositoryProvider;
    this.pushNotificationRegisterRepositoryProvider = pushNotificationRegisterRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are resolved left to right: cart, help, order detail, order success, push
    // registration, then application. Their order must match the SplashViewModel constructor's
    // parameter order, because several are distinct types but a mix-up in a refactor would break
    // compilation only where the types differ.
    return newInstance(myCartRepositoryProvider.get(), helpRepositoryProvider.get(), orderDetailRepositoryProvider.get(), orderSuccessfullRepositoryProvider.get(), pushNotificationRegisterRepositoryProvider.get(), applicationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same arguments in the same order; unlike
   * the key factories, it returns a new factory on every call rather than a cached one.
   */
  public static SplashViewModel_Factory create(Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new SplashViewModel_Factory(myCartRepositoryProvider, helpRepositoryProvider, orderDetailRepositoryProvider, orderSuccessfullRepositoryProvider, pushNotificationRegisterRepositoryProvider, applicationRepositoryProvider);
  }

  public static SplashViewModel newInstance(MyCartRepository myCartRepository,
      HelpRepository helpRepository, OrderDetailRepository orderDetailRepository,
      OrderSuccessfullRepository orderSuccessfullRepository,
      PushNotificationRegisterRepository pushNotificationRegisterRepository,
      ApplicationRepository applicationRepository) {
    // Arguments go straight to the constructor with no null checks or wrapping here, so whatever
    // the caller passes is what SplashViewModel receives.
    return new SplashViewModel(myCartRepository, helpRepository, orderDetailRepository, orderSuccessfullRepository, pushNotificationRegisterRepository, applicationRepository);
  }
}
