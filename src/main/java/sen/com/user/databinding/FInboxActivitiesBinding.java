/*
 * Binds the f_inbox_activities layout, whose RelativeLayout root holds a category card with a
 * ChipGroup, a RecyclerView inside a SwipeRefreshLayout, and an empty-state group with an image
 * and two texts. Both inflate overloads end in bind. bind checks all eight children in declaration
 * order and throws on the first missing one, so a returned binding has every field non-null. The
 * root is cast only after all lookups pass.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import sen.com.user.R;

public final class FInboxActivitiesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardCategory;

    @NonNull
    public final ChipGroup cgInbox;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvList;

    /**
     * srl is found by id from the root like every other child, not through rvList. Both must be
     * present anywhere under the root.
     */
    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNoDataDesc;

    /**
     * The empty-state container and its ivNoData, tvNoData and tvNoDataDesc views are each
     * required. Callers get all four together or bind fails.
     */
    @NonNull
    public final LinearLayout vNoData;

    private FInboxActivitiesBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardCategory, @NonNull ChipGroup cgInbox, @NonNull ImageView ivNoData,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl,
            @NonNull TextView tvNoData, @NonNull TextView tvNoDataDesc,
            @NonNull LinearLayout vNoData) {
        this.rootView = rootView;
        this.cardCategory = cardCategory;
        this.cgInbox = cgInbox;
        this.ivNoData = ivNoData;
        this.rvList = rvList;
        this.srl = srl;
        this.tvNoData = tvNoData;
        this.tvNoDataDesc = tvNoDataDesc;
        this.vNoData = vNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FInboxActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FInboxActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true. parent must be non-null
        // in that case.
        View view = inflater.inflate(R.layout.f_inbox_activities, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FInboxActivitiesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks stop at the first null. If the ChipGroup and the RecyclerView were both
            // absent, the exception would name cgInbox, which is checked second.
            id = R.id.cardCategory;
            CardView cardCategory = ViewBindings.findChildViewById(rootView, id);
            if (cardCategory == null) {
                break missingId;
            }

            id = R.id.cgInbox;
            ChipGroup cgInbox = ViewBindings.findChildViewById(rootView, id);
            if (cgInbox == null) {
                break missingId;
            }

            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvNoDataDesc;
            TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataDesc == null) {
                break missingId;
            }

            id = R.id.vNoData;
            LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
            if (vNoData == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the layout root is another
            // type. This happens only after all eight lookups succeed.
            return new FInboxActivitiesBinding((RelativeLayout) rootView, cardCategory, cgInbox,
                    ivNoData, rvList, srl, tvNoData, tvNoDataDesc, vNoData);
        }
        // getResourceName gives the readable name of the id that failed, and that name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
