/*
 * Binds the f_home_cta layout, whose LinearLayout root holds a RecyclerView list. bind needs only
 * that one child, and vParent is the root itself. Both inflate overloads end in bind.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FHomeCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout vParent;

    private FHomeCtaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
            @NonNull LinearLayout vParent) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FHomeCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FHomeCtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.f_home_cta, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FHomeCtaBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if takes the place of the labeled block used for
        // multiple lookups. A missing rvList still throws NullPointerException naming its id.
        int id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // vParent and rootView refer to the same LinearLayout object.
        LinearLayout vParent = (LinearLayout) rootView;
        return new FHomeCtaBinding((LinearLayout) rootView, rvList, vParent);
    }
}
