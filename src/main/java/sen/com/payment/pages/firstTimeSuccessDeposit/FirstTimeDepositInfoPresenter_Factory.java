/*
 * Supplies FirstTimeDepositInfoPresenter instances, which need no dependencies. create always
 * returns the one factory held by InstanceHolder, while get and newInstance build a new presenter
 * on each call.
 */
package sen.com.payment.pages.firstTimeSuccessDeposit;

import dagger.internal.Factory;

public final class FirstTimeDepositInfoPresenter_Factory implements Factory<FirstTimeDepositInfoPresenter> {
  @Override
  public FirstTimeDepositInfoPresenter get() {
    return newInstance();
  }

  public static FirstTimeDepositInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstTimeDepositInfoPresenter newInstance() {
    return new FirstTimeDepositInfoPresenter();
  }

  /**
   * The JVM initializes this holder on the first access to INSTANCE, which lazily creates the
   * single shared factory in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final FirstTimeDepositInfoPresenter_Factory INSTANCE = new FirstTimeDepositInfoPresenter_Factory();
  }
}
