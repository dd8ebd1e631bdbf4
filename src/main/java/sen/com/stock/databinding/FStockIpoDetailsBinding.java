/*
 * Binds the IPO-details layout, a LinearLayout root holding eleven TextViews for company and
 * offering facts. inflate creates the view tree and passes its root to bind. bind looks up each
 * text view among the root's children and throws on the first one missing. vDetails is not looked
 * up by id: it is the root itself, so vDetails and getRoot return the same view. Every field is
 * assigned once in the private constructor and never changes afterwards.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FStockIpoDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAdmin;
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvBusinessLine;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPercentShare;
    @NonNull
    public final TextView tvSubBusiness;
    @NonNull
    public final TextView tvUnderwriter;
    @NonNull
    public final TextView tvValShare;
    @NonNull
    public final TextView tvWebsite;
    /**
     * This is the same object as rootView, set by casting the root in bind, not by searching for a
     * child.
     */
    @NonNull
    public final LinearLayout vDetails;

    /**
     * Reached only from bind after all eleven lookups succeed, so no argument is ever null.
     */
    private FStockIpoDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvAddress,
        @NonNull TextView tvAdmin,
        @NonNull TextView tvBusiness,
        @NonNull TextView tvBusinessLine,
        @NonNull TextView tvCode,
        @NonNull TextView tvDescription,
        @NonNull TextView tvPercentShare,
        @NonNull TextView tvSubBusiness,
        @NonNull TextView tvUnderwriter,
        @NonNull TextView tvValShare,
        @NonNull TextView tvWebsite,
        @NonNull LinearLayout vDetails
    ) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAdmin = tvAdmin;
        this.tvBusiness = tvBusiness;
        this.tvBusinessLine = tvBusinessLine;
        this.tvCode = tvCode;
        this.tvDescription = tvDescription;
        this.tvPercentShare = tvPercentShare;
        this.tvSubBusiness = tvSubBusiness;
        this.tvUnderwriter = tvUnderwriter;
        this.tvValShare = tvValShare;
        this.tvWebsite = tvWebsite;
        this.vDetails = vDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FStockIpoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent. The root gets no parent layout parameters and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FStockIpoDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The false argument keeps inflate returning the layout root rather than the parent. If
        // requested, the root is attached separately afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.f_stock_ipo_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FStockIpoDetailsBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so a failed lookup leaves the id of the missing view
        // here for the error message.
        int id;
        // Any failed lookup breaks to the error path below. Lookups follow a fixed order, so the
        // first missing view in that order is the one named.
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAdmin;
            TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin == null) {
                break missingId;
            }

            id = R.id.tvBusiness;
            TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
                break missingId;
            }

            id = R.id.tvBusinessLine;
            TextView tvBusinessLine = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessLine == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvPercentShare;
            TextView tvPercentShare = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentShare == null) {
                break missingId;
            }

            id = R.id.tvSubBusiness;
            TextView tvSubBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvSubBusiness == null) {
                break missingId;
            }

            id = R.id.tvUnderwriter;
            TextView tvUnderwriter = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderwriter == null) {
                break missingId;
            }

            id = R.id.tvValShare;
            TextView tvValShare = ViewBindings.findChildViewById(rootView, id);
            if (tvValShare == null) {
                break missingId;
            }

            id = R.id.tvWebsite;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            // The child lookups search below the root, so a view whose id sits on the root itself
            // would not be found that way. The root is therefore used directly.
            LinearLayout vDetails = (LinearLayout) rootView;

            // Both casts act on the same object. If the root is not a LinearLayout,
            // ClassCastException is thrown even though all children were found.
            return new FStockIpoDetailsBinding((LinearLayout) rootView, tvAddress, tvAdmin,
                    tvBusiness, tvBusinessLine, tvCode, tvDescription, tvPercentShare,
                    tvSubBusiness, tvUnderwriter, tvValShare, tvWebsite, vDetails);
        }
        // Example: if all views up to tvUnderwriter are present but tvValShare is missing, the
        // message ends with id/tvValShare.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception here means the layout does not match this class, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
