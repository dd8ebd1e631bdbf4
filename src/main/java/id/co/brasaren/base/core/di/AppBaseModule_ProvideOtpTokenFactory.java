/*
 * Supplies the OtpToken holder by giving the Android Context to AppBaseModule.provideOtpToken.
 * get() reads the Context from its provider on each call and delegates to the static
 * provideOtpToken, which throws NullPointerException if the module returns null.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.OtpToken;

import javax.inject.Provider;

public final class AppBaseModule_ProvideOtpTokenFactory implements Factory<OtpToken> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideOtpTokenFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtpToken get() {
    // No instance is kept here; repeated calls reach the module each time.
    return provideOtpToken(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideOtpTokenFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideOtpTokenFactory(module, contextProvider);
  }

  public static OtpToken provideOtpToken(AppBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtpToken(context));
  }
}
