/*
 * Wraps the follower cell layout so callers reach its follow icon, avatar, badge list, texts and
 * follow container through typed fields instead of repeated lookups. Either inflate overload loads
 * the layout and hands the root to bind. bind looks up each child by id in a fixed order and stops
 * at the first absent one, turning that id into a resource name for the exception. The private
 * root and the public vParent hold the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/** Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_follower}. */
@SuppressWarnings("PMD")
public final class CellCommunityFollowerBinding implements ViewBinding {
    /**
     * Returned by getRoot, and also published as vParent.
     */
    @NonNull private final ConstraintLayout rootView;

    // Variables
    @NonNull public final ImageView ivFollow;
    @NonNull public final ImageView ivImage;
    @NonNull public final RecyclerView rvBadge;
    @NonNull public final TextView tvFollow;
    @NonNull public final TextView tvUsername;
    @NonNull public final LinearLayout vFollow;
    /**
     * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so changes made
     * through vParent act on the whole cell.
     */
    @NonNull public final ConstraintLayout vParent;

    /**
     * Private, so an instance exists only after bind has found every child.
     */
    private CellCommunityFollowerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFollow,
            @NonNull ImageView ivImage,
            @NonNull RecyclerView rvBadge,
            @NonNull TextView tvFollow,
            @NonNull TextView tvUsername,
            @NonNull LinearLayout vFollow,
            @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.ivImage = ivImage;
        this.rvBadge = rvBadge;
        this.tvFollow = tvFollow;
        this.tvUsername = tvUsername;
        this.vFollow = vFollow;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityFollowerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent; the parent
        // only supplies layout params, and the addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.cell_community_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityFollowerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every failed lookup jumps to one shared error path with id still set to the child being
        // searched; reaching the return means all six children were found.
        missingId:
        {
            id = R.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rvBadge;
            RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
            if (rvBadge == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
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

            // The root is cast to ConstraintLayout twice, for rootView and for vParent; a root of
            // another type throws ClassCastException here.
            return new CellCommunityFollowerBinding(
                    (ConstraintLayout) rootView,
                    ivFollow,
                    ivImage,
                    rvBadge,
                    tvFollow,
                    tvUsername,
                    vFollow,
                    (ConstraintLayout) rootView);
        }
        // Reached only after a break. For example, if ivFollow exists but ivImage does not, id
        // holds R.id.ivImage and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
