/*
 * Gives typed access to the stock_calendar_view layout: a ConstraintLayout root with two
 * StockCalendarCardView children, vAgenda and vIPO. Both inflate overloads build the view tree
 * from the layout and pass the root to bind. bind looks up the children by id in a fixed order and
 * builds the holder only when both exist. The fields are final and set once in the private
 * constructor, so an instance keeps the views it was bound to.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;
import sen.com.discovery.fragments.stockCalendar.section.view.StockCalendarCardView;

public final class StockCalendarViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StockCalendarCardView vAgenda;

    @NonNull
    public final StockCalendarCardView vIPO;

    private StockCalendarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull StockCalendarCardView vAgenda,
            @NonNull StockCalendarCardView vIPO) {
        this.rootView = rootView;
        this.vAgenda = vAgenda;
        this.vIPO = vIPO;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand, so the parent still
        // supplies layout params; parent must be non-null whenever attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.stock_calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockCalendarViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the id that was
        // not found; if vAgenda is found but vIPO is not, id equals R.id.vIPO at the throw.
        missingId: {
            id = R.id.vAgenda;
            StockCalendarCardView vAgenda = ViewBindings.findChildViewById(rootView, id);
            if (vAgenda == null) {
                break missingId;
            }

            id = R.id.vIPO;
            StockCalendarCardView vIPO = ViewBindings.findChildViewById(rootView, id);
            if (vIPO == null) {
                break missingId;
            }

            return new StockCalendarViewBinding((ConstraintLayout) rootView, vAgenda, vIPO);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // missing, for example a name ending in id/vIPO.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
