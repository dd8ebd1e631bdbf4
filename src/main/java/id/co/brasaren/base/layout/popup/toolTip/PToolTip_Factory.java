/*
 * Dagger factory that creates PToolTip with its no-argument constructor. The factory itself is one
 * shared instance, but each get() returns a new presenter.
 */
package id.co.brasaren.base.layout.popup.toolTip;

import dagger.internal.Factory;

public final class PToolTip_Factory implements Factory<PToolTip> {
  @Override
  public PToolTip get() {
    return newInstance();
  }

  public static PToolTip_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PToolTip newInstance() {
    return new PToolTip();
  }

  /**
   * The holder class is only initialised when create() first reads INSTANCE, which gives a lazy
   * singleton without locking.
   */
  private static final class InstanceHolder {
    private static final PToolTip_Factory INSTANCE = new PToolTip_Factory();
  }
}
