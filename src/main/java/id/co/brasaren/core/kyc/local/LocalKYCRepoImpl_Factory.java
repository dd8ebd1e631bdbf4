/*
 * Creates LocalKYCRepoImpl objects backed by a BrasarenPreference fetched from its provider.
 * CoreKYCModule_ProvideLocalKYCRepoFactory takes such impls to offer the LocalKYCRepo interface.
 */
package id.co.brasaren.core.kyc.local;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class LocalKYCRepoImpl_Factory implements Factory<LocalKYCRepoImpl> {
  private final Provider<BrasarenPreference> preferenceProvider;

  public LocalKYCRepoImpl_Factory(Provider<BrasarenPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalKYCRepoImpl get() {
    // Each call asks the preference provider again and builds a new repository around what it
    // returns.
    return newInstance(preferenceProvider.get());
  }

  public static LocalKYCRepoImpl_Factory create(Provider<BrasarenPreference> preferenceProvider) {
    return new LocalKYCRepoImpl_Factory(preferenceProvider);
  }

  public static LocalKYCRepoImpl newInstance(BrasarenPreference preference) {
    return new LocalKYCRepoImpl(preference);
  }
}
