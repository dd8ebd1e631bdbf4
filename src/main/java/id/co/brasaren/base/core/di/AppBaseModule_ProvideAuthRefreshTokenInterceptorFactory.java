/*
 * Assembles an AuthRefreshTokenInterceptor from four dependencies: a Context, the RefreshToken and
 * PinRefreshToken models, and the OkHttp Dispatcher. The factory holds one provider for each and
 * resolves all four only when get() runs. It then passes them, together with the module, to the
 * static provideAuthRefreshTokenInterceptor, which delegates to AppBaseModule and rejects a null
 * result.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.interceptors.AuthRefreshTokenInterceptor;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.RefreshToken;

import javax.inject.Provider;

import okhttp3.Dispatcher;

public final class AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory implements Factory<AuthRefreshTokenInterceptor> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  /**
   * The Dispatcher is received from outside rather than built here, so the interceptor gets
   * whichever Dispatcher the graph binds.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  public AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory(AppBaseModule module,
      Provider<Context> contextProvider, Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthRefreshTokenInterceptor get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the Dispatcher
    // last. If an earlier provider throws, the later ones are not called and no interceptor is
    // built.
    return provideAuthRefreshTokenInterceptor(module, contextProvider.get(), refreshTokenProvider.get(), pinRefreshTokenProvider.get(), dispatcherProvider.get());
  }

  public static AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory create(AppBaseModule module,
      Provider<Context> contextProvider, Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<Dispatcher> dispatcherProvider) {
    return new AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory(module, contextProvider, refreshTokenProvider, pinRefreshTokenProvider, dispatcherProvider);
  }

  /**
   * Static form for callers that already hold the arguments; it throws NullPointerException if the
   * module returns null.
   */
  public static AuthRefreshTokenInterceptor provideAuthRefreshTokenInterceptor(AppBaseModule instance,
      Context context, RefreshToken refreshToken, PinRefreshToken pinRefreshToken,
      Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRefreshTokenInterceptor(context, refreshToken, pinRefreshToken, dispatcher));
  }
}
