/*
 * Supplies the PinRefreshToken holder by handing the Android Context to
 * AppBaseModule.providePinRefreshToken. get() fetches the Context and delegates to the static
 * providePinRefreshToken, which can also be called directly with an existing module and Context.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.PinRefreshToken;

import javax.inject.Provider;

public final class AppBaseModule_ProvidePinRefreshTokenFactory implements Factory<PinRefreshToken> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvidePinRefreshTokenFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinRefreshToken get() {
    return providePinRefreshToken(module, contextProvider.get());
  }

  public static AppBaseModule_ProvidePinRefreshTokenFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvidePinRefreshTokenFactory(module, contextProvider);
  }

  public static PinRefreshToken providePinRefreshToken(AppBaseModule instance, Context context) {
    // A null from the module becomes a NullPointerException here, so consumers such as the token
    // authenticator factory, which takes a PinRefreshToken, never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePinRefreshToken(context));
  }
}
