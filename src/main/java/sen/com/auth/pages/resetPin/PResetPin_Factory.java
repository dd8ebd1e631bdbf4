/*
 * Builds PResetPin objects for Dagger. The factory holds three providers and, on each get, asks
 * them for an AuthManager, a KYCManager and a ConfigManager and passes the three to newInstance,
 * which calls the PResetPin constructor. create and the public constructor build the same factory,
 * and newInstance also serves callers that already hold the managers.
 */
package sen.com.auth.pages.resetPin;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class PResetPin_Factory implements Factory<PResetPin> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PResetPin_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<KYCManager> kycManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // The providers are only stored here; nothing is fetched until get runs.
    this.authManagerProvider = authManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PResetPin get() {
    // Lookups run left to right, so if one provider throws, the later ones are not called and no
    // PResetPin is built.
    return newInstance(authManagerProvider.get(), kycManagerProvider.get(), configManagerProvider.get());
  }

  public static PResetPin_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<ConfigManager> configManagerProvider) {
    return new PResetPin_Factory(authManagerProvider, kycManagerProvider, configManagerProvider);
  }

  public static PResetPin newInstance(AuthManager authManager, KYCManager kycManager,
      ConfigManager configManager) {
    return new PResetPin(authManager, kycManager, configManager);
  }
}
