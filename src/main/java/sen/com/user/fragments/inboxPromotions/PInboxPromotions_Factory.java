/*
 * Builds PInboxPromotions presenters that need only a UserManager: get fetches one from the stored
 * provider on each call and passes it to newInstance, which calls the constructor; create and the
 * public constructor are two ways to set up the same factory.
 */
package sen.com.user.fragments.inboxPromotions;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PInboxPromotions_Factory implements Factory<PInboxPromotions> {
  private final Provider<UserManager> managerProvider;

  public PInboxPromotions_Factory(Provider<UserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PInboxPromotions get() {
    return newInstance(managerProvider.get());
  }

  public static PInboxPromotions_Factory create(Provider<UserManager> managerProvider) {
    return new PInboxPromotions_Factory(managerProvider);
  }

  public static PInboxPromotions newInstance(UserManager manager) {
    return new PInboxPromotions(manager);
  }
}
