/*
 * Dagger factory that makes a UtilsPreference by passing the Context from its provider to
 * ContextModule.provideUtilsPreference. In the shown code,
 * ContextModule_ProvideUtilsManagerFactory is the one that takes a Provider<UtilsPreference>, and
 * this factory is a natural fit for it. get() delegates to the static method, which can also be
 * called directly.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.UtilsPreference;

import javax.inject.Provider;

public final class ContextModule_ProvideUtilsPreferenceFactory implements Factory<UtilsPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideUtilsPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilsPreference get() {
    return provideUtilsPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideUtilsPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideUtilsPreferenceFactory(module, contextProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException, so a
   * UtilsPreference from here is never null.
   */
  public static UtilsPreference provideUtilsPreference(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilsPreference(context));
  }
}
