package id.co.brasaren.base.style.view.CustomStickyScrollView.interfaces;

/**
 * Scroll events of CustomStickyScrollView.
 */
public interface IScrollViewListener {

  void onScrollChanged(int l, int t, int oldl, int oldt);

  /** Called once the scroll position has stayed the same for a short while. */
  void onScrollStopped(boolean isStoped);
}
