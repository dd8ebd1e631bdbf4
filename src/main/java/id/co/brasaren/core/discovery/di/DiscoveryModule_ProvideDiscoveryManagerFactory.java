/*
 * Assembles a DiscoveryManager from a RemoteDiscoveryRepo and a LocalDiscoveryRepo. get() pulls
 * one of each from the stored providers and hands them, together with the module, to the static
 * provideDiscoveryManager. That method calls DiscoveryModule.provideDiscoveryManager and throws a
 * NullPointerException if the call returns null.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.local.LocalDiscoveryRepo;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepo;

import javax.inject.Provider;

/**
 * Supplies the binding of DiscoveryModule.provideDiscoveryManager.
 */
public final class DiscoveryModule_ProvideDiscoveryManagerFactory implements Factory<DiscoveryManager> {
  private final DiscoveryModule module;

  private final Provider<RemoteDiscoveryRepo> repoProvider;

  private final Provider<LocalDiscoveryRepo> localProvider;

  public DiscoveryModule_ProvideDiscoveryManagerFactory(DiscoveryModule module, Provider<RemoteDiscoveryRepo> repoProvider, Provider<LocalDiscoveryRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DiscoveryManager get() {
    // Java evaluates arguments from left to right, so the remote repo is obtained before the local
    // one. Both providers are queried on every call, so whether the repos are shared between
    // managers is up to those providers.
    return provideDiscoveryManager(module, repoProvider.get(), localProvider.get());
  }

  public static DiscoveryModule_ProvideDiscoveryManagerFactory create(DiscoveryModule module, Provider<RemoteDiscoveryRepo> repoProvider, Provider<LocalDiscoveryRepo> localProvider) {
    return new DiscoveryModule_ProvideDiscoveryManagerFactory(module, repoProvider, localProvider);
  }

  public static DiscoveryManager provideDiscoveryManager(DiscoveryModule instance, RemoteDiscoveryRepo repo, LocalDiscoveryRepo local) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryManager(repo, local));
  }
}
