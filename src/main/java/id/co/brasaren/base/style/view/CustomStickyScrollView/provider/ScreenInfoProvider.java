/*
 * Reads the DisplayMetrics from the context once, at construction, and answers both
 * IScreenInfoProvider queries from it: height from heightPixels and width from widthPixels, with
 * no lookup per call.
 */
package id.co.brasaren.base.style.view.CustomStickyScrollView.provider;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels, read from the context's display metrics. */
public class ScreenInfoProvider implements IScreenInfoProvider {

  private final DisplayMetrics mDisplayMetrics;

  public ScreenInfoProvider(Context context) {
    mDisplayMetrics = context.getResources().getDisplayMetrics();
  }

  @Override
  public int getScreenHeight() {
    return mDisplayMetrics.heightPixels;
  }

  @Override
  public int getScreenWidth() {
    return mDisplayMetrics.widthPixels;
  }
}
