/*
 * get() resolves the Context from its provider and passes it with the stored module to the static
 * provideRefreshToken, which calls AppBaseModule.provideRefreshToken and throws
 * NullPointerException on a null result. The factory holds no token of its own, so each get() asks
 * the module again.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.RefreshToken;

import javax.inject.Provider;

/**
 * Supplies RefreshToken from the module, using only a Context. TokenAuthenticator takes it
 * alongside BrasarenToken.
 */
public final class AppBaseModule_ProvideRefreshTokenFactory implements Factory<RefreshToken> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideRefreshTokenFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshToken get() {
    return provideRefreshToken(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideRefreshTokenFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideRefreshTokenFactory(module, contextProvider);
  }

  public static RefreshToken provideRefreshToken(AppBaseModule instance, Context context) {
    // Being static, this can be called with an existing module and Context without creating a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshToken(context));
  }
}
