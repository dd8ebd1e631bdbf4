/*
 * Binds the full-version running-trade layout, rooted in a RelativeLayout, to a typed object
 * exposing two buttons, a list, four LinearLayout containers and three ViewStub placeholders. Both
 * inflate overloads funnel into bind, which checks ten IDs one at a time. It either builds the
 * instance with all ten views or throws for the first one that is missing. Every field is final
 * and set once in the private constructor, so the references do not change after bind returns.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.discovery.R;

public final class StockRunningTradeViewStubFullVersionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnControl;

    @NonNull
    public final MaterialButton btnFilter;

    @NonNull
    public final MaterialButton btnPause;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout vHeader;

    @NonNull
    public final LinearLayout vLoading;

    @NonNull
    public final LinearLayout vTable;

    /**
     * This field holds the ViewStub itself. Once inflate() is called on a stub, the stub removes
     * itself from the hierarchy and puts its layout in its place, so this field keeps pointing at
     * the detached stub rather than the inflated view.
     */
    @NonNull
    public final ViewStub vsEmptyDataAlert;

    @NonNull
    public final ViewStub vsNoFilterDataAlert;

    @NonNull
    public final ViewStub vsOutHoursAlert;

    private StockRunningTradeViewStubFullVersionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnControl, @NonNull MaterialButton btnFilter,
            @NonNull MaterialButton btnPause, @NonNull RecyclerView rvList,
            @NonNull LinearLayout vHeader, @NonNull LinearLayout vLoading,
            @NonNull LinearLayout vTable, @NonNull ViewStub vsEmptyDataAlert,
            @NonNull ViewStub vsNoFilterDataAlert, @NonNull ViewStub vsOutHoursAlert) {
        this.rootView = rootView;
        this.btnControl = btnControl;
        this.btnFilter = btnFilter;
        this.btnPause = btnPause;
        this.rvList = rvList;
        this.vHeader = vHeader;
        this.vLoading = vLoading;
        this.vTable = vTable;
        this.vsEmptyDataAlert = vsEmptyDataAlert;
        this.vsNoFilterDataAlert = vsNoFilterDataAlert;
        this.vsOutHoursAlert = vsOutHoursAlert;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeViewStubFullVersionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from XML produce no layout parameters,
        // and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeViewStubFullVersionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that layout parameters can be created.
        // Whether the root is added to the parent is decided solely by the attachToParent check
        // that follows.
        View root = inflater.inflate(R.layout.stock_running_trade_view_stub_full_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeViewStubFullVersionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are absent only the first one
            // is reported. For example, if btnPause and rvList are both missing, id is
            // R.id.btnPause at the break and the message names btnPause.
            id = R.id.btnControl;
            LinearLayout btnControl = ViewBindings.findChildViewById(rootView, id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnPause;
            MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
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

            // This line is reached only when all ten lookups returned non-null views. The cast
            // requires the layout root to be a RelativeLayout and throws ClassCastException for
            // any other root type.
            return new StockRunningTradeViewStubFullVersionBinding((RelativeLayout) rootView,
                    btnControl, btnFilter, btnPause, rvList, vHeader, vLoading, vTable,
                    vsEmptyDataAlert, vsNoFilterDataAlert, vsOutHoursAlert);
        }
        // The message is "Missing required view with ID: " followed by the resource name of
        // whichever id was assigned just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
