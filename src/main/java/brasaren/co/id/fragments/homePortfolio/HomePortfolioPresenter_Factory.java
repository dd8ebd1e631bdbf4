/*
 * Makes HomePortfolioPresenter objects with a plain no-argument constructor. It shares a single
 * factory instance because it holds no state.
 */
package brasaren.co.id.fragments.homePortfolio;

import dagger.internal.Factory;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class HomePortfolioPresenter_Factory implements Factory<HomePortfolioPresenter> {
  @Override
  public HomePortfolioPresenter get() {
    return newInstance();
  }

  public static HomePortfolioPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePortfolioPresenter newInstance() {
    return new HomePortfolioPresenter();
  }

  // The JVM initialises INSTANCE once, on first access to this nested class. Creation is therefore
  // lazy and thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final HomePortfolioPresenter_Factory INSTANCE = new HomePortfolioPresenter_Factory();
  }
}
