/*
 * Builds LocalFundRepoImpl from one BrasarenPreference. get() pulls the preference from its
 * provider and hands it to newInstance, which does the construction and can also be called
 * directly with a preference already in hand.
 */
package id.co.brasaren.core.fund.local;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class LocalFundRepoImpl_Factory implements Factory<LocalFundRepoImpl> {
  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  public LocalFundRepoImpl_Factory(Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  @Override
  public LocalFundRepoImpl get() {
    // The preference is fetched anew on each call, so sharing it is governed by the provider's
    // binding and not by this factory.
    return newInstance(brasarenPreferenceProvider.get());
  }

  public static LocalFundRepoImpl_Factory create(
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new LocalFundRepoImpl_Factory(brasarenPreferenceProvider);
  }

  public static LocalFundRepoImpl newInstance(BrasarenPreference brasarenPreference) {
    return new LocalFundRepoImpl(brasarenPreference);
  }
}
