/*
 * Gives an AChallenge its PChallenge presenter by writing the presenter field. injectMembers draws
 * one presenter from the stored Provider per call and delegates the write to injectPresenter.
 */
package sen.com.bonus.pages.challenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AChallenge_MembersInjector implements MembersInjector<AChallenge> {
  private final Provider<PChallenge> presenterProvider;

  public AChallenge_MembersInjector(Provider<PChallenge> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AChallenge> create(Provider<PChallenge> presenterProvider) {
    return new AChallenge_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AChallenge instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly from this class, so AChallenge.presenter must stay visible
   * within the package.
   */
  public static void injectPresenter(AChallenge instance, PChallenge presenter) {
    instance.presenter = presenter;
  }
}
