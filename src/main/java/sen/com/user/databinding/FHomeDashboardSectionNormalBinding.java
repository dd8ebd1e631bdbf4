/*
 * Binds the f_home_dashboard_section_normal layout. It holds investment total and return text
 * views, each with a second Hidden variant, plus KYC views and several containers. Both inflate
 * overloads create the view and pass it to bind. bind resolves ten children by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find. vNormalContent is not
 * looked up: it is the LinearLayout root itself, so it always equals getRoot().
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FHomeDashboardSectionNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInfo;

    /**
     * tvKYCVerifying and vKYC are both required. A layout variant that leaves out the KYC card
     * makes bind throw, so it cannot stay optional.
     */
    @NonNull
    public final TextView tvKYCVerifying;

    @NonNull
    public final TextView tvReturn;

    /**
     * tvReturn and tvReturnHidden are separate views, and both must exist. The same holds for
     * tvTotalInvestment and tvTotalInvestmentHidden.
     */
    @NonNull
    public final TextView tvReturnHidden;

    @NonNull
    public final TextView tvTotalDescription;

    @NonNull
    public final TextView tvTotalInvestment;

    @NonNull
    public final TextView tvTotalInvestmentHidden;

    @NonNull
    public final LinearLayout vBlueBox;

    /**
     * Declared as CardView, so the view with this id must be a CardView or subclass, or the typed
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CardView vKYC;

    @NonNull
    public final LinearLayout vNormalContent;

    @NonNull
    public final LinearLayout vReturn;

    private FHomeDashboardSectionNormalBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivInfo, @NonNull TextView tvKYCVerifying,
            @NonNull TextView tvReturn, @NonNull TextView tvReturnHidden,
            @NonNull TextView tvTotalDescription, @NonNull TextView tvTotalInvestment,
            @NonNull TextView tvTotalInvestmentHidden, @NonNull LinearLayout vBlueBox,
            @NonNull CardView vKYC, @NonNull LinearLayout vNormalContent,
            @NonNull LinearLayout vReturn) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.tvKYCVerifying = tvKYCVerifying;
        this.tvReturn = tvReturn;
        this.tvReturnHidden = tvReturnHidden;
        this.tvTotalDescription = tvTotalDescription;
        this.tvTotalInvestment = tvTotalInvestment;
        this.tvTotalInvestmentHidden = tvTotalInvestmentHidden;
        this.vBlueBox = vBlueBox;
        this.vKYC = vKYC;
        this.vNormalContent = vNormalContent;
        this.vReturn = vReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FHomeDashboardSectionNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FHomeDashboardSectionNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. addView does that when attachToParent is true, and
        // parent must then be non-null.
        View view = inflater.inflate(R.layout.f_home_dashboard_section_normal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FHomeDashboardSectionNormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first miss. With ivInfo present but tvReturn and vBlueBox
            // absent, the message names tvReturn, the third id checked.
            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tvKYCVerifying;
            TextView tvKYCVerifying = ViewBindings.findChildViewById(rootView, id);
            if (tvKYCVerifying == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvReturnHidden;
            TextView tvReturnHidden = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnHidden == null) {
                break missingId;
            }

            id = R.id.tvTotalDescription;
            TextView tvTotalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDescription == null) {
                break missingId;
            }

            id = R.id.tvTotalInvestment;
            TextView tvTotalInvestment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalInvestment == null) {
                break missingId;
            }

            id = R.id.tvTotalInvestmentHidden;
            TextView tvTotalInvestmentHidden = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalInvestmentHidden == null) {
                break missingId;
            }

            id = R.id.vBlueBox;
            LinearLayout vBlueBox = ViewBindings.findChildViewById(rootView, id);
            if (vBlueBox == null) {
                break missingId;
            }

            id = R.id.vKYC;
            CardView vKYC = ViewBindings.findChildViewById(rootView, id);
            if (vKYC == null) {
                break missingId;
            }

            // The root is cast here, before vReturn is checked. A root that is not a LinearLayout
            // gives ClassCastException even if vReturn is also missing.
            LinearLayout vNormalContent = (LinearLayout) rootView;

            id = R.id.vReturn;
            LinearLayout vReturn = ViewBindings.findChildViewById(rootView, id);
            if (vReturn == null) {
                break missingId;
            }

            // rootView and vNormalContent are passed as the same object. Any change through one is
            // visible through the other.
            return new FHomeDashboardSectionNormalBinding((LinearLayout) rootView, ivInfo,
                    tvKYCVerifying, tvReturn, tvReturnHidden, tvTotalDescription,
                    tvTotalInvestment, tvTotalInvestmentHidden, vBlueBox, vKYC, vNormalContent,
                    vReturn);
        }
        // id is the last id assigned, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
