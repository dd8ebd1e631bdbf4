/*
 * Binds the pnl_product_activation_content layout, whose ConstraintLayout root holds a button, a
 * description, an image and a title. Both inflate overloads end in bind(), which resolves those
 * four children by id in a fixed order and builds the holder only if all are present. Otherwise it
 * throws NullPointerException naming the first absent id. Each field's type must match the class
 * of the view in the layout, because the generic lookup result is cast on assignment.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PnlProductActivationContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button pnlActivationButton;

    public final TextView pnlActivationDesc;

    public final AppCompatImageView pnlActivationImage;

    public final TextView pnlActivationTitle;

    /**
     * Private; instances come only from bind(), so all four views are non-null.
     */
    private PnlProductActivationContentBinding(ConstraintLayout rootView,
            Button pnlActivationButton, TextView pnlActivationDesc,
            AppCompatImageView pnlActivationImage, TextView pnlActivationTitle) {
        this.rootView = rootView;
        this.pnlActivationButton = pnlActivationButton;
        this.pnlActivationDesc = pnlActivationDesc;
        this.pnlActivationImage = pnlActivationImage;
        this.pnlActivationTitle = pnlActivationTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is detached and its layout params are not generated
     * from any container.
     */
    public static PnlProductActivationContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PnlProductActivationContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, not the parent; the view is
        // attached afterwards by hand only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.pnl_product_activation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is button, description, image, title; only the first missing one is
     * reported, because each failed check breaks out of the labelled block with id still set to
     * that view.
     */
    public static PnlProductActivationContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pnlActivationButton;
            Button pnlActivationButton = ViewBindings.findChildViewById(rootView, id);
            if (pnlActivationButton == null) {
                break missingId;
            }

            id = R.id.pnlActivationDesc;
            TextView pnlActivationDesc = ViewBindings.findChildViewById(rootView, id);
            if (pnlActivationDesc == null) {
                break missingId;
            }

            id = R.id.pnlActivationImage;
            // The view with this id must be an AppCompatImageView or a subclass of it; a plain
            // ImageView there fails with ClassCastException on this assignment.
            AppCompatImageView pnlActivationImage = ViewBindings.findChildViewById(rootView, id);
            if (pnlActivationImage == null) {
                break missingId;
            }

            id = R.id.pnlActivationTitle;
            TextView pnlActivationTitle = ViewBindings.findChildViewById(rootView, id);
            if (pnlActivationTitle == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout fails here with ClassCastException,
            // after the child lookups have already succeeded.
            return new PnlProductActivationContentBinding((ConstraintLayout) rootView,
                    pnlActivationButton, pnlActivationDesc, pnlActivationImage,
                    pnlActivationTitle);
        }
        // Reached only through a break, so id names the missing view; getResourceName converts it
        // to text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
