/*
 * Holds typed references to the views of the stock_eipo_details_activity layout, so callers need
 * no findViewById call for each view. Either inflate method creates the layout and passes its root
 * to bind. bind finds each listed child by ID and builds the instance through the private
 * constructor, and it can also wrap a view tree that already exists. Every field is final and set
 * once in the constructor, so an instance never changes after it is built.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockEipoDetailsActivityBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's root must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final Button btnOrder;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView tvLabelOrderPrice;

    @NonNull
    public final AppCompatTextView tvOrderPrice;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final LinearLayoutCompat vBottom;

    @NonNull
    public final ConstraintLayout vOrderEIpo;

    @NonNull
    public final ConstraintLayout vSignInEIpo;

    /**
     * Private, so an instance comes only from bind after every view has been found; the arguments
     * follow the order in which bind looks them up.
     */
    private StockEipoDetailsActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnEnter,
            @NonNull Button btnOrder,
            @NonNull Button btnRegister,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatTextView tvLabelOrderPrice,
            @NonNull AppCompatTextView tvOrderPrice,
            @NonNull TextView tvRegister,
            @NonNull LinearLayoutCompat vBottom,
            @NonNull ConstraintLayout vOrderEIpo,
            @NonNull ConstraintLayout vSignInEIpo) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnOrder = btnOrder;
        this.btnRegister = btnRegister;
        this.frameLayout = frameLayout;
        this.tvLabelOrderPrice = tvLabelOrderPrice;
        this.tvOrderPrice = tvOrderPrice;
        this.tvRegister = tvRegister;
        this.vBottom = vBottom;
        this.vOrderEIpo = vOrderEIpo;
        this.vSignInEIpo = vSignInEIpo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockEipoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockEipoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent rather than the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.stock_eipo_details_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockEipoDetailsActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its ID in `id` for the error.
        int id;
        // A labeled block: each failed lookup breaks out to the throw, while success returns from
        // inside, so the code after the block runs only on failure.
        missingId:
        {
            id = R.id.btnEnter;
            // The result type comes from the variable it is assigned to, so a view with this ID
            // but another class raises ClassCastException here rather than giving null.
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btnOrder;
            Button btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tvLabelOrderPrice;
            AppCompatTextView tvLabelOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderPrice;
            AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.vBottom;
            LinearLayoutCompat vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.vOrderEIpo;
            ConstraintLayout vOrderEIpo = ViewBindings.findChildViewById(rootView, id);
            if (vOrderEIpo == null) {
                break missingId;
            }

            id = R.id.vSignInEIpo;
            ConstraintLayout vSignInEIpo = ViewBindings.findChildViewById(rootView, id);
            if (vSignInEIpo == null) {
                break missingId;
            }

            return new StockEipoDetailsActivityBinding((ConstraintLayout) rootView, btnEnter,
                    btnOrder, btnRegister, frameLayout, tvLabelOrderPrice, tvOrderPrice,
                    tvRegister, vBottom, vOrderEIpo, vSignInEIpo);
        }
        // For example, if btnEnter is found but btnOrder is not, id still holds R.id.btnOrder and
        // the message reads "Missing required view with ID: <package>:id/btnOrder".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
