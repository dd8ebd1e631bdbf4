/*
 * Holds typed references to the views of the stock_eipo_details_company_fragment_ layout, whose
 * root is a NestedScrollView. The inflate methods create that layout and hand its root to bind.
 * bind finds all 28 child views by ID in a fixed order and stops at the first one that is absent.
 * Only after every lookup succeeds does it call the private constructor, so a built instance never
 * holds a null field. The fields are final, so the binding cannot change after construction.
 * getRoot returns the same root view that bind received.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockEipoDetailsCompanyFragmentBinding implements ViewBinding {
    /**
     * The top-level view of the layout; bind casts the view it is given to NestedScrollView, so
     * any other root class fails with ClassCastException rather than a missing-view error.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView ivCompIcon;

    /**
     * The binding only looks this view up; it sets no adapter and no layout manager, so the caller
     * must supply both before any item is shown.
     */
    @NonNull
    public final RecyclerView rvProspectus;

    @NonNull
    public final AppCompatTextView tvCompCode;

    @NonNull
    public final AppCompatTextView tvCompName;

    @NonNull
    public final AppCompatTextView tvIpoCompAddress;

    @NonNull
    public final AppCompatTextView tvIpoCompAddressLabel;

    @NonNull
    public final AppCompatTextView tvIpoCompBusiness;

    @NonNull
    public final AppCompatTextView tvIpoCompBusinessLabel;

    @NonNull
    public final AppCompatTextView tvIpoCompDesc;

    @NonNull
    public final AppCompatTextView tvIpoCompDescLabel;

    @NonNull
    public final AppCompatTextView tvIpoCompGuarantor;

    @NonNull
    public final AppCompatTextView tvIpoCompGuarantorLabel;

    @NonNull
    public final AppCompatTextView tvIpoCompSector;

    @NonNull
    public final AppCompatTextView tvIpoCompSectorLabel;

    @NonNull
    public final AppCompatTextView tvIpoCompSite;

    @NonNull
    public final AppCompatTextView tvIpoCompSiteUrl;

    @NonNull
    public final AppCompatTextView tvIpoCompSubSector;

    @NonNull
    public final AppCompatTextView tvIpoCompSubSectorLabel;

    @NonNull
    public final AppCompatTextView tvIpoProspectLabel;

    @NonNull
    public final AppCompatTextView tvIpoStockOffered;

    @NonNull
    public final AppCompatTextView tvIpoStockOfferedLabel;

    @NonNull
    public final AppCompatTextView tvShowMoreOrLess;

    /**
     * The six dividers are typed as plain View, so their lookups accept a view of any class with
     * the matching ID.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vDivider4;

    @NonNull
    public final View vDivider5;

    @NonNull
    public final View vDivider6;

    /**
     * Many parameters share the type AppCompatTextView, so swapping two of them here or at the
     * call in bind would still compile but wire the wrong views to fields. The order must match
     * the constructor call at the end of bind.
     */
    private StockEipoDetailsCompanyFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView ivCompIcon,
            @NonNull RecyclerView rvProspectus,
            @NonNull AppCompatTextView tvCompCode,
            @NonNull AppCompatTextView tvCompName,
            @NonNull AppCompatTextView tvIpoCompAddress,
            @NonNull AppCompatTextView tvIpoCompAddressLabel,
            @NonNull AppCompatTextView tvIpoCompBusiness,
            @NonNull AppCompatTextView tvIpoCompBusinessLabel,
            @NonNull AppCompatTextView tvIpoCompDesc, @NonNull
            AppCompatTextView tvIpoCompDescLabel,
            @NonNull AppCompatTextView tvIpoCompGuarantor,
            @NonNull AppCompatTextView tvIpoCompGuarantorLabel,
            @NonNull AppCompatTextView tvIpoCompSector,
            @NonNull AppCompatTextView tvIpoCompSectorLabel,
            @NonNull AppCompatTextView tvIpoCompSite,
            @NonNull AppCompatTextView tvIpoCompSiteUrl,
            @NonNull AppCompatTextView tvIpoCompSubSector,
            @NonNull AppCompatTextView tvIpoCompSubSectorLabel,
            @NonNull AppCompatTextView tvIpoProspectLabel,
            @NonNull AppCompatTextView tvIpoStockOffered,
            @NonNull AppCompatTextView tvIpoStockOfferedLabel,
            @NonNull AppCompatTextView tvShowMoreOrLess,
            @NonNull View vDivider, @NonNull View vDivider2,
            @NonNull View vDivider3, @NonNull View vDivider4,
            @NonNull View vDivider5, @NonNull View vDivider6) {
        this.rootView = rootView;
        this.ivCompIcon = ivCompIcon;
        this.rvProspectus = rvProspectus;
        this.tvCompCode = tvCompCode;
        this.tvCompName = tvCompName;
        this.tvIpoCompAddress = tvIpoCompAddress;
        this.tvIpoCompAddressLabel = tvIpoCompAddressLabel;
        this.tvIpoCompBusiness = tvIpoCompBusiness;
        this.tvIpoCompBusinessLabel = tvIpoCompBusinessLabel;
        this.tvIpoCompDesc = tvIpoCompDesc;
        this.tvIpoCompDescLabel = tvIpoCompDescLabel;
        this.tvIpoCompGuarantor = tvIpoCompGuarantor;
        this.tvIpoCompGuarantorLabel = tvIpoCompGuarantorLabel;
        this.tvIpoCompSector = tvIpoCompSector;
        this.tvIpoCompSectorLabel = tvIpoCompSectorLabel;
        this.tvIpoCompSite = tvIpoCompSite;
        this.tvIpoCompSiteUrl = tvIpoCompSiteUrl;
        this.tvIpoCompSubSector = tvIpoCompSubSector;
        this.tvIpoCompSubSectorLabel = tvIpoCompSubSectorLabel;
        this.tvIpoProspectLabel = tvIpoProspectLabel;
        this.tvIpoStockOffered = tvIpoStockOffered;
        this.tvIpoStockOfferedLabel = tvIpoStockOfferedLabel;
        this.tvShowMoreOrLess = tvShowMoreOrLess;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDivider5 = vDivider5;
        this.vDivider6 = vDivider6;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the root passed to bind, not a copy.
        return rootView;
    }

    @NonNull
    public static StockEipoDetailsCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * When the view will live inside a container, calling this form with that container and
     * attachToParent false gives a root with layout params built for the container, without adding
     * it.
     */
    @NonNull
    public static StockEipoDetailsCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false: with true LayoutInflater would return the parent
        // instead of the NestedScrollView root, and the cast in bind would then fail. Passing
        // parent still lets the inflater build the root's layout params for it.
        View root = inflater.inflate(R.layout.stock_eipo_details_company_fragment_, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks any of the expected IDs, bind throws, and when
        // attachToParent was true the root has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static StockEipoDetailsCompanyFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its ID in `id` for the error.
        int id;
        // Each failed lookup jumps past the end of this labeled block to the throw; the successful
        // path returns from inside it, so the lines after the block run only when a view is
        // missing.
        missingId:
        {
            id = R.id.ivCompIcon;
            // The lookup searches the views below rootView. The generic result takes its type from
            // the variable it is assigned to, so a view with this ID but another class raises
            // ClassCastException here instead of giving null.
            AppCompatImageView ivCompIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCompIcon == null) {
                break missingId;
            }

            // The lookups run in declaration order, so when several views are missing, the error
            // names the earliest one in this sequence, not every absent view.
            id = R.id.rvProspectus;
            RecyclerView rvProspectus = ViewBindings.findChildViewById(rootView, id);
            if (rvProspectus == null) {
                break missingId;
            }

            id = R.id.tvCompCode;
            AppCompatTextView tvCompCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCompCode == null) {
                break missingId;
            }

            id = R.id.tvCompName;
            AppCompatTextView tvCompName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompName == null) {
                break missingId;
            }

            id = R.id.tvIpoCompAddress;
            AppCompatTextView tvIpoCompAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompAddress == null) {
                break missingId;
            }

            id = R.id.tvIpoCompAddressLabel;
            AppCompatTextView tvIpoCompAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoCompBusiness;
            AppCompatTextView tvIpoCompBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompBusiness == null) {
                break missingId;
            }

            id = R.id.tvIpoCompBusinessLabel;
            AppCompatTextView tvIpoCompBusinessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompBusinessLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoCompDesc;
            AppCompatTextView tvIpoCompDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompDesc == null) {
                break missingId;
            }

            id = R.id.tvIpoCompDescLabel;
            AppCompatTextView tvIpoCompDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompDescLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoCompGuarantor;
            AppCompatTextView tvIpoCompGuarantor = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompGuarantor == null) {
                break missingId;
            }

            id = R.id.tvIpoCompGuarantorLabel;
            AppCompatTextView tvIpoCompGuarantorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompGuarantorLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSector;
            AppCompatTextView tvIpoCompSector = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSector == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSectorLabel;
            AppCompatTextView tvIpoCompSectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSectorLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSite;
            AppCompatTextView tvIpoCompSite = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSite == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSiteUrl;
            AppCompatTextView tvIpoCompSiteUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSiteUrl == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSubSector;
            AppCompatTextView tvIpoCompSubSector = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSubSector == null) {
                break missingId;
            }

            id = R.id.tvIpoCompSubSectorLabel;
            AppCompatTextView tvIpoCompSubSectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoCompSubSectorLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoProspectLabel;
            AppCompatTextView tvIpoProspectLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoProspectLabel == null) {
                break missingId;
            }

            id = R.id.tvIpoStockOffered;
            AppCompatTextView tvIpoStockOffered = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoStockOffered == null) {
                break missingId;
            }

            id = R.id.tvIpoStockOfferedLabel;
            AppCompatTextView tvIpoStockOfferedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpoStockOfferedLabel == null) {
                break missingId;
            }

            id = R.id.tvShowMoreOrLess;
            AppCompatTextView tvShowMoreOrLess = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreOrLess == null) {
                break missingId;
            }

            id = R.id.vDivider;
            // Because the target type is View, this check fails only when no view with this ID
            // exists under rootView.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vDivider2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            id = R.id.vDivider3;
            View vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }

            id = R.id.vDivider4;
            View vDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider4 == null) {
                break missingId;
            }

            id = R.id.vDivider5;
            View vDivider5 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider5 == null) {
                break missingId;
            }

            id = R.id.vDivider6;
            View vDivider6 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider6 == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed. The same argument order as the
            // constructor is required, and the root is cast to NestedScrollView.
            return new StockEipoDetailsCompanyFragmentBinding((NestedScrollView) rootView,
                    ivCompIcon, rvProspectus, tvCompCode, tvCompName, tvIpoCompAddress,
                    tvIpoCompAddressLabel, tvIpoCompBusiness, tvIpoCompBusinessLabel,
                    tvIpoCompDesc, tvIpoCompDescLabel, tvIpoCompGuarantor,
                    tvIpoCompGuarantorLabel, tvIpoCompSector, tvIpoCompSectorLabel,
                    tvIpoCompSite, tvIpoCompSiteUrl, tvIpoCompSubSector, tvIpoCompSubSectorLabel,
                    tvIpoProspectLabel, tvIpoStockOffered, tvIpoStockOfferedLabel,
                    tvShowMoreOrLess, vDivider, vDivider2, vDivider3, vDivider4,
                    vDivider5, vDivider6);
        }
        // Turns the numeric ID left in id into its resource name. For example, if every view up to
        // vDivider3 is found and vDivider4 is not, id holds R.id.vDivider4 and the message reads
        // "Missing required view with ID: <package>:id/vDivider4". A missing view is reported as a
        // NullPointerException, not as a custom exception type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
