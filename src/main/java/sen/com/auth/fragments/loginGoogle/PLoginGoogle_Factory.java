/*
 * Supplies PLoginGoogle presenters through Dagger's Factory interface, which extends Provider, so
 * this object can serve wherever a Provider<PLoginGoogle> is needed. An example is the presenter
 * provider read by FLoginGoogle_MembersInjector. Five providers are stored at construction:
 * AuthManager, AuthAnalyticManager, AuthPreference, BrasarenPreference and Context. get reads each
 * provider and passes the values to newInstance, which holds the one constructor call.
 */
package sen.com.auth.fragments.loginGoogle;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PLoginGoogle_Factory implements Factory<PLoginGoogle> {
  /**
   * All five provider fields are final and set only in the constructor, and none is read until get
   * is called.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * Which Context arrives is decided by whoever builds this provider; this class only forwards it.
   */
  private final Provider<Context> contextProvider;

  public PLoginGoogle_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider, Provider<Context> contextProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PLoginGoogle get() {
    // Providers are read left to right in constructor order, and every call builds a new
    // PLoginGoogle. Two fragments injected through this factory therefore get separate presenters
    // unless the Provider they receive caches one.
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get(), authPreferenceProvider.get(), brasarenPreferenceProvider.get(), contextProvider.get());
  }

  public static PLoginGoogle_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider, Provider<Context> contextProvider) {
    // Same result as the public constructor. It lets wiring code build the factory through a
    // static call.
    return new PLoginGoogle_Factory(authManagerProvider, authAnalyticManagerProvider, authPreferenceProvider, brasarenPreferenceProvider, contextProvider);
  }

  /**
   * Parameter order must match the PLoginGoogle constructor. AuthPreference and BrasarenPreference
   * are distinct types, so swapping them fails to compile.
   */
  public static PLoginGoogle newInstance(AuthManager authManager,
      AuthAnalyticManager authAnalyticManager, AuthPreference authPreference,
      BrasarenPreference brasarenPreference, Context context) {
    return new PLoginGoogle(authManager, authAnalyticManager, authPreference, brasarenPreference, context);
  }
}
