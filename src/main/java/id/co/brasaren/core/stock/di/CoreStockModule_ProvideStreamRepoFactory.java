/*
 * Wraps CoreStockModule.provideStreamRepo as a Factory for StreamStockRepo, which is the input
 * CoreStockModule_ProvideStreamManagerFactory needs. The token is taken from its provider at each
 * get() and is not kept in the factory. A token provider that changes its value is therefore seen
 * on the next call.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.stock.remote.StreamStockRepo;

import javax.inject.Provider;

/**
 * Supplies StreamStockRepo. Its only input besides the module is BrasarenToken.
 */
public final class CoreStockModule_ProvideStreamRepoFactory implements Factory<StreamStockRepo> {
  private final CoreStockModule module;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CoreStockModule_ProvideStreamRepoFactory(CoreStockModule module,
      Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public StreamStockRepo get() {
    return provideStreamRepo(module, brasarenTokenProvider.get());
  }

  public static CoreStockModule_ProvideStreamRepoFactory create(CoreStockModule module,
      Provider<BrasarenToken> brasarenTokenProvider) {
    return new CoreStockModule_ProvideStreamRepoFactory(module, brasarenTokenProvider);
  }

  public static StreamStockRepo provideStreamRepo(CoreStockModule instance, BrasarenToken brasarenToken) {
    // A null repo from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamRepo(brasarenToken));
  }
}
