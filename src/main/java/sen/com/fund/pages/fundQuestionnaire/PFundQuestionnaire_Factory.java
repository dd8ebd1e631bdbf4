/*
 * Produces PFundQuestionnaire objects for Dagger from a single FundManagerImpl Provider. get pulls
 * the manager and calls newInstance, which wraps the constructor, while create builds the factory
 * itself.
 */
package sen.com.fund.pages.fundQuestionnaire;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PFundQuestionnaire_Factory implements Factory<PFundQuestionnaire> {
  private final Provider<FundManagerImpl> managerProvider;

  public PFundQuestionnaire_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PFundQuestionnaire get() {
    // The Provider is read anew on each call, so each presenter gets whatever FundManagerImpl the
    // binding yields at that moment.
    return newInstance(managerProvider.get());
  }

  public static PFundQuestionnaire_Factory create(Provider<FundManagerImpl> managerProvider) {
    return new PFundQuestionnaire_Factory(managerProvider);
  }

  public static PFundQuestionnaire newInstance(FundManagerImpl manager) {
    return new PFundQuestionnaire(manager);
  }
}
