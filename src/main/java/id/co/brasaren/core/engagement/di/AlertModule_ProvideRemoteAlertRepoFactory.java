/*
 * Exposes a RemoteAlertRepo for injection by taking the concrete RemoteAlertRepoImpl from its
 * provider and passing it through AlertModule.provideRemoteAlertRepo. Whatever that module method
 * returns becomes the result, which maps the implementation onto the interface type. A null return
 * is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepo;
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepoImpl;

import javax.inject.Provider;

public final class AlertModule_ProvideRemoteAlertRepoFactory implements Factory<RemoteAlertRepo> {
  private final AlertModule module;

  private final Provider<RemoteAlertRepoImpl> remoteAlertRepoImplProvider;

  public AlertModule_ProvideRemoteAlertRepoFactory(AlertModule module,
      Provider<RemoteAlertRepoImpl> remoteAlertRepoImplProvider) {
    this.module = module;
    this.remoteAlertRepoImplProvider = remoteAlertRepoImplProvider;
  }

  @Override
  public RemoteAlertRepo get() {
    return provideRemoteAlertRepo(module, remoteAlertRepoImplProvider.get());
  }

  public static AlertModule_ProvideRemoteAlertRepoFactory create(AlertModule module,
      Provider<RemoteAlertRepoImpl> remoteAlertRepoImplProvider) {
    return new AlertModule_ProvideRemoteAlertRepoFactory(module, remoteAlertRepoImplProvider);
  }

  public static RemoteAlertRepo provideRemoteAlertRepo(AlertModule instance,
      RemoteAlertRepoImpl remoteAlertRepoImpl) {
    // This static form lets callers skip the providers when a module and an implementation are
    // already in hand.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteAlertRepo(remoteAlertRepoImpl));
  }
}
