/*
 * get() turns six providers into values, in the order Context, BrasarenToken, RefreshToken,
 * PinToken, PinRefreshToken, TokenService, and passes them with the module to the static
 * provideTokenAuthenticator. That method calls AppBaseModule.provideTokenAuthenticator and throws
 * NullPointerException on a null result. Because TokenService is requested last, an exception
 * while building any token holder stops the call before the service is obtained. The factory
 * caches nothing, so whether clients share one authenticator depends on scoping applied outside
 * this class.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.authenticator.TokenAuthenticator;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.services.TokenService;

import javax.inject.Provider;

/**
 * Wires the authenticator from the Context, the four token holders (BrasarenToken, RefreshToken,
 * PinToken, PinRefreshToken) and TokenService. The OkHttpClient depends on this authenticator.
 * TokenService must therefore never depend on the OkHttpClient or Retrofit, or resolving the graph
 * would loop.
 */
public final class AppBaseModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  /**
   * The service is requested on every get(), so building an authenticator also builds or fetches a
   * TokenService through this provider.
   */
  private final Provider<TokenService> serviceProvider;

  public AppBaseModule_ProvideTokenAuthenticatorFactory(AppBaseModule module,
      Provider<Context> contextProvider, Provider<BrasarenToken> tokenProvider,
      Provider<RefreshToken> refreshTokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<TokenService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideTokenAuthenticator(module, contextProvider.get(), tokenProvider.get(), refreshTokenProvider.get(), pinTokenProvider.get(), pinRefreshTokenProvider.get(), serviceProvider.get());
  }

  public static AppBaseModule_ProvideTokenAuthenticatorFactory create(AppBaseModule module,
      Provider<Context> contextProvider, Provider<BrasarenToken> tokenProvider,
      Provider<RefreshToken> refreshTokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<TokenService> serviceProvider) {
    return new AppBaseModule_ProvideTokenAuthenticatorFactory(module, contextProvider, tokenProvider, refreshTokenProvider, pinTokenProvider, pinRefreshTokenProvider, serviceProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(AppBaseModule instance,
      Context context, BrasarenToken token, RefreshToken refreshToken, PinToken pinToken,
      PinRefreshToken pinRefreshToken, TokenService service) {
    // The six values go to the module unchanged; this class checks none of them, only the returned
    // authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(context, token, refreshToken, pinToken, pinRefreshToken, service));
  }
}
