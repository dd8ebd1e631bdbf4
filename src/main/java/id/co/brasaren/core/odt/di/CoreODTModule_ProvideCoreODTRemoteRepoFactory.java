/*
 * Gives Dagger a CoreODTRemoteRepo by passing a CoreODTService and a BrasarenToken to the module's
 * provideCoreODTRemoteRepo. The factory keeps the module and the two providers from its
 * constructor, and get() reads both providers on every call. create() and the static provide
 * method allow building the factory or invoking the module without an instance.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo;
import id.co.brasaren.core.odt.service.CoreODTService;

import javax.inject.Provider;

/**
 * Supplies CoreODTRemoteRepo through the module from the ODT service and the BrasarenToken.
 */
public final class CoreODTModule_ProvideCoreODTRemoteRepoFactory implements Factory<CoreODTRemoteRepo> {
  private final CoreODTModule module;

  private final Provider<CoreODTService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CoreODTModule_ProvideCoreODTRemoteRepoFactory(CoreODTModule module,
      Provider<CoreODTService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public CoreODTRemoteRepo get() {
    // The service provider is read before the token provider, following Java's left-to-right
    // argument order.
    return provideCoreODTRemoteRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CoreODTModule_ProvideCoreODTRemoteRepoFactory create(CoreODTModule module,
      Provider<CoreODTService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new CoreODTModule_ProvideCoreODTRemoteRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static CoreODTRemoteRepo provideCoreODTRemoteRepo(CoreODTModule instance,
      CoreODTService coreODTService, BrasarenToken brasarenToken) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // caller never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTRemoteRepo(coreODTService, brasarenToken));
  }
}
