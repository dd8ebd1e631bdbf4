/*
 * Binds the views of the stock_buy_activity layout, under a ConstraintLayout root, to typed
 * fields. inflate builds the tree and passes its root to bind; bind can also wrap a tree inflated
 * elsewhere. bind resolves the nine ids in declaration order and throws with the resource name of
 * the first missing one. Otherwise it passes the views to the private constructor, so every field
 * of a returned binding is non-null.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

/**
 * ViewBinding wrapper for the {@code stock_buy_activity.xml} layout.
 *
 * <p>Root is a {@code ConstraintLayout}. Binds {@code rvTabs}, {@code vContent},
 * {@code vContentLoader}, {@code vContentLoaderChild1..4}, {@code vHeader} and
 * {@code vTabsLoader}.</p>
 */
public final class StockBuyActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTabs;

    @NonNull
    public final FragmentContainerView vContent;

    @NonNull
    public final ShimmerFrameLayout vContentLoader;

    /**
     * The four child fields are typed as plain View, so any view class under these ids is accepted
     * and no cast to a narrower type can fail.
     */
    @NonNull
    public final View vContentLoaderChild1;

    @NonNull
    public final View vContentLoaderChild2;

    @NonNull
    public final View vContentLoaderChild3;

    @NonNull
    public final View vContentLoaderChild4;

    @NonNull
    public final LinearLayout vHeader;

    @NonNull
    public final ShimmerFrameLayout vTabsLoader;

    /**
     * Called only from bind, after all nine lookups succeed.
     */
    private StockBuyActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView rvTabs,
                                    @NonNull FragmentContainerView vContent,
                                    @NonNull ShimmerFrameLayout vContentLoader,
                                    @NonNull View vContentLoaderChild1,
                                    @NonNull View vContentLoaderChild2,
                                    @NonNull View vContentLoaderChild3,
                                    @NonNull View vContentLoaderChild4,
                                    @NonNull LinearLayout vHeader,
                                    @NonNull ShimmerFrameLayout vTabsLoader) {
        this.rootView = rootView;
        this.rvTabs = rvTabs;
        this.vContent = vContent;
        this.vContentLoader = vContentLoader;
        this.vContentLoaderChild1 = vContentLoaderChild1;
        this.vContentLoaderChild2 = vContentLoaderChild2;
        this.vContentLoaderChild3 = vContentLoaderChild3;
        this.vContentLoaderChild4 = vContentLoaderChild4;
        this.vHeader = vHeader;
        this.vTabsLoader = vTabsLoader;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns this layout's root for bind;
        // attaching, if requested, happens below.
        View root = inflater.inflate(R.layout.stock_buy_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and a null parent, this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockBuyActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the view that was missing.
        int id;
        missingId: {
        id = R.id.rvTabs;
        // The view's type comes from the declared variable. A view of another class under this id
        // causes ClassCastException instead of the missing-id error.
        RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
        if (rvTabs == null) {
            break missingId;
        }

        id = R.id.vContent;
        FragmentContainerView vContent = ViewBindings.findChildViewById(rootView, id);
        if (vContent == null) {
            break missingId;
        }

        id = R.id.vContentLoader;
        ShimmerFrameLayout vContentLoader = ViewBindings.findChildViewById(rootView, id);
        if (vContentLoader == null) {
            break missingId;
        }

        id = R.id.vContentLoaderChild1;
        View vContentLoaderChild1 = ViewBindings.findChildViewById(rootView, id);
        if (vContentLoaderChild1 == null) {
            break missingId;
        }

        id = R.id.vContentLoaderChild2;
        View vContentLoaderChild2 = ViewBindings.findChildViewById(rootView, id);
        if (vContentLoaderChild2 == null) {
            break missingId;
        }

        id = R.id.vContentLoaderChild3;
        View vContentLoaderChild3 = ViewBindings.findChildViewById(rootView, id);
        if (vContentLoaderChild3 == null) {
            break missingId;
        }

        id = R.id.vContentLoaderChild4;
        View vContentLoaderChild4 = ViewBindings.findChildViewById(rootView, id);
        if (vContentLoaderChild4 == null) {
            break missingId;
        }

        id = R.id.vHeader;
        LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
        if (vHeader == null) {
            break missingId;
        }

        id = R.id.vTabsLoader;
        ShimmerFrameLayout vTabsLoader = ViewBindings.findChildViewById(rootView, id);
        if (vTabsLoader == null) {
            break missingId;
        }

        // The root is cast only here, once every lookup has passed, so a root of any type other
        // than ConstraintLayout throws ClassCastException at this point.
        return new StockBuyActivityBinding((ConstraintLayout) rootView, rvTabs, vContent, vContentLoader, vContentLoaderChild1, vContentLoaderChild2, vContentLoaderChild3, vContentLoaderChild4, vHeader, vTabsLoader);
        }
        // Reached only through a break. getResourceName turns the stored id into its readable
        // name; for example, if vHeader is missing after the first seven lookups succeed, the
        // message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
