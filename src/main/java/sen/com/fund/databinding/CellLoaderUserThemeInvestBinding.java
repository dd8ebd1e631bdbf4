/*
 * Wraps the cell_loader_user_theme_invest layout, rooted at a CardView, in a binding with typed
 * access to its tvStatusProgress and vProgress children. Both inflate overloads delegate to bind.
 * bind finds tvStatusProgress first and vProgress second, and returns the binding only when both
 * exist. The CardView root doubles as vParent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellLoaderUserThemeInvestBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View tvStatusProgress;

    @NonNull
    public final CardView vParent;

    @NonNull
    public final RelativeLayout vProgress;

    private CellLoaderUserThemeInvestBinding(@NonNull CardView rootView,
            @NonNull View tvStatusProgress, @NonNull CardView vParent, @NonNull RelativeLayout vProgress) {
        this.rootView = rootView;
        this.tvStatusProgress = tvStatusProgress;
        this.vParent = vParent;
        this.vProgress = vProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoaderUserThemeInvestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is created without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoaderUserThemeInvestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_loader_user_theme_invest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoaderUserThemeInvestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvStatusProgress;
            View tvStatusProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusProgress == null) {
                break missingId;
            }

            CardView vParent = (CardView) rootView;

            id = R.id.vProgress;
            // findChildViewById is generic, so its result is cast to RelativeLayout on assignment.
            // A view of a different class under this id would throw ClassCastException here
            // instead of being reported as missing.
            RelativeLayout vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            return new CellLoaderUserThemeInvestBinding((CardView) rootView, tvStatusProgress, vParent,
                    vProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
