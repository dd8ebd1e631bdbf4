/*
 * Supplies a GetCoinFirstTransactionUseCase by resolving a GetCoinFirstTransactionUseCaseImpl from
 * its provider and passing it to the module's own provide method, so the module decides which
 * object stands behind the interface. The module instance and provider are fixed at construction,
 * and get runs the same static path that provideGetCoinFirstTransactionUseCase offers to callers
 * who already hold both values.
 */
package id.co.brasaren.core.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCaseImpl;

import javax.inject.Provider;

public final class CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory implements Factory<GetCoinFirstTransactionUseCase> {
  private final CoreKYCModule module;

  private final Provider<GetCoinFirstTransactionUseCaseImpl> getCoinFirstTransactionUseCaseImplProvider;

  public CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory(CoreKYCModule module,
      Provider<GetCoinFirstTransactionUseCaseImpl> getCoinFirstTransactionUseCaseImplProvider) {
    this.module = module;
    this.getCoinFirstTransactionUseCaseImplProvider = getCoinFirstTransactionUseCaseImplProvider;
  }

  @Override
  public GetCoinFirstTransactionUseCase get() {
    // The impl is resolved only when get runs, not when the factory is built.
    return provideGetCoinFirstTransactionUseCase(module, getCoinFirstTransactionUseCaseImplProvider.get());
  }

  public static CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory create(
      CoreKYCModule module,
      Provider<GetCoinFirstTransactionUseCaseImpl> getCoinFirstTransactionUseCaseImplProvider) {
    return new CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory(module, getCoinFirstTransactionUseCaseImplProvider);
  }

  public static GetCoinFirstTransactionUseCase provideGetCoinFirstTransactionUseCase(
      CoreKYCModule module, GetCoinFirstTransactionUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands a null use case to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideGetCoinFirstTransactionUseCase(impl));
  }
}
