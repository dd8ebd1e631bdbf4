/*
 * Sets an FNews's presenter field to a PNews pulled from the stored provider whenever
 * injectMembers runs.
 */
package brasaren.co.id.fragments.news;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FNews_MembersInjector implements MembersInjector<FNews> {
  private final Provider<PNews> presenterProvider;

  public FNews_MembersInjector(Provider<PNews> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FNews> create(Provider<PNews> presenterProvider) {
    return new FNews_MembersInjector(presenterProvider);
  }

  /**
   * Calling it again on the same target overwrites the field with whatever the provider returns
   * next.
   */
  @Override
  public void injectMembers(FNews instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FNews instance, PNews presenter) {
    instance.presenter = presenter;
  }
}
