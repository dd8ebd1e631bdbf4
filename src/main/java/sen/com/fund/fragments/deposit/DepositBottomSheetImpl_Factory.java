/*
 * Makes DepositBottomSheetImpl instances for injection; the class needs no dependencies, so get()
 * calls the no-argument constructor each time. The factory itself is a single shared object kept
 * in the holder class.
 */
package sen.com.fund.fragments.deposit;

import dagger.internal.Factory;

public final class DepositBottomSheetImpl_Factory implements Factory<DepositBottomSheetImpl> {
  @Override
  public DepositBottomSheetImpl get() {
    return newInstance();
  }

  public static DepositBottomSheetImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositBottomSheetImpl newInstance() {
    return new DepositBottomSheetImpl();
  }

  private static final class InstanceHolder {
    private static final DepositBottomSheetImpl_Factory INSTANCE = new DepositBottomSheetImpl_Factory();
  }
}
