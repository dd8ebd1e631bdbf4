/*
 * Provides typed access to the cell_recommended_theme_fund layout. This covers four TextViews
 * (tv1YReturn, tvName, tvReturnTitle and tvRiskLevel), a LinearLayout vReturns, and the
 * RelativeLayout root, which also serves as vParent. The inflate overloads delegate to bind, which
 * searches for the children one by one and constructs the binding only if every search succeeds.
 * Any absent child ends bind with a NullPointerException naming that child.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellRecommendedThemeFundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv1YReturn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReturnTitle;

    @NonNull
    public final TextView tvRiskLevel;

    @NonNull
    public final RelativeLayout vParent;

    @NonNull
    public final LinearLayout vReturns;

    /**
     * Only bind calls this constructor, so every argument has already been checked against null.
     */
    private CellRecommendedThemeFundBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tv1YReturn, @NonNull TextView tvName, @NonNull TextView tvReturnTitle,
            @NonNull TextView tvRiskLevel, @NonNull RelativeLayout vParent, @NonNull LinearLayout vReturns) {
        this.rootView = rootView;
        this.tv1YReturn = tv1YReturn;
        this.tvName = tvName;
        this.tvReturnTitle = tvReturnTitle;
        this.tvRiskLevel = tvRiskLevel;
        this.vParent = vParent;
        this.vReturns = vReturns;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRecommendedThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRecommendedThemeFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching forced off, the inflater takes layout parameters from parent without
        // adding the root. Adding happens only through the addView below.
        View root = inflater.inflate(R.layout.cell_recommended_theme_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRecommendedThemeFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv1YReturn;
            TextView tv1YReturn = ViewBindings.findChildViewById(rootView, id);
            if (tv1YReturn == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReturnTitle;
            TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnTitle == null) {
                break missingId;
            }

            id = R.id.tvRiskLevel;
            TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskLevel == null) {
                break missingId;
            }

            // The cast sits between the TextView lookups and the vReturns lookup. A root that is
            // not a RelativeLayout throws ClassCastException only after the four TextViews are
            // found, and before vReturns is searched for.
            RelativeLayout vParent = (RelativeLayout) rootView;

            id = R.id.vReturns;
            LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
            if (vReturns == null) {
                break missingId;
            }

            return new CellRecommendedThemeFundBinding((RelativeLayout) rootView, tv1YReturn, tvName,
                    tvReturnTitle, tvRiskLevel, vParent, vReturns);
        }
        // id holds the last value assigned before the break. If tvName is missing, for example, id
        // is R.id.tvName and the message ends with its package:id/tvName resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
