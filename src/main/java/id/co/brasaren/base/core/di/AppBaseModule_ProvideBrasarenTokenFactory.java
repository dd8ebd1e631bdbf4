/*
 * Provides the BrasarenToken model, the same type the LocalTokenRepo factory takes as its first
 * input. The Context it needs arrives through a Provider, so the Context is resolved only when a
 * token is actually requested rather than when the factory is wired.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;

import javax.inject.Provider;

/**
 * Supplies BrasarenToken from the module, asking contextProvider for a Context on every get();
 * nothing is held between calls.
 */
public final class AppBaseModule_ProvideBrasarenTokenFactory implements Factory<BrasarenToken> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideBrasarenTokenFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrasarenToken get() {
    return provideBrasarenToken(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideBrasarenTokenFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideBrasarenTokenFactory(module, contextProvider);
  }

  public static BrasarenToken provideBrasarenToken(AppBaseModule instance, Context context) {
    // A null token from the module is rejected with NullPointerException, so consumers never
    // receive a missing token through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBrasarenToken(context));
  }
}
