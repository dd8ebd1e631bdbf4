/*
 * Builds the MT remote repository by handing the module's provideCoreMTRemoteRepo method a
 * CoreMTService and a BrasarenToken. Both providers are stored unchanged, and get() draws from
 * them each time it runs. The static helpers create and provideCoreMTRemoteRepo let callers build
 * the factory or run the module method without going through get().
 */
package id.co.brasaren.core.mt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.mt.repository.source.remote.CoreMTRemoteRepoImpl;
import id.co.brasaren.core.mt.service.CoreMTService;

import javax.inject.Provider;

/**
 * Supplies CoreMTRemoteRepoImpl through the module from the MT service and the BrasarenToken.
 */
public final class CoreMTModule_ProvideCoreMTRemoteRepoFactory implements Factory<CoreMTRemoteRepoImpl> {
  private final CoreMTModule module;

  private final Provider<CoreMTService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CoreMTModule_ProvideCoreMTRemoteRepoFactory(CoreMTModule module,
      Provider<CoreMTService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public CoreMTRemoteRepoImpl get() {
    // The service is requested before the token because Java evaluates arguments left to right.
    return provideCoreMTRemoteRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CoreMTModule_ProvideCoreMTRemoteRepoFactory create(CoreMTModule module,
      Provider<CoreMTService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new CoreMTModule_ProvideCoreMTRemoteRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static CoreMTRemoteRepoImpl provideCoreMTRemoteRepo(CoreMTModule instance,
      CoreMTService coreMTService, BrasarenToken brasarenToken) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMTRemoteRepo(coreMTService, brasarenToken));
  }
}
