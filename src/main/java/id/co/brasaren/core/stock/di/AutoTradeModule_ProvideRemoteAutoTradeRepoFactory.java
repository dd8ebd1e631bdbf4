/*
 * Supplies RemoteAutoTradeRepo through AutoTradeModule.provideRemoteAutoTradeRepo, feeding it an
 * AutoTradeService and a BrasarenToken. Its service input is the type
 * AutoTradeModule_ProvideAutoTradeServiceFactory yields. Its output is the input
 * AutoTradeModule_ProvideAutoTradeManagerFactory takes, which lines the three factories up as
 * Retrofit to service to repo to manager.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepo;
import id.co.brasaren.core.stock.services.AutoTradeService;

import javax.inject.Provider;

public final class AutoTradeModule_ProvideRemoteAutoTradeRepoFactory implements Factory<RemoteAutoTradeRepo> {
  private final AutoTradeModule module;

  private final Provider<AutoTradeService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public AutoTradeModule_ProvideRemoteAutoTradeRepoFactory(AutoTradeModule module,
      Provider<AutoTradeService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteAutoTradeRepo get() {
    // The service provider is called before the token provider because Java evaluates arguments
    // left to right. Both are resolved anew on every get().
    return provideRemoteAutoTradeRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static AutoTradeModule_ProvideRemoteAutoTradeRepoFactory create(AutoTradeModule module,
      Provider<AutoTradeService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new AutoTradeModule_ProvideRemoteAutoTradeRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteAutoTradeRepo provideRemoteAutoTradeRepo(AutoTradeModule instance,
      AutoTradeService service, BrasarenToken brasarenToken) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteAutoTradeRepo(service, brasarenToken));
  }
}
