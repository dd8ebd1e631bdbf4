/*
 * Binds the lite-version running-trade layout, rooted in a ConstraintLayout, to a typed object. It
 * exposes a section title, an icon and an action button, plus list, header, loading and table
 * views and three ViewStub slots with the same names as in the full-version binding. inflate
 * overloads delegate to bind, which looks up ten IDs in a fixed sequence. The first absent ID
 * aborts the sequence with a NullPointerException, so the private constructor only ever receives
 * non-null views.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class StockRunningTradeViewStubLiteVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnActionSection;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitleSection;

    @NonNull
    public final LinearLayout vHeader;

    @NonNull
    public final LinearLayout vLoading;

    @NonNull
    public final LinearLayout vTable;

    /**
     * The three ViewStub fields reference stubs, not their layouts. After a stub's inflate() runs,
     * the stub is no longer in the hierarchy, and the inflated view has to be taken from that
     * call's return value or found by its own ID.
     */
    @NonNull
    public final ViewStub vsEmptyDataAlert;

    @NonNull
    public final ViewStub vsNoFilterDataAlert;

    @NonNull
    public final ViewStub vsOutHoursAlert;

    private StockRunningTradeViewStubLiteVersionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnActionSection, @NonNull AppCompatImageView ivIcon,
            @NonNull RecyclerView rvList, @NonNull TextView tvTitleSection,
            @NonNull LinearLayout vHeader, @NonNull LinearLayout vLoading,
            @NonNull LinearLayout vTable, @NonNull ViewStub vsEmptyDataAlert,
            @NonNull ViewStub vsNoFilterDataAlert, @NonNull ViewStub vsOutHoursAlert) {
        this.rootView = rootView;
        this.btnActionSection = btnActionSection;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.tvTitleSection = tvTitleSection;
        this.vHeader = vHeader;
        this.vLoading = vLoading;
        this.vTable = vTable;
        this.vsEmptyDataAlert = vsEmptyDataAlert;
        this.vsNoFilterDataAlert = vsNoFilterDataAlert;
        this.vsOutHoursAlert = vsOutHoursAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeViewStubLiteVersionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attachment, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeViewStubLiteVersionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false here regardless of attachToParent. This keeps the inflater
        // from attaching the root, because the explicit addView below does that when it is
        // requested.
        View root = inflater.inflate(R.layout.stock_running_trade_view_stub_lite_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeViewStubLiteVersionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // As an example of the order: if only ivIcon is missing, btnActionSection passes and
            // id is then set to R.id.ivIcon. The break leaves that value in place, and the
            // exception names ivIcon.
            id = R.id.btnActionSection;
            Button btnActionSection = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSection == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvTitleSection;
            TextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSection == null) {
                break missingId;
            }

            id = R.id.vHeader;
            LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            id = R.id.vLoading;
            LinearLayout vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            id = R.id.vTable;
            LinearLayout vTable = ViewBindings.findChildViewById(rootView, id);
            if (vTable == null) {
                break missingId;
            }

            id = R.id.vsEmptyDataAlert;
            ViewStub vsEmptyDataAlert = ViewBindings.findChildViewById(rootView, id);
            if (vsEmptyDataAlert == null) {
                break missingId;
            }

            id = R.id.vsNoFilterDataAlert;
            ViewStub vsNoFilterDataAlert = ViewBindings.findChildViewById(rootView, id);
            if (vsNoFilterDataAlert == null) {
                break missingId;
            }

            id = R.id.vsOutHoursAlert;
            ViewStub vsOutHoursAlert = ViewBindings.findChildViewById(rootView, id);
            if (vsOutHoursAlert == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A root of any other type
            // would throw ClassCastException even though every child was found.
            return new StockRunningTradeViewStubLiteVersionBinding((ConstraintLayout) rootView,
                    btnActionSection, ivIcon, rvList, tvTitleSection, vHeader, vLoading, vTable,
                    vsEmptyDataAlert, vsNoFilterDataAlert, vsOutHoursAlert);
        }
        // getResourceName maps the numeric id left by the break to its package:id/entry name,
        // which keeps the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
