/*
 * Supplies FAQManager instances. Each get resolves a RemoteFAQRepo from the held provider and
 * passes it to the FAQManager constructor through newInstance. The static create method and the
 * public constructor build the same factory.
 */
package id.co.brasaren.core.education.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.education.repository.remote.RemoteFAQRepo;

import javax.inject.Provider;

public final class FAQManager_Factory implements Factory<FAQManager> {
  private final Provider<RemoteFAQRepo> remoteFAQRepoProvider;

  public FAQManager_Factory(Provider<RemoteFAQRepo> remoteFAQRepoProvider) {
    this.remoteFAQRepoProvider = remoteFAQRepoProvider;
  }

  @Override
  public FAQManager get() {
    // No instance is cached, so each call yields a separate FAQManager.
    return newInstance(remoteFAQRepoProvider.get());
  }

  public static FAQManager_Factory create(Provider<RemoteFAQRepo> remoteFAQRepoProvider) {
    return new FAQManager_Factory(remoteFAQRepoProvider);
  }

  public static FAQManager newInstance(RemoteFAQRepo remoteFAQRepo) {
    return new FAQManager(remoteFAQRepo);
  }
}
