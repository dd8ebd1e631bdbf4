/*
 * Supplies AlertManager instances: get pulls a RemoteAlertRepo from its provider and passes it to
 * newInstance, which calls the constructor. As a result, every get call builds a fresh manager and
 * asks the provider again.
 */
package id.co.brasaren.core.engagement.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepo;

import javax.inject.Provider;

public final class AlertManager_Factory implements Factory<AlertManager> {
  private final Provider<RemoteAlertRepo> remoteProvider;

  public AlertManager_Factory(Provider<RemoteAlertRepo> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AlertManager get() {
    return newInstance(remoteProvider.get());
  }

  public static AlertManager_Factory create(Provider<RemoteAlertRepo> remoteProvider) {
    return new AlertManager_Factory(remoteProvider);
  }

  public static AlertManager newInstance(RemoteAlertRepo remote) {
    return new AlertManager(remote);
  }
}
