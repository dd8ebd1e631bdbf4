/*
 * Produces PChangePhone objects. get() resolves a UserManager from the stored provider at call
 * time and hands it to newInstance, which runs the constructor. create() only stores the provider,
 * so nothing is resolved until get() runs.
 */
package sen.com.user.pages.changePhone;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PChangePhone_Factory implements Factory<PChangePhone> {
  private final Provider<UserManager> userManagerProvider;

  public PChangePhone_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PChangePhone get() {
    return newInstance(userManagerProvider.get());
  }

  public static PChangePhone_Factory create(Provider<UserManager> userManagerProvider) {
    return new PChangePhone_Factory(userManagerProvider);
  }

  public static PChangePhone newInstance(UserManager userManager) {
    return new PChangePhone(userManager);
  }
}
