/*
 * Assembles RemoteUserRepoImpl for Dagger from six dependencies: a UserService, two preference
 * stores, two token objects and an AuthObserver. The constructor or create stores one provider per
 * dependency. get then asks each provider for a value in declaration order and hands the six
 * values to newInstance, which calls the RemoteUserRepoImpl constructor, so each get returns a new
 * repository. A provider that throws during get aborts construction.
 */
package id.co.brasaren.core.user.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.local.AuthObserver;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.user.services.UserService;

import javax.inject.Provider;

public final class RemoteUserRepoImpl_Factory implements Factory<RemoteUserRepoImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  /**
   * Tokens sit behind providers, so the factory itself never holds a token value. Only the
   * repository built by get receives one.
   */
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<AuthObserver> authObserverProvider;

  public RemoteUserRepoImpl_Factory(Provider<UserService> serviceProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider, Provider<BrasarenToken> tokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<AuthObserver> authObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.tokenProvider = tokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.authObserverProvider = authObserverProvider;
  }

  @Override
  public RemoteUserRepoImpl get() {
    // Values are read here and not in the constructor. The repository therefore gets whatever each
    // provider yields at the moment get runs, which can differ between calls if a provider returns
    // fresh objects.
    return newInstance(serviceProvider.get(), preferenceProvider.get(), authPreferenceProvider.get(), tokenProvider.get(), pinTokenProvider.get(), authObserverProvider.get());
  }

  public static RemoteUserRepoImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider, Provider<BrasarenToken> tokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<AuthObserver> authObserverProvider) {
    return new RemoteUserRepoImpl_Factory(serviceProvider, preferenceProvider, authPreferenceProvider, tokenProvider, pinTokenProvider, authObserverProvider);
  }

  /**
   * Parameter order must match the RemoteUserRepoImpl constructor. BrasarenPreference and
   * AuthPreference are distinct types, so swapping them fails to compile rather than miswiring.
   */
  public static RemoteUserRepoImpl newInstance(UserService service, BrasarenPreference preference,
      AuthPreference authPreference, BrasarenToken token, PinToken pinToken,
      AuthObserver authObserver) {
    return new RemoteUserRepoImpl(service, preference, authPreference, token, pinToken, authObserver);
  }
}
