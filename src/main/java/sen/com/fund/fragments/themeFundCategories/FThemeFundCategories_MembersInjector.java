/*
 * Supplies the presenter to an FThemeFundCategories instance: injectMembers resolves a
 * PThemeFundCategories from the stored provider and passes it to injectPresenter for a direct
 * field write.
 */
package sen.com.fund.fragments.themeFundCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FThemeFundCategories_MembersInjector
    implements MembersInjector<FThemeFundCategories> {
  private final Provider<PThemeFundCategories> presenterProvider;

  public FThemeFundCategories_MembersInjector(
      Provider<PThemeFundCategories> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FThemeFundCategories> create(
      Provider<PThemeFundCategories> presenterProvider) {
    return new FThemeFundCategories_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FThemeFundCategories instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * No null check is made here, so whatever the caller passes, including null, ends up in the
   * field.
   */
  public static void injectPresenter(FThemeFundCategories instance,
      PThemeFundCategories presenter) {
    instance.presenter = presenter;
  }
}
