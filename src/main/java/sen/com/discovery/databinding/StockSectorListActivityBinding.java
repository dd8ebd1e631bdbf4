/*
 * Binds the sector list screen layout, rooted in a ConstraintLayout, to a typed object holding a
 * RecyclerView and an EmptyState view. Inflation routes through bind. bind requires both views and
 * throws a NullPointerException that names the first one it cannot find.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.discovery.R;

public final class StockSectorListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final EmptyState vErrorState;

    private StockSectorListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList, @NonNull EmptyState vErrorState) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vErrorState = vErrorState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSectorListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root carries no parent-derived layout
        // parameters and must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSectorListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. Attachment is done explicitly below, and
        // requesting it needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_sector_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSectorListActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rvList;
            // rvList is checked before vErrorState, so if both are absent the message names
            // rvList.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.vErrorState;
            EmptyState vErrorState = ViewBindings.findChildViewById(rootView, id);
            if (vErrorState == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout and throws ClassCastException for
            // any other type.
            return new StockSectorListActivityBinding((ConstraintLayout) rootView, rvList,
                    vErrorState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
