/*
 * Builds an EngagementManager by resolving a RemoteEngagementRepo and then a LocalEngagementRepo,
 * and passing both to EngagementModule.provideEngagementManager. The two repos come from separate
 * providers held since construction, and each get resolves them again before calling the module.
 * The module's return value must be non-null, or checkNotNullFromProvides throws
 * NullPointerException.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo;
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo;

import javax.inject.Provider;

public final class EngagementModule_ProvideEngagementManagerFactory implements Factory<EngagementManager> {
  private final EngagementModule module;

  private final Provider<RemoteEngagementRepo> remoteProvider;

  private final Provider<LocalEngagementRepo> localProvider;

  public EngagementModule_ProvideEngagementManagerFactory(EngagementModule module,
      Provider<RemoteEngagementRepo> remoteProvider, Provider<LocalEngagementRepo> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public EngagementManager get() {
    // Argument order matters: the module method takes remote first and local second, matching the
    // provider fields.
    return provideEngagementManager(module, remoteProvider.get(), localProvider.get());
  }

  public static EngagementModule_ProvideEngagementManagerFactory create(EngagementModule module,
      Provider<RemoteEngagementRepo> remoteProvider, Provider<LocalEngagementRepo> localProvider) {
    return new EngagementModule_ProvideEngagementManagerFactory(module, remoteProvider, localProvider);
  }

  public static EngagementManager provideEngagementManager(EngagementModule instance,
      RemoteEngagementRepo remote, LocalEngagementRepo local) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementManager(remote, local));
  }
}
