/*
 * Builds LocalUserRepoImpl instances for Dagger from four providers: a Context and three
 * preference objects. The factory is made through create or the constructor with all four
 * providers. Each get call asks every provider for a value and passes the four values to
 * newInstance. newInstance calls the LocalUserRepoImpl constructor, so every get returns a new
 * repository.
 */
package id.co.brasaren.core.user.local;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;

import javax.inject.Provider;

public final class LocalUserRepoImpl_Factory implements Factory<LocalUserRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<SettingPreference> settingPreferenceProvider;

  public LocalUserRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<SettingPreference> settingPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.settingPreferenceProvider = settingPreferenceProvider;
  }

  @Override
  public LocalUserRepoImpl get() {
    // The providers are queried on every call in the order of the constructor parameters. If one
    // of them throws, construction stops before the repository constructor runs.
    return newInstance(contextProvider.get(), preferenceProvider.get(), authPreferenceProvider.get(), settingPreferenceProvider.get());
  }

  public static LocalUserRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<SettingPreference> settingPreferenceProvider) {
    return new LocalUserRepoImpl_Factory(contextProvider, preferenceProvider, authPreferenceProvider, settingPreferenceProvider);
  }

  public static LocalUserRepoImpl newInstance(Context context, BrasarenPreference preference,
      AuthPreference authPreference, SettingPreference settingPreference) {
    return new LocalUserRepoImpl(context, preference, authPreference, settingPreference);
  }
}
