/*
 * Supplies FirebaseRemoteConfig from CoreConfigModule.provideRemoteConfig, a module method with no
 * injected inputs, so only the module is stored. Every get() calls that method again and
 * null-checks its result, throwing NullPointerException on null.
 */
package id.co.brasaren.core.config.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreConfigModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final CoreConfigModule module;

  public CoreConfigModule_ProvideRemoteConfigFactory(CoreConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static CoreConfigModule_ProvideRemoteConfigFactory create(CoreConfigModule module) {
    return new CoreConfigModule_ProvideRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(CoreConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
