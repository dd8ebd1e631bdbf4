/*
 * Fills the presenter field of an FLearnMaterial with a presenter from the stored provider.
 * injectMembers asks the provider once per call. The static injectPresenter lets callers set the
 * field directly with a presenter they already hold.
 */
package sen.com.learn.fragments.learnMaterial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FLearnMaterial_MembersInjector implements MembersInjector<FLearnMaterial> {
  private final Provider<LearnMaterialPresenter> presenterProvider;

  public FLearnMaterial_MembersInjector(Provider<LearnMaterialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLearnMaterial> create(
      Provider<LearnMaterialPresenter> presenterProvider) {
    return new FLearnMaterial_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLearnMaterial instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FLearnMaterial instance, LearnMaterialPresenter presenter) {
    instance.presenter = presenter;
  }
}
