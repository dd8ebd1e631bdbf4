/*
 * Holds typed references into the cell_loader_recommended_theme_fund layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads build the view tree from that layout and hand it to
 * bind. bind checks that the vReturns child exists, wraps the root and returns the binding; it can
 * also be called directly on a view inflated elsewhere. The root is exposed both through getRoot()
 * and as vParent, so the two refer to one object.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class CellLoaderRecommendedThemeFundBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout vParent;

    @NonNull
    public final LinearLayout vReturns;

    private CellLoaderRecommendedThemeFundBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout vParent, @NonNull LinearLayout vReturns) {
        this.rootView = rootView;
        this.vParent = vParent;
        this.vReturns = vReturns;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoaderRecommendedThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoaderRecommendedThemeFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters. Attaching happens afterwards through addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cell_loader_recommended_theme_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoaderRecommendedThemeFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

            id = R.id.vReturns;
            LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
            if (vReturns == null) {
                break missingId;
            }

            return new CellLoaderRecommendedThemeFundBinding((ShimmerFrameLayout) rootView, vParent, vReturns);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
