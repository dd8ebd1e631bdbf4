/*
 * Builds the LocalDiscoveryRepo from a BrasarenPreference and a DiscoveryDB. get() fetches the
 * preference first and then the database, following argument order. It passes both to the static
 * provideLocalDiscoveryRepo, which forwards them to DiscoveryModule.provideLocalDiscoveryRepo and
 * fails with a NullPointerException on a null result.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.discovery.data.DiscoveryDB;
import id.co.brasaren.core.discovery.local.LocalDiscoveryRepo;

import javax.inject.Provider;

/**
 * Supplies the binding of DiscoveryModule.provideLocalDiscoveryRepo.
 */
public final class DiscoveryModule_ProvideLocalDiscoveryRepoFactory implements Factory<LocalDiscoveryRepo> {
  private final DiscoveryModule module;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<DiscoveryDB> dbProvider;

  public DiscoveryModule_ProvideLocalDiscoveryRepoFactory(DiscoveryModule module, Provider<BrasarenPreference> preferenceProvider, Provider<DiscoveryDB> dbProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalDiscoveryRepo get() {
    // Nothing is cached here: each get() fetches both dependencies again and calls the module once
    // more.
    return provideLocalDiscoveryRepo(module, preferenceProvider.get(), dbProvider.get());
  }

  public static DiscoveryModule_ProvideLocalDiscoveryRepoFactory create(DiscoveryModule module, Provider<BrasarenPreference> preferenceProvider, Provider<DiscoveryDB> dbProvider) {
    return new DiscoveryModule_ProvideLocalDiscoveryRepoFactory(module, preferenceProvider, dbProvider);
  }

  /**
   * Callers that already hold a preference and a database can use this static form to build the
   * repo without going through providers.
   */
  public static LocalDiscoveryRepo provideLocalDiscoveryRepo(DiscoveryModule instance, BrasarenPreference preference, DiscoveryDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDiscoveryRepo(preference, db));
  }
}
