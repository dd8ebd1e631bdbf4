package id.co.brasaren.core.bonds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.bonds.services.BondService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A factory class that generates {@link BondService} instances for {@link CoreBondsModule}.
 *
 * <p>This factory is responsible for creating {@link BondService} instances
 * using a {@link Retrofit} instance.
 */
public final class CoreBondsModule_ProvideBondsServiceFactory implements Factory<BondService> {
  private final CoreBondsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreBondsModule_ProvideBondsServiceFactory(CoreBondsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BondService get() {
    // Retrofit is requested on every get(), so this factory keeps no BondService between calls.
    return provideBondsService(module, retrofitProvider.get());
  }

  public static CoreBondsModule_ProvideBondsServiceFactory create(CoreBondsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreBondsModule_ProvideBondsServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from provideBondsService fails here with a NullPointerException rather than reaching
   * whatever depends on BondService.
   */
  public static BondService provideBondsService(CoreBondsModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideBondsService(retrofit));
  }
}
