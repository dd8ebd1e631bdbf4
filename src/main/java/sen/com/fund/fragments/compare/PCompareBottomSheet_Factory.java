/*
 * Creates a PCompareBottomSheet with its no-argument constructor, so each get() returns a new
 * presenter. create() hands out one shared factory, held in a holder class that is loaded only on
 * first use.
 */
package sen.com.fund.fragments.compare;

import dagger.internal.Factory;

public final class PCompareBottomSheet_Factory implements Factory<PCompareBottomSheet> {
  @Override
  public PCompareBottomSheet get() {
    return newInstance();
  }

  public static PCompareBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PCompareBottomSheet newInstance() {
    return new PCompareBottomSheet();
  }

  private static final class InstanceHolder {
    private static final PCompareBottomSheet_Factory INSTANCE = new PCompareBottomSheet_Factory();
  }
}
