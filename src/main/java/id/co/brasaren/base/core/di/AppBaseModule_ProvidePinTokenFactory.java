/*
 * Supplies the PinToken holder from the Android Context through AppBaseModule.providePinToken;
 * get() resolves the Context on every call and delegates to the static providePinToken.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.PinToken;

import javax.inject.Provider;

public final class AppBaseModule_ProvidePinTokenFactory implements Factory<PinToken> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvidePinTokenFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinToken get() {
    return providePinToken(module, contextProvider.get());
  }

  public static AppBaseModule_ProvidePinTokenFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvidePinTokenFactory(module, contextProvider);
  }

  public static PinToken providePinToken(AppBaseModule instance, Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePinToken(context));
  }
}
