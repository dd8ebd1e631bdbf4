/*
 * Wires RemoteNewsRepo into Dagger. The factory stores the module and two providers; get resolves
 * the service and then the token and passes them to the static provideNewsRepo, which runs the
 * module method and throws NullPointerException if it returns null. create builds a factory over
 * the given module and providers without reading them.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo;
import id.co.brasaren.core.education.service.NewsService;

import javax.inject.Provider;

/**
 * Supplies RemoteNewsRepo from a NewsService and an BrasarenToken through
 * EducationModule.provideNewsRepo.
 */
public final class EducationModule_ProvideNewsRepoFactory implements Factory<RemoteNewsRepo> {
  private final EducationModule module;

  private final Provider<NewsService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public EducationModule_ProvideNewsRepoFactory(EducationModule module,
      Provider<NewsService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteNewsRepo get() {
    // The token is read once per get(), when the repo is built. The module receives the BrasarenToken
    // object, not the provider.
    return provideNewsRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static EducationModule_ProvideNewsRepoFactory create(EducationModule module,
      Provider<NewsService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new EducationModule_ProvideNewsRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteNewsRepo provideNewsRepo(EducationModule instance, NewsService service,
      BrasarenToken brasarenToken) {
    // The null check is here rather than in get, so direct callers of this static method get the
    // same guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepo(service, brasarenToken));
  }
}
