/*
 * Connects the cell_recommended_theme_category layout to typed references for tvCategory and
 * vIndicator; its root LinearLayout is also exposed as vParent. inflate builds the view tree, and
 * bind resolves tvCategory before vIndicator. The binding is constructed only when both are found;
 * otherwise bind throws a NullPointerException naming the first one absent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellRecommendedThemeCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    /**
     * Declared as View, so bind accepts any widget type under this id.
     */
    @NonNull
    public final View vIndicator;

    @NonNull
    public final LinearLayout vParent;

    private CellRecommendedThemeCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCategory, @NonNull View vIndicator, @NonNull LinearLayout vParent) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.vIndicator = vIndicator;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRecommendedThemeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRecommendedThemeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off, so the parent only supplies layout parameters. The addView
        // below attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_recommended_theme_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRecommendedThemeCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.vIndicator;
            View vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed. It is passed twice to the constructor,
            // once as the private root and once as vParent.
            LinearLayout vParent = (LinearLayout) rootView;

            return new CellRecommendedThemeCategoryBinding((LinearLayout) rootView, tvCategory, vIndicator,
                    vParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
