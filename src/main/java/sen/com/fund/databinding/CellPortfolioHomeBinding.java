/*
 * Binds the cell_portfolio_home layout to final fields: a CardView root holding the ImageViews
 * ivDummy and ivImage and the TextViews tvDescription and tvTitle. Both inflate overloads end in
 * bind, which finds the four children in that order, then reuses the root as vParent and builds
 * the binding. A missing child stops the process with a NullPointerException naming it. A root
 * that is not a CardView fails the cast with a ClassCastException.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellPortfolioHomeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDummy;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CardView vParent;

    private CellPortfolioHomeBinding(@NonNull CardView rootView, @NonNull ImageView ivDummy,
            @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull CardView vParent) {
        this.rootView = rootView;
        this.ivDummy = ivDummy;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is neither attached nor given
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_portfolio_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPortfolioHomeBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run before the root is cast. If the root is the wrong type and a child
        // is also missing, the missing child is what gets reported.
        missingId: {
            id = R.id.ivDummy;
            ImageView ivDummy = ViewBindings.findChildViewById(rootView, id);
            if (ivDummy == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // vParent and rootView end up as the same CardView, so getRoot() and vParent are
            // interchangeable.
            CardView vParent = (CardView) rootView;

            return new CellPortfolioHomeBinding((CardView) rootView, ivDummy, ivImage, tvDescription,
                    tvTitle, vParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
