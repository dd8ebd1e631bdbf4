/*
 * Binds the cell_loader_theme_fund_category layout, a ShimmerFrameLayout holding two placeholder
 * views, to typed fields. inflate builds the tree and passes it to bind. bind looks up
 * loaderFirstText, then loaderImage, and constructs the binding only when both are present. Both
 * fields are typed as plain View, so any widget type with those ids is accepted.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class CellLoaderThemeFundCategoryBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final View loaderFirstText;

    @NonNull
    public final View loaderImage;

    private CellLoaderThemeFundCategoryBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View loaderFirstText, @NonNull View loaderImage) {
        this.rootView = rootView;
        this.loaderFirstText = loaderFirstText;
        this.loaderImage = loaderImage;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoaderThemeFundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoaderThemeFundCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_loader_theme_fund_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoaderThemeFundCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and control breaks
        // out of the labelled block, id still names the missing view. With loaderFirstText present
        // but loaderImage absent, the message reports loaderImage.
        missingId: {
            id = R.id.loaderFirstText;
            View loaderFirstText = ViewBindings.findChildViewById(rootView, id);
            if (loaderFirstText == null) {
                break missingId;
            }

            id = R.id.loaderImage;
            View loaderImage = ViewBindings.findChildViewById(rootView, id);
            if (loaderImage == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type fails
            // here with a ClassCastException rather than the missing-view error.
            return new CellLoaderThemeFundCategoryBinding((ShimmerFrameLayout) rootView, loaderFirstText,
                    loaderImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
