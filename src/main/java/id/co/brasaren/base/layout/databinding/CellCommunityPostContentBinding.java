/*
 * Gives typed access to a post body: a content text and a read-more text inside a LinearLayout
 * root. inflate loads the layout and passes the root to bind. bind requires both texts and throws,
 * naming the first missing id.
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

/** Binding class for {@link id.co.brasaren.base.layout.R.layout.cell_community_post_content}. */
@SuppressWarnings("PMD")
public final class CellCommunityPostContentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    // Variables
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvReadMore;

    /**
     * Private, so only bind creates instances, after both texts were found.
     */
    private CellCommunityPostContentBinding(
            @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvReadMore) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvReadMore = tvReadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommunityPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommunityPostContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the layout root is returned; the parent only supplies layout params, and
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.cell_community_post_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommunityPostContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // tvContent is checked before tvReadMore, so when both are missing the message names
        // tvContent.
        missingId:
        {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvReadMore;
            TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new CellCommunityPostContentBinding((LinearLayout) rootView, tvContent, tvReadMore);
        }
        // id holds whichever of the two lookups returned null, and its resource name completes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
