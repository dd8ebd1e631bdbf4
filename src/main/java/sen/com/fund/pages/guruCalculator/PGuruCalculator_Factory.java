/*
 * Creates PGuruCalculator objects for Dagger from a GuruManager Provider: get fetches the manager
 * and newInstance calls the constructor.
 */
package sen.com.fund.pages.guruCalculator;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruCalculator_Factory implements Factory<PGuruCalculator> {
  private final Provider<GuruManager> managerProvider;

  public PGuruCalculator_Factory(Provider<GuruManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PGuruCalculator get() {
    // If the PGuruCalculator constructor gains a parameter, this call, newInstance and the
    // Provider fields must all change together.
    return newInstance(managerProvider.get());
  }

  public static PGuruCalculator_Factory create(Provider<GuruManager> managerProvider) {
    return new PGuruCalculator_Factory(managerProvider);
  }

  public static PGuruCalculator newInstance(GuruManager manager) {
    return new PGuruCalculator(manager);
  }
}
