/*
 * Sets the two event-logger fields, cartlowEventsLogger and newFireBaseEventLogger, on an existing
 * BaseFragment of any ViewBinding type B. injectMembers draws one value from each provider, the
 * events logger first and then the Firebase logger. It passes each value to a static setter that
 * assigns the field directly. The type parameter only carries the fragment's binding type through;
 * the injected values do not depend on it.
 */
package com.dorrelin.android.v2.base;

import androidx.viewbinding.ViewBinding;

import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public BaseFragment_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  // B is fixed by the caller at creation; the same two providers serve whichever binding type is
  // chosen.
  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new BaseFragment_MembersInjector<B>(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider);
  }

  // Fields are assigned in place on the given fragment; none of the fragment's own methods are
  // called.
  @Override
  public void injectMembers(BaseFragment<B> instance) {
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
  }

  public static <B extends ViewBinding> void injectCartlowEventsLogger(BaseFragment<B> instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static <B extends ViewBinding> void injectNewFireBaseEventLogger(
      BaseFragment<B> instance, NewFireBaseEventLogger newFireBaseEventLogger) {
    instance.newFireBaseEventLogger = newFireBaseEventLogger;
  }
}
