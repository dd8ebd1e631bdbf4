/*
 * Holds typed references to the views of the cell_user_notification layout: an icon, title, body,
 * date and time, plus two RelativeLayout containers. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view straight to bind. bind resolves every required
 * child before the private constructor runs, so a built instance never holds a null field. The
 * root must be a RelativeLayout, and vParent is that same root object, not a child.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class CellUserNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout vContent;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so
     * changes made through vParent also show on getRoot().
     */
    @NonNull
    public final RelativeLayout vParent;

    private CellUserNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvBody, @NonNull TextView tvDate, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull RelativeLayout vContent,
            @NonNull RelativeLayout vParent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBody = tvBody;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vContent = vContent;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the view
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params that fit it, but attachment is left
        // false here and done by addView below. When attachToParent is true, parent must be
        // non-null.
        View view = inflater.inflate(R.layout.cell_user_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CellUserNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in field order and stop at the first miss. If tvBody and tvTime were
            // both absent, the exception would name only tvBody.
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vContent;
            RelativeLayout vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            RelativeLayout vParent = (RelativeLayout) rootView;

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            // That cast runs only after every child lookup has succeeded.
            return new CellUserNotificationBinding((RelativeLayout) rootView, ivIcon, tvBody,
                    tvDate, tvTime, tvTitle, vContent, vParent);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
