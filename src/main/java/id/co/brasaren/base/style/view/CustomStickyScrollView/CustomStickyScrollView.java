package id.co.brasaren.base.style.view.CustomStickyScrollView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import id.co.brasaren.base.style.view.CustomStickyScrollView.interfaces.IScrollViewListener;

/**
 * A NestedScrollView that reports its scroll changes, and the moment scrolling stops, to a
 * listener.
 */
public class CustomStickyScrollView extends NestedScrollView {

  // How long the position must stay unchanged to count as stopped, in milliseconds.
  private static final long STOP_DELAY = 100;

  private IScrollViewListener scrollViewListener;

  private final Runnable stopCheck = new Runnable() {
    private int lastY = -1;

    @Override
    public void run() {
      if (getScrollY() == lastY) {
        lastY = -1;
        if (scrollViewListener != null) scrollViewListener.onScrollStopped(true);
      } else {
        lastY = getScrollY();
        postDelayed(this, STOP_DELAY);
      }
    }
  };

  public CustomStickyScrollView(Context context) {
    super(context);
  }

  public CustomStickyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomStickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public IScrollViewListener getScrollViewListener() {
    return scrollViewListener;
  }

  public void setScrollViewListener(IScrollViewListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollViewListener != null) scrollViewListener.onScrollChanged(l, t, oldl, oldt);
    // Restarts the wait for the position to settle.
    removeCallbacks(stopCheck);
    postDelayed(stopCheck, STOP_DELAY);
  }
}
