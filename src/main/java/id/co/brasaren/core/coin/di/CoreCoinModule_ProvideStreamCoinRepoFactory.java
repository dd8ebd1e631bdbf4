/*
 * Binds the stream coin repository to its interface through the module's provides method. get()
 * asks the provider for an implementation and hands it to the module, so the module decides what
 * comes back.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.StreamCoinRepo;
import id.co.brasaren.core.coin.remote.StreamCoinRepoImpl;

import javax.inject.Provider;

/**
 * Exposes StreamCoinRepoImpl under the StreamCoinRepo interface through CoreCoinModule.provideStreamCoinRepo.
 */
public final class CoreCoinModule_ProvideStreamCoinRepoFactory implements Factory<StreamCoinRepo> {
  private final CoreCoinModule module;

  private final Provider<StreamCoinRepoImpl> streamCoinRepoImplProvider;

  public CoreCoinModule_ProvideStreamCoinRepoFactory(CoreCoinModule module, Provider<StreamCoinRepoImpl> streamCoinRepoImplProvider) {
    this.module = module;
    this.streamCoinRepoImplProvider = streamCoinRepoImplProvider;
  }

  @Override
  public StreamCoinRepo get() {
    return provideStreamCoinRepo(module, streamCoinRepoImplProvider.get());
  }

  /**
   * Wires a module and a provider together without building any repository yet.
   */
  public static CoreCoinModule_ProvideStreamCoinRepoFactory create(CoreCoinModule module, Provider<StreamCoinRepoImpl> streamCoinRepoImplProvider) {
    return new CoreCoinModule_ProvideStreamCoinRepoFactory(module, streamCoinRepoImplProvider);
  }

  public static StreamCoinRepo provideStreamCoinRepo(CoreCoinModule instance, StreamCoinRepoImpl streamCoinRepoImpl) {
    // A null from provideStreamCoinRepo throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamCoinRepo(streamCoinRepoImpl));
  }
}
