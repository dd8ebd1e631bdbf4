/*
 * Gives typed access to the single title text of the follower header layout, whose root is a
 * LinearLayout. inflate loads the layout and passes its root to bind, which requires tvTitle and
 * otherwise throws with that id's resource name.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/**
 * Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_follower_header}.
 */
public final class CellCommunityFollowerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Variables
    @NonNull
    public final TextView tvTitle;

    private CellCommunityFollowerHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityFollowerHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityFollowerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the layout root itself is returned; the parent only shapes its layout params,
        // and addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.cell_community_follower_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityFollowerHeaderBinding bind(
            @NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one child the block has a single exit: a null tvTitle breaks out with id still
        // R.id.tvTitle.
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new CellCommunityFollowerHeaderBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
