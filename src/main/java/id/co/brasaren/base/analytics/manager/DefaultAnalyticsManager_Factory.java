/*
 * Builds DefaultAnalyticsManager objects from nine dependencies, including a Context, three
 * analytics clients, three preference and settings objects, and AppVersion. create or the
 * constructor stores one provider per dependency. get() asks all nine in constructor order and
 * passes the results to newInstance, which calls the DefaultAnalyticsManager constructor. The
 * CleverTapAPI, FirebaseAnalytics and MixpanelAPI each come from a provider of their own, so how
 * often each client is built depends on that provider and not on this class.
 */
package id.co.brasaren.base.analytics.manager;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Factory;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.model.DevicePreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultAnalyticsManager. It has no cache, so every get() builds a new manager.
 */
public final class DefaultAnalyticsManager_Factory implements Factory<DefaultAnalyticsManager> {
  /**
   * The fields hold providers, not values, so each get() sees whatever the providers return at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<CleverTapAPI> cleverTapAPIProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<FirebaseAnalytics> fireBaseAnalyticsProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Only stores the nine providers; no dependency is fetched until get() runs.
   */
  public DefaultAnalyticsManager_Factory(Provider<Context> contextProvider, Provider<AppVersion> appVersionProvider, Provider<CleverTapAPI> cleverTapAPIProvider, Provider<AuthPreference> authPreferenceProvider, Provider<DevicePreference> devicePreferenceProvider, Provider<FirebaseAnalytics> fireBaseAnalyticsProvider, Provider<MixpanelAPI> mixpanelProvider, Provider<BrasarenPreference> prefProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.cleverTapAPIProvider = cleverTapAPIProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.fireBaseAnalyticsProvider = fireBaseAnalyticsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.prefProvider = prefProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DefaultAnalyticsManager get() {
    // The providers are called left to right, so if one throws, the ones before it have already
    // run and no manager is built.
    return newInstance(contextProvider.get(), appVersionProvider.get(), cleverTapAPIProvider.get(), authPreferenceProvider.get(), devicePreferenceProvider.get(), fireBaseAnalyticsProvider.get(), mixpanelProvider.get(), prefProvider.get(), appSettingsProvider.get());
  }

  /**
   * Equivalent to the constructor, for callers that wire providers by hand.
   */
  public static DefaultAnalyticsManager_Factory create(Provider<Context> contextProvider, Provider<AppVersion> appVersionProvider, Provider<CleverTapAPI> cleverTapAPIProvider, Provider<AuthPreference> authPreferenceProvider, Provider<DevicePreference> devicePreferenceProvider, Provider<FirebaseAnalytics> fireBaseAnalyticsProvider, Provider<MixpanelAPI> mixpanelProvider, Provider<BrasarenPreference> prefProvider, Provider<AppSettings> appSettingsProvider) {
    return new DefaultAnalyticsManager_Factory(contextProvider, appVersionProvider, cleverTapAPIProvider, authPreferenceProvider, devicePreferenceProvider, fireBaseAnalyticsProvider, mixpanelProvider, prefProvider, appSettingsProvider);
  }

  /**
   * A static path for callers that already hold all nine objects; it does no null checks of its
   * own before calling the constructor.
   */
  public static DefaultAnalyticsManager newInstance(Context context, AppVersion appVersion, CleverTapAPI cleverTapAPI, AuthPreference authPreference, DevicePreference devicePreference, FirebaseAnalytics fireBaseAnalytics, MixpanelAPI mixpanel, BrasarenPreference pref, AppSettings appSettings) {
    return new DefaultAnalyticsManager(context, appVersion, cleverTapAPI, authPreference, devicePreference, fireBaseAnalytics, mixpanel, pref, appSettings);
  }
}
