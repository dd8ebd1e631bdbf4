/*
 * Binds the cell_recommended_theme_item layout; its root LinearLayout is the only reference the
 * binding keeps. inflate builds the view and passes it to bind, which does no child lookups, only
 * a null check and a cast.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class CellRecommendedThemeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CellRecommendedThemeItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRecommendedThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRecommendedThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_recommended_theme_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRecommendedThemeItemBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-view path, so a null rootView is
        // rejected explicitly with a NullPointerException whose message is rootView. A non-null
        // root of another type fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CellRecommendedThemeItemBinding((LinearLayout) rootView);
    }
}
