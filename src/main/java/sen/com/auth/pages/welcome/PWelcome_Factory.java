/*
 * Builds PWelcome objects for Dagger from four providers. Each get fetches a ConfigManager, an
 * AuthAnalyticManager, an Android Context and an AuthPreference and passes them, in that order, to
 * newInstance, which calls the PWelcome constructor. create and the public constructor both just
 * store the providers, and newInstance lets code that already holds the four objects build a
 * PWelcome directly.
 */
package sen.com.auth.pages.welcome;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class PWelcome_Factory implements Factory<PWelcome> {
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The field and parameter names say Analytics while the type is AuthAnalyticManager; the type
   * decides what is injected.
   */
  private final Provider<AuthAnalyticManager> authAnalyticsManagerProvider;

  /**
   * Supplies the Context handed to PWelcome; which Context that is depends on the binding, not on
   * this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public PWelcome_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticsManagerProvider, Provider<Context> contextProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.configManagerProvider = configManagerProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public PWelcome get() {
    // Every call runs all four lookups afresh, in parameter order; an exception from any provider
    // stops the rest and returns no PWelcome.
    return newInstance(configManagerProvider.get(), authAnalyticsManagerProvider.get(), contextProvider.get(), authPreferenceProvider.get());
  }

  public static PWelcome_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticsManagerProvider,
      Provider<Context> contextProvider, Provider<AuthPreference> authPreferenceProvider) {
    return new PWelcome_Factory(configManagerProvider, authAnalyticsManagerProvider, contextProvider, authPreferenceProvider);
  }

  public static PWelcome newInstance(ConfigManager configManager,
      AuthAnalyticManager authAnalyticsManager, Context context,
      AuthPreference authPreference) {
    return new PWelcome(configManager, authAnalyticsManager, context, authPreference);
  }
}
