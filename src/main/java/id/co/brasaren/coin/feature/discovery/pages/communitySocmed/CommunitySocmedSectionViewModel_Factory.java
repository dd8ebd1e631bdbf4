/*
 * Builds CommunitySocmedSectionViewModel objects with no arguments. create() makes a new factory
 * on each call, and get() makes a new view model on each call.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed;

public final class CommunitySocmedSectionViewModel_Factory {
  public CommunitySocmedSectionViewModel_Factory() {
  }

  public CommunitySocmedSectionViewModel get() {
    return newInstance();
  }

  public static CommunitySocmedSectionViewModel_Factory create() {
    return new CommunitySocmedSectionViewModel_Factory();
  }

  public static CommunitySocmedSectionViewModel newInstance() {
    return new CommunitySocmedSectionViewModel();
  }
}
