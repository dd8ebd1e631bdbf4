/*
 * Constructs RemoteAlertRepoImpl from a token and an AlertService, keeping one provider per
 * constructor argument. On each call, get asks both providers and forwards the results to
 * newInstance, so every call yields a new repository built from whatever the providers return at
 * that moment.
 */
package id.co.brasaren.core.engagement.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.engagement.services.AlertService;

import javax.inject.Provider;

public final class RemoteAlertRepoImpl_Factory implements Factory<RemoteAlertRepoImpl> {
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<AlertService> alertServiceProvider;

  public RemoteAlertRepoImpl_Factory(Provider<BrasarenToken> tokenProvider,
      Provider<AlertService> alertServiceProvider) {
    this.tokenProvider = tokenProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public RemoteAlertRepoImpl get() {
    // Java evaluates arguments left to right, so the token is resolved before the alert service;
    // providers with side effects see that order.
    return newInstance(tokenProvider.get(), alertServiceProvider.get());
  }

  public static RemoteAlertRepoImpl_Factory create(Provider<BrasarenToken> tokenProvider,
      Provider<AlertService> alertServiceProvider) {
    return new RemoteAlertRepoImpl_Factory(tokenProvider, alertServiceProvider);
  }

  public static RemoteAlertRepoImpl newInstance(BrasarenToken token, AlertService alertService) {
    return new RemoteAlertRepoImpl(token, alertService);
  }
}
