/*
 * Wires RemoteEducationRepo into Dagger. get reads the EducationService provider and then the
 * token provider, in argument order, and hands both objects to the static
 * provideRemoteEducationRepo, which calls the module and rejects a null result. create wraps the
 * module and both providers without reading them.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepo;
import id.co.brasaren.core.education.service.EducationService;

import javax.inject.Provider;

/**
 * Supplies RemoteEducationRepo from an EducationService and an BrasarenToken through EducationModule.
 */
public final class EducationModule_ProvideRemoteEducationRepoFactory implements Factory<RemoteEducationRepo> {
  private final EducationModule module;

  private final Provider<EducationService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public EducationModule_ProvideRemoteEducationRepoFactory(EducationModule module,
      Provider<EducationService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteEducationRepo get() {
    // The token is read once per call as the repo is built; the module receives the BrasarenToken
    // object, not the provider that produced it.
    return provideRemoteEducationRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static EducationModule_ProvideRemoteEducationRepoFactory create(EducationModule module,
      Provider<EducationService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new EducationModule_ProvideRemoteEducationRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteEducationRepo provideRemoteEducationRepo(EducationModule instance,
      EducationService service, BrasarenToken brasarenToken) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteEducationRepo(service, brasarenToken));
  }
}
