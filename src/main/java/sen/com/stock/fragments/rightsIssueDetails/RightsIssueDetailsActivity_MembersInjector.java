/*
 * Supplies RightsIssueDetailsActivity with its PRightsIssueDetails presenter. injectMembers takes
 * one value from the Provider, and the static injectPresenter writes it into the activity's field.
 */
package sen.com.stock.fragments.rightsIssueDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightsIssueDetailsActivity_MembersInjector implements MembersInjector<RightsIssueDetailsActivity> {
  private final Provider<PRightsIssueDetails> presenterProvider;

  public RightsIssueDetailsActivity_MembersInjector(Provider<PRightsIssueDetails> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RightsIssueDetailsActivity> create(Provider<PRightsIssueDetails> presenterProvider) {
    return new RightsIssueDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RightsIssueDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Nothing is checked here: a null passed in is stored as it is.
   */
  public static void injectPresenter(RightsIssueDetailsActivity instance, PRightsIssueDetails presenter) {
    instance.presenter = presenter;
  }
}
