/*
 * ViewPager whose height follows the measured height of the child at the current item index, and
 * whose swiping can be turned off. Swiping starts enabled. Only the XML constructor reads the
 * swipeable attribute and registers the listener that requests a layout on each page selection,
 * which re-runs onMeasure for the newly selected page.
 */
package id.co.brasaren.base.style.view.viewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import id.co.brasaren.base.style.R;

public class WrapContentViewPager extends ViewPager {

    /**
     * Defaults to true and is overridden only by the XML attribute.
     */
    private Boolean swipeable = true;
    private Context context;

    public WrapContentViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Reads swipeable with the field's current value, true, as the default, then recycles the
        // array so it is not read again.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WrapContentViewPager, 0, 0);
        swipeable = typedArray.getBoolean(R.styleable.WrapContentViewPager_swipeable, swipeable);
        typedArray.recycle();
        initPageChangeListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When swiping is off, returns false without passing the event to the pager, so the touch
        // is neither consumed nor used to scroll.
        return swipeable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here lets child views keep receiving touches when swiping is off.
        return swipeable && super.onInterceptTouchEvent(event);
    }

    private void initPageChangeListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page selection does not change the pager's own size on its own, so this forces a
                // new measure pass for the selected page's height.
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // Measures the child with an unspecified height so that it reports its natural height,
            // for example 300 px.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The pager is then told to be exactly that height (300 px in the example). When there
            // is no child at that index, the parent's original height spec is used unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
