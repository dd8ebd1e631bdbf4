/*
 * Supplies PGuruDetails objects for Dagger from a GuruManager Provider. get draws the manager and
 * passes it to newInstance, the only place the constructor is called.
 */
package sen.com.fund.pages.guruDetails;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruDetails_Factory implements Factory<PGuruDetails> {
  private final Provider<GuruManager> managerProvider;

  public PGuruDetails_Factory(Provider<GuruManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PGuruDetails get() {
    // Each call builds a new presenter and asks the Provider again for its manager.
    return newInstance(managerProvider.get());
  }

  public static PGuruDetails_Factory create(Provider<GuruManager> managerProvider) {
    return new PGuruDetails_Factory(managerProvider);
  }

  public static PGuruDetails newInstance(GuruManager manager) {
    return new PGuruDetails(manager);
  }
}
