/*
 * Page transformer that cancels the pager's sideways sliding and shows only the page resting at
 * position 0, so a page change looks like an instant swap rather than a scroll.
 */
package id.co.brasaren.base.style.view.viewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoPageTransformer implements ViewPager.PageTransformer {
  @Override
  public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();

    // Offsets the scroll exactly: at position 0.5 with width 400 the page shifts by -200, which
    // keeps it where it was.
    view.setTranslationX(-position * (pageWidth));

    // Every position other than exactly 0 is hidden, including pages that are partly visible
    // mid-swipe.
    if (position <= -1.0f || position >= 1.0f) {
      view.setVisibility(View.GONE);
    } else if (position == 0) {
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }
}
