/*
 * Binds the cell_loading_company layout, a RelativeLayout root with two children, ivImage and
 * tvTitle, both held as plain View. inflate produces the tree and bind checks it, throwing a
 * NullPointerException that names the first absent child. A binding that exists therefore has all
 * three references set.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellLoadingCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View ivImage;

    @NonNull
    public final View tvTitle;

    private CellLoadingCompanyBinding(@NonNull RelativeLayout rootView, @NonNull View ivImage,
            @NonNull View tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoadingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoadingCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_loading_company, parent, false);
        // addView is called on parent only when attachToParent is true, which makes a non-null
        // parent a precondition for that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoadingCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. If both children are missing, only ivImage is
        // reported, because the block is left at the first null.
        missingId: {
            id = R.id.ivImage;
            View ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            View tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CellLoadingCompanyBinding((RelativeLayout) rootView, ivImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
