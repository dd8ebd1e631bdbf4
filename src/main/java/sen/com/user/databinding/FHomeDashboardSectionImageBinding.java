/*
 * Binds the f_home_dashboard_section_image layout, with image, title and description views and a
 * vResendEmail container. Both inflate overloads end in bind, which finds each required child by
 * id and throws NullPointerException naming the first missing one. vImageContent is not a child
 * lookup: it is the LinearLayout root itself, so it and getRoot() return the same object.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FHomeDashboardSectionImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vImageContent;

    @NonNull
    public final LinearLayout vResendEmail;

    private FHomeDashboardSectionImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull LinearLayout vImageContent, @NonNull LinearLayout vResendEmail) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vImageContent = vImageContent;
        this.vResendEmail = vResendEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FHomeDashboardSectionImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FHomeDashboardSectionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand when attachToParent is true. In
        // that case parent must be non-null.
        View view = inflater.inflate(R.layout.f_home_dashboard_section_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FHomeDashboardSectionImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked in field order, so a layout missing both tvTitle and vResendEmail is
            // reported as missing tvTitle.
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

            // The root cast happens here, between the lookups. A root that is not a LinearLayout
            // therefore throws ClassCastException before vResendEmail is ever checked.
            LinearLayout vImageContent = (LinearLayout) rootView;

            id = R.id.vResendEmail;
            LinearLayout vResendEmail = ViewBindings.findChildViewById(rootView, id);
            if (vResendEmail == null) {
                break missingId;
            }

            return new FHomeDashboardSectionImageBinding((LinearLayout) rootView, ivImage,
                    tvDescription, tvTitle, vImageContent, vResendEmail);
        }
        // id holds the id of the lookup that failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
