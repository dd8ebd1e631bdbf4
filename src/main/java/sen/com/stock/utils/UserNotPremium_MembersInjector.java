/*
 * Sets the manager field of a UserNotPremium object to a UserManager taken from the stored
 * provider. injectMembers calls get and delegates to injectManager, which assigns the field
 * directly.
 */
package sen.com.stock.utils;

import dagger.MembersInjector;

import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class UserNotPremium_MembersInjector implements MembersInjector<UserNotPremium> {
  private final Provider<UserManager> managerProvider;

  public UserNotPremium_MembersInjector(Provider<UserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UserNotPremium> create(Provider<UserManager> managerProvider) {
    return new UserNotPremium_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(UserNotPremium instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Being static, this assigns a manager already in hand without going through a provider.
   */
  public static void injectManager(UserNotPremium instance, UserManager manager) {
    instance.manager = manager;
  }
}
