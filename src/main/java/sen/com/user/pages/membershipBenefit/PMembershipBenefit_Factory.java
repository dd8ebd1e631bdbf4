/*
 * Makes PMembershipBenefit objects from a UserManager. get() resolves the manager from the stored
 * provider only when called and builds through newInstance, while create() merely wraps the
 * provider for later use.
 */
package sen.com.user.pages.membershipBenefit;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PMembershipBenefit_Factory implements Factory<PMembershipBenefit> {
  private final Provider<UserManager> userManagerProvider;

  public PMembershipBenefit_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PMembershipBenefit get() {
    return newInstance(userManagerProvider.get());
  }

  public static PMembershipBenefit_Factory create(Provider<UserManager> userManagerProvider) {
    return new PMembershipBenefit_Factory(userManagerProvider);
  }

  /**
   * Builds one PMembershipBenefit from a given manager with no provider involved.
   */
  public static PMembershipBenefit newInstance(UserManager userManager) {
    return new PMembershipBenefit(userManager);
  }
}
