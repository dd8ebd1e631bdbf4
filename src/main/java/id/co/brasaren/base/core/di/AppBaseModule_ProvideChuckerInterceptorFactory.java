/*
 * Dagger factory that supplies a ChuckerInterceptor by passing the Context from its provider to
 * the module's method.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ChuckerInterceptor from the provider's Context; the module method is called again on every get().
 */
public final class AppBaseModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideChuckerInterceptorFactory(AppBaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Context is fetched at each get, not when the factory is built.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideChuckerInterceptorFactory create(AppBaseModule module, Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  /**
   * Static, so it can be used without a factory instance.
   */
  public static ChuckerInterceptor provideChuckerInterceptor(AppBaseModule instance, Context context) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
