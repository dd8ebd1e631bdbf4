/*
 * Builds DefaultConfigManager instances for dependency injection. The four providers are only
 * stored at construction. Each get() then pulls one value from every provider and hands them to
 * newInstance, which calls the constructor in the order remote config repo, preference, analytics
 * manager, deeplink payload holder.
 */
package id.co.brasaren.core.config.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder;
import id.co.brasaren.core.config.remote.RemoteConfigRepo;

import javax.inject.Provider;

public final class DefaultConfigManager_Factory implements Factory<DefaultConfigManager> {
  private final Provider<RemoteConfigRepo> remoteProvider;

  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeeplinkPayloadHolder> deeplinkPayloadHolderProvider;

  public DefaultConfigManager_Factory(Provider<RemoteConfigRepo> remoteProvider,
      Provider<BrasarenPreference> prefProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkPayloadHolder> deeplinkPayloadHolderProvider) {
    this.remoteProvider = remoteProvider;
    this.prefProvider = prefProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deeplinkPayloadHolderProvider = deeplinkPayloadHolderProvider;
  }

  @Override
  public DefaultConfigManager get() {
    // Queries every provider on each call and builds a new manager each time. Whether the
    // dependencies are shared between managers depends only on how each provider itself is scoped.
    return newInstance(remoteProvider.get(), prefProvider.get(), analyticsManagerProvider.get(), deeplinkPayloadHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor. Nothing is resolved here, so no provider is touched
   * until get() runs.
   */
  public static DefaultConfigManager_Factory create(Provider<RemoteConfigRepo> remoteProvider,
      Provider<BrasarenPreference> prefProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkPayloadHolder> deeplinkPayloadHolderProvider) {
    return new DefaultConfigManager_Factory(remoteProvider, prefProvider, analyticsManagerProvider, deeplinkPayloadHolderProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The argument order
   * must match the DefaultConfigManager constructor exactly.
   */
  public static DefaultConfigManager newInstance(RemoteConfigRepo remote, BrasarenPreference pref,
      AnalyticsManager analyticsManager, DeeplinkPayloadHolder deeplinkPayloadHolder) {
    return new DefaultConfigManager(remote, pref, analyticsManager, deeplinkPayloadHolder);
  }
}
