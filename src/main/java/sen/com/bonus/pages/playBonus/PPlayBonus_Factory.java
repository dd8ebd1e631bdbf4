/*
 * Creates PPlayBonus presenters from an EngagementManager and a UserManager. get() asks each
 * Provider for its value and forwards both to newInstance, which invokes the constructor with the
 * engagement manager first and the user manager second.
 */
package sen.com.bonus.pages.playBonus;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PPlayBonus_Factory implements Factory<PPlayBonus> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PPlayBonus_Factory(Provider<EngagementManager> managerProvider,
      Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PPlayBonus get() {
    // The Providers are read in constructor-argument order, and a fresh PPlayBonus is constructed
    // on every call.
    return newInstance(managerProvider.get(), userManagerProvider.get());
  }

  public static PPlayBonus_Factory create(Provider<EngagementManager> managerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PPlayBonus_Factory(managerProvider, userManagerProvider);
  }

  public static PPlayBonus newInstance(EngagementManager manager, UserManager userManager) {
    return new PPlayBonus(manager, userManager);
  }
}
