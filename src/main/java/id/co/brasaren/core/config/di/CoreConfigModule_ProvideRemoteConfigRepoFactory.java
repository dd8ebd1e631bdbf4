/*
 * Assembles a RemoteConfigRepo by passing a ConfigService, a BrasarenToken, a PinToken and an
 * Android Context to CoreConfigModule.provideRemoteConfigRepo. The constructor only stores the
 * module and four providers, and nothing is resolved until get(). get() gathers all four values
 * and forwards them through the static helper. Because that helper takes already resolved
 * arguments, the module call and its null check can be reused without providers.
 */
package id.co.brasaren.core.config.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.core.config.remote.RemoteConfigRepo;
import id.co.brasaren.core.config.services.ConfigService;

import javax.inject.Provider;

public final class CoreConfigModule_ProvideRemoteConfigRepoFactory implements Factory<RemoteConfigRepo> {
  private final CoreConfigModule module;

  private final Provider<ConfigService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<Context> contextProvider;

  public CoreConfigModule_ProvideRemoteConfigRepoFactory(CoreConfigModule module,
      Provider<ConfigService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<Context> contextProvider) {
    // The fields are final and set once, and the factory holds no repository of its own, so every
    // get() returns whatever the module builds from freshly resolved inputs.
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigRepo get() {
    // Arguments resolve left to right: service, BrasarenToken, PinToken, then Context; if an earlier
    // provider throws, the later ones never run.
    return provideRemoteConfigRepo(module, serviceProvider.get(), brasarenTokenProvider.get(), pinTokenProvider.get(), contextProvider.get());
  }

  public static CoreConfigModule_ProvideRemoteConfigRepoFactory create(CoreConfigModule module,
      Provider<ConfigService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<Context> contextProvider) {
    return new CoreConfigModule_ProvideRemoteConfigRepoFactory(module, serviceProvider, brasarenTokenProvider, pinTokenProvider, contextProvider);
  }

  public static RemoteConfigRepo provideRemoteConfigRepo(CoreConfigModule instance,
      ConfigService service, BrasarenToken brasarenToken, PinToken pinToken, Context context) {
    // The module receives its arguments in the order service, BrasarenToken, PinToken, Context,
    // and a null result raises NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepo(service, brasarenToken, pinToken, context));
  }
}
