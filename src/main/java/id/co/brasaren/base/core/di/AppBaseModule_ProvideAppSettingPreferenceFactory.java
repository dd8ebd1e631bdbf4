/*
 * Produces a DevicePreference by passing a Context from contextProvider to
 * AppBaseModule.provideAppSettingPreference. The factory keeps no result, so each get() asks the
 * provider for a Context and calls the module again.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.DevicePreference;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAppSettingPreferenceFactory implements Factory<DevicePreference> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideAppSettingPreferenceFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePreference get() {
    // The Context is resolved before the module is called, so a failure inside contextProvider
    // surfaces here and the module method is never reached.
    return provideAppSettingPreference(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideAppSettingPreferenceFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideAppSettingPreferenceFactory(module, contextProvider);
  }

  public static DevicePreference provideAppSettingPreference(AppBaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingPreference(context));
  }
}
