// Stand-in for CarouselView (com.synnapps:carouselview), which no registry here serves.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
