/*
 * Creates PChangeUsername instances. Each get() fetches a UserManager from managerProvider when
 * called and passes it to the constructor through newInstance, while the static create only wraps
 * the provider.
 */
package sen.com.user.pages.changeUsername;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PChangeUsername_Factory implements Factory<PChangeUsername> {
  private final Provider<UserManager> managerProvider;

  public PChangeUsername_Factory(Provider<UserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PChangeUsername get() {
    return newInstance(managerProvider.get());
  }

  public static PChangeUsername_Factory create(Provider<UserManager> managerProvider) {
    return new PChangeUsername_Factory(managerProvider);
  }

  /**
   * Lets a caller build a PChangeUsername without any provider when a UserManager is already at
   * hand.
   */
  public static PChangeUsername newInstance(UserManager manager) {
    return new PChangeUsername(manager);
  }
}
