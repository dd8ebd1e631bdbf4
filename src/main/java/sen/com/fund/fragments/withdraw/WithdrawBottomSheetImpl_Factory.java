/*
 * Dagger factory for WithdrawBottomSheetImpl, which takes no constructor arguments; a single
 * factory lives in InstanceHolder and each get() still returns a fresh object.
 */
package sen.com.fund.fragments.withdraw;

import dagger.internal.Factory;

public final class WithdrawBottomSheetImpl_Factory implements Factory<WithdrawBottomSheetImpl> {
  @Override
  public WithdrawBottomSheetImpl get() {
    return newInstance();
  }

  public static WithdrawBottomSheetImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawBottomSheetImpl newInstance() {
    return new WithdrawBottomSheetImpl();
  }

  private static final class InstanceHolder {
    private static final WithdrawBottomSheetImpl_Factory INSTANCE = new WithdrawBottomSheetImpl_Factory();
  }
}
