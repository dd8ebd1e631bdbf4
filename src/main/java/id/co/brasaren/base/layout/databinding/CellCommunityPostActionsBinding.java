/*
 * Holds typed references to a post's action row: up-vote, down-vote and comment icons with their
 * count texts, plus a share icon that has no text. inflate builds the layout and delegates to
 * bind. bind resolves the seven children by id in declaration order and fails on the first missing
 * one, naming it in the exception. The root is not published as a field and is reachable only
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/** Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_post_actions}. */
@SuppressWarnings("PMD")
public final class CellCommunityPostActionsBinding implements ViewBinding {
    /**
     * Only returned by getRoot; no public field refers to it.
     */
    @NonNull private final ConstraintLayout rootView;

    // Variables
    @NonNull public final ImageView ivComment;
    @NonNull public final ImageView ivDownVote;
    /**
     * Share is the one action with an icon but no matching count text.
     */
    @NonNull public final ImageView ivShare;
    @NonNull public final ImageView ivUpVote;
    @NonNull public final TextView tvComment;
    @NonNull public final TextView tvDownVote;
    @NonNull public final TextView tvUpVote;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private CellCommunityPostActionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivComment,
            @NonNull ImageView ivDownVote,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivUpVote,
            @NonNull TextView tvComment,
            @NonNull TextView tvDownVote,
            @NonNull TextView tvUpVote) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivDownVote = ivDownVote;
        this.ivShare = ivShare;
        this.ivUpVote = ivUpVote;
        this.tvComment = tvComment;
        this.tvDownVote = tvDownVote;
        this.tvUpVote = tvUpVote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityPostActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityPostActionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the layout root is returned; the parent only supplies layout params, and
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.cell_community_post_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityPostActionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookup order decides which id is reported when several are missing. If both ivShare
        // and tvComment are absent, the message names ivShare because it is checked first.
        missingId:
        {
            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivDownVote;
            ImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
            if (ivDownVote == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivUpVote;
            ImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
            if (ivUpVote == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDownVote;
            TextView tvDownVote = ViewBindings.findChildViewById(rootView, id);
            if (tvDownVote == null) {
                break missingId;
            }

            id = R.id.tvUpVote;
            TextView tvUpVote = ViewBindings.findChildViewById(rootView, id);
            if (tvUpVote == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new CellCommunityPostActionsBinding(
                    (ConstraintLayout) rootView,
                    ivComment,
                    ivDownVote,
                    ivShare,
                    ivUpVote,
                    tvComment,
                    tvDownVote,
                    tvUpVote);
        }
        // getResourceName turns the numeric id into package:type/name form, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
