/*
 * Exposes the views of one comment cell: avatar, name, date, content, badge list, a menu icon, and
 * up-vote and down-vote icons with their counts. Either inflate overload loads the layout and
 * hands the root to bind. bind looks up the ten children by id in a fixed sequence, and the first
 * null breaks to a single error path that reports that id's resource name. The root
 * ConstraintLayout is kept privately for getRoot and also published as vLatestComment, so both
 * refer to one object.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/** Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_post_comment}. */
@SuppressWarnings("PMD")
public final class CellCommunityPostCommentBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance as vLatestComment.
     */
    @NonNull private final ConstraintLayout rootView;

    // Variables
    @NonNull public final ImageView ivCommentDownVote;
    @NonNull public final ImageView ivCommentMenu;
    @NonNull public final ImageView ivCommentProfileImage;
    @NonNull public final ImageView ivCommentUpVote;
    /**
     * Only the list view itself is bound; bind sets no adapter or layout manager on it.
     */
    @NonNull public final RecyclerView rvCommentBadge;
    @NonNull public final TextView tvCommentContent;
    @NonNull public final TextView tvCommentDate;
    @NonNull public final TextView tvCommentDownVote;
    @NonNull public final TextView tvCommentName;
    @NonNull public final TextView tvCommentUpVote;
    /**
     * Not found by id: bind passes the root cast here, so changing vLatestComment affects the
     * whole cell.
     */
    @NonNull public final ConstraintLayout vLatestComment;

    /**
     * Private, so construction always goes through bind's checks. Arguments follow the field
     * order, with the root first and again last as vLatestComment.
     */
    private CellCommunityPostCommentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCommentDownVote,
            @NonNull ImageView ivCommentMenu,
            @NonNull ImageView ivCommentProfileImage,
            @NonNull ImageView ivCommentUpVote,
            @NonNull RecyclerView rvCommentBadge,
            @NonNull TextView tvCommentContent,
            @NonNull TextView tvCommentDate,
            @NonNull TextView tvCommentDownVote,
            @NonNull TextView tvCommentName,
            @NonNull TextView tvCommentUpVote,
            @NonNull ConstraintLayout vLatestComment) {
        this.rootView = rootView;
        this.ivCommentDownVote = ivCommentDownVote;
        this.ivCommentMenu = ivCommentMenu;
        this.ivCommentProfileImage = ivCommentProfileImage;
        this.ivCommentUpVote = ivCommentUpVote;
        this.rvCommentBadge = rvCommentBadge;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentDownVote = tvCommentDownVote;
        this.tvCommentName = tvCommentName;
        this.tvCommentUpVote = tvCommentUpVote;
        this.vLatestComment = vLatestComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityPostCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the layout root is returned; the parent only supplies layout params, and
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.cell_community_post_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityPostCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup so that after a break id still names the view that
        // failed. Dropping one assignment would make the message name the previous view.
        missingId:
        {
            id = R.id.ivCommentDownVote;
            ImageView ivCommentDownVote = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentDownVote == null) {
                break missingId;
            }

            id = R.id.ivCommentMenu;
            ImageView ivCommentMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentMenu == null) {
                break missingId;
            }

            id = R.id.ivCommentProfileImage;
            ImageView ivCommentProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentProfileImage == null) {
                break missingId;
            }

            id = R.id.ivCommentUpVote;
            ImageView ivCommentUpVote = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentUpVote == null) {
                break missingId;
            }

            // Looked up with the same generic call as the image and text views; the assignment's
            // declared type decides the result type.
            id = R.id.rvCommentBadge;
            RecyclerView rvCommentBadge = ViewBindings.findChildViewById(rootView, id);
            if (rvCommentBadge == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentDate;
            TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDate == null) {
                break missingId;
            }

            id = R.id.tvCommentDownVote;
            TextView tvCommentDownVote = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDownVote == null) {
                break missingId;
            }

            id = R.id.tvCommentName;
            TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentName == null) {
                break missingId;
            }

            id = R.id.tvCommentUpVote;
            TextView tvCommentUpVote = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentUpVote == null) {
                break missingId;
            }

            // Both the first and last arguments are the root cast to ConstraintLayout; a root of
            // another type throws ClassCastException.
            return new CellCommunityPostCommentBinding(
                    (ConstraintLayout) rootView,
                    ivCommentDownVote,
                    ivCommentMenu,
                    ivCommentProfileImage,
                    ivCommentUpVote,
                    rvCommentBadge,
                    tvCommentContent,
                    tvCommentDate,
                    tvCommentDownVote,
                    tvCommentName,
                    tvCommentUpVote,
                    (ConstraintLayout) rootView);
        }
        // For example, if nine views exist but tvCommentUpVote is missing, id holds
        // R.id.tvCommentUpVote and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
