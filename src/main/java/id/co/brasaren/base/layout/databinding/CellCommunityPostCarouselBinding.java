/*
 * Wraps a layout whose root is itself the CarouselView, so bind has no children to look up. It
 * casts the root and stores it twice, as rootView and as carouselImages. inflate loads the layout
 * and delegates to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.carouselView.CarouselView;

/**
 * Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_post_carousel}.
 */
public final class CellCommunityPostCarouselBinding implements ViewBinding {
    @NonNull
    private final CarouselView rootView;

    // Variables
    @NonNull
    public final CarouselView carouselImages;

    private CellCommunityPostCarouselBinding(
            @NonNull CarouselView rootView,
            @NonNull CarouselView carouselImages) {
        this.rootView = rootView;
        // Same object as rootView; there is no separate child view.
        this.carouselImages = carouselImages;
    }

    @Override
    @NonNull
    public CarouselView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityPostCarouselBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityPostCarouselBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the carousel root is returned; the parent only supplies layout params, and
        // addView attaches it when asked.
        View root = inflater.inflate(R.layout.cell_community_post_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityPostCarouselBinding bind(
            @NonNull View rootView) {
        // An explicit check gives a NullPointerException naming the argument if a null root is
        // passed despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a CarouselView; no id lookup or
        // missing-view message applies here.
        CarouselView carouselView = (CarouselView) rootView;
        return new CellCommunityPostCarouselBinding(carouselView, carouselView);
    }
}
