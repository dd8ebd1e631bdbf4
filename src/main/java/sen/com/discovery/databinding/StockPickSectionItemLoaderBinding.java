/*
 * Gives typed access to the stock_pick_section_item_loader layout: a ConstraintLayout root holding
 * an icon and two plain views, tvCode and tvTags. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the three children by id in order, stops at the first one
 * it cannot find, and reports that id in the exception. vParent is not looked up: it is the root
 * itself.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class StockPickSectionItemLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Typed as plain View, so only View methods are available on tvCode and tvTags without a cast.
     */
    @NonNull
    public final View tvCode;

    @NonNull
    public final View tvTags;

    /**
     * Refers to the same ConstraintLayout as rootView, assigned in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout vParent;

    private StockPickSectionItemLoaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull View tvCode, @NonNull View tvTags,
            @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCode = tvCode;
        this.tvTags = tvTags;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPickSectionItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPickSectionItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent must be non-null when attachToParent is true, since the root is added to it by
        // hand after an unattached inflate.
        View root = inflater.inflate(R.layout.stock_pick_section_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPickSectionItemLoaderBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, so when several children are missing the exception names
        // the first, ivIcon before tvCode before tvTags.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCode;
            View tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvTags;
            View tvTags = ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            // No lookup is needed here because the root is the ConstraintLayout wanted; a root of
            // another type fails this cast with ClassCastException.
            ConstraintLayout vParent = (ConstraintLayout) rootView;

            return new StockPickSectionItemLoaderBinding((ConstraintLayout) rootView, ivIcon, tvCode,
                    tvTags, vParent);
        }
        // Builds the message from the resource name of the id that broke out of the block, so it
        // names the exact missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
