/*
 * Builds local coin repositories from three preference stores and an Android Context. get() reads
 * each provider when it is called and passes the values to newInstance, which calls the
 * constructor in the same parameter order.
 */
package id.co.brasaren.core.coin.local;

import dagger.internal.Factory;

import android.content.Context;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;

import javax.inject.Provider;

/**
 * Builds a LocalCoinRepoImpl from its providers on each get(); it caches nothing.
 */
public final class LocalCoinRepoImpl_Factory implements Factory<LocalCoinRepoImpl> {
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  /**
   * The provider decides which Context is supplied; this class takes it as given.
   */
  private final Provider<Context> contextProvider;

  public LocalCoinRepoImpl_Factory(Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider,
      Provider<Context> contextProvider) {
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCoinRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order preference,
    // auth, utils, context. A provider that throws stops the build before the later ones run.
    return newInstance(preferenceProvider.get(), authPreferenceProvider.get(), utilsPreferenceProvider.get(), contextProvider.get());
  }

  public static LocalCoinRepoImpl_Factory create(Provider<BrasarenPreference> preferenceProvider, Provider<AuthPreference> authPreferenceProvider, Provider<UtilsPreference> utilsPreferenceProvider, Provider<Context> contextProvider) {
    return new LocalCoinRepoImpl_Factory(preferenceProvider, authPreferenceProvider, utilsPreferenceProvider, contextProvider);
  }

  /**
   * Direct constructor call for callers that already hold all four values.
   */
  public static LocalCoinRepoImpl newInstance(BrasarenPreference preference, AuthPreference authPreference, UtilsPreference utilsPreference, Context context) {
    return new LocalCoinRepoImpl(preference, authPreference, utilsPreference, context);
  }
}
