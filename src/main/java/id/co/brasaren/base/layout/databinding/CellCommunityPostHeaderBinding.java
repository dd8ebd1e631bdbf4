/*
 * Binds a post header: avatar, name, badges, date, topics, pin and menu icons, and a follow group
 * with icon and text. It also binds a Barrier and a spacer view that take part in the layout's
 * constraints. inflate loads the layout and defers to bind. bind resolves twelve children by id in
 * order and stops at the first absent one, throwing with its resource name. The root
 * ConstraintLayout is exposed twice, privately for getRoot and publicly as vHeader.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/** Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_post_header}. */
@SuppressWarnings("PMD")
public final class CellCommunityPostHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance as vHeader.
     */
    @NonNull private final ConstraintLayout rootView;

    // Variables
    @NonNull public final Barrier barrier1;
    @NonNull public final ImageView ivFollow;
    @NonNull public final ImageView ivMenu;
    @NonNull public final ImageView ivPin;
    @NonNull public final ImageView ivProfile;
    @NonNull public final RecyclerView rvBadge;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvFollow;
    @NonNull public final TextView tvTopics;
    @NonNull public final TextView tvUsername;
    @NonNull public final LinearLayout vFollow;
    /**
     * Filled from the root cast, not from an id lookup.
     */
    @NonNull public final ConstraintLayout vHeader;
    /**
     * Typed as a plain View, so callers get only the base View API for it.
     */
    @NonNull public final View vTopicSpace;

    /**
     * Private, so instances come only from bind. vHeader is passed both as the root and as its own
     * field.
     */
    private CellCommunityPostHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier1,
            @NonNull ImageView ivFollow,
            @NonNull ImageView ivMenu,
            @NonNull ImageView ivPin,
            @NonNull ImageView ivProfile,
            @NonNull RecyclerView rvBadge,
            @NonNull TextView tvDate,
            @NonNull TextView tvFollow,
            @NonNull TextView tvTopics,
            @NonNull TextView tvUsername,
            @NonNull LinearLayout vFollow,
            @NonNull ConstraintLayout vHeader,
            @NonNull View vTopicSpace) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.ivFollow = ivFollow;
        this.ivMenu = ivMenu;
        this.ivPin = ivPin;
        this.ivProfile = ivProfile;
        this.rvBadge = rvBadge;
        this.tvDate = tvDate;
        this.tvFollow = tvFollow;
        this.tvTopics = tvTopics;
        this.tvUsername = tvUsername;
        this.vFollow = vFollow;
        this.vHeader = vHeader;
        this.vTopicSpace = vTopicSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityPostHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the layout root is returned; the parent only supplies layout params, and
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.cell_community_post_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityPostHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, so the first missing view in that order is the one reported.
        // For example, with ivPin and tvDate both absent, ivPin is named.
        missingId:
        {
            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivPin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.rvBadge;
            RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
            if (rvBadge == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvTopics;
            TextView tvTopics = ViewBindings.findChildViewById(rootView, id);
            if (tvTopics == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.vFollow;
            LinearLayout vFollow = ViewBindings.findChildViewById(rootView, id);
            if (vFollow == null) {
                break missingId;
            }

            // Taken from the root cast between lookups and leaves id unchanged. A root that is not
            // a ConstraintLayout throws ClassCastException here, before vTopicSpace is checked.
            ConstraintLayout vHeader = (ConstraintLayout) rootView;

            id = R.id.vTopicSpace;
            View vTopicSpace = ViewBindings.findChildViewById(rootView, id);
            if (vTopicSpace == null) {
                break missingId;
            }

            // The first and thirteenth arguments are the same vHeader object.
            return new CellCommunityPostHeaderBinding(
                    vHeader,
                    barrier1,
                    ivFollow,
                    ivMenu,
                    ivPin,
                    ivProfile,
                    rvBadge,
                    tvDate,
                    tvFollow,
                    tvTopics,
                    tvUsername,
                    vFollow,
                    vHeader,
                    vTopicSpace);
        }
        // Reached only by a break, with id set to the failed lookup. vHeader never sets id, so it
        // can never be the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
