// Stand-in for CarouselView (com.synnapps:carouselview), which no registry here serves: a ViewPager
// of pageCount pages, each an ImageView filled by the image listener or a view from the view listener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
    private final ViewPager viewPager;
    private ImageListener imageListener;
    private ViewListener viewListener;
    private int pageCount;
    private boolean animateOnBoundary = true;

    public CarouselView(Context context) { this(context, null); }

    /**
     * Attributes reach only FrameLayout here, while CarouselView reads its own styling from them;
     * no page indicator is drawn.
     */
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageListener(ImageListener imageListener) { this.imageListener = imageListener; }

    public void setViewListener(ViewListener viewListener) { this.viewListener = viewListener; }

    /**
     * Stored but never read: pages never turn by themselves here, unlike CarouselView, which
     * slides them on a timer.
     */
    public void setAnimateOnBoundary(boolean animateOnBoundary) { this.animateOnBoundary = animateOnBoundary; }

    public int getPageCount() { return pageCount; }

    /** Builds the pages; set the listener first. */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        viewPager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return CarouselView.this.pageCount; }

            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page;
                if (viewListener != null) {
                    page = viewListener.setViewForPosition(position);
                } else {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imageListener != null) imageListener.setImageForPosition(position, imageView);
                    page = imageView;
                }
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getCurrentItem() { return viewPager.getCurrentItem(); }

    public void setCurrentItem(int item) { viewPager.setCurrentItem(item); }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) { viewPager.addOnPageChangeListener(listener); }
}
