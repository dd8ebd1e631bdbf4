package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FThemeWatchlistBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout vNoData;

    /**
     * Same object as the private root; bind casts rootView for it rather than searching, because a
     * child lookup never returns the root itself.
     */
    @NonNull
    public final LinearLayout vParent;

    private FThemeWatchlistBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnAdd,
            @NonNull RecyclerView rvList,
            @NonNull RelativeLayout vNoData,
            @NonNull LinearLayout vParent
    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.rvList = rvList;
        this.vNoData = vNoData;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent){
        // Passing parent lets the inflater build matching LayoutParams while attachToRoot stays
        // false; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.f_theme_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FThemeWatchlistBinding.bind(root);
    }

    @NonNull
    public static FThemeWatchlistBinding bind(@NonNull View rootView){
        Button btnAdd;
        RecyclerView rvList;
        RelativeLayout vNoData;
        LinearLayout vParent;
        int id;
        // The lookup order btnAdd, rvList, vNoData decides which ID the error reports when several
        // are missing; for example, with both rvList and vNoData absent, only rvList is named.
        missingId: {
            id = R.id.btnAdd;
            btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.rvList;
            rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.vNoData;
            vNoData = ViewBindings.findChildViewById(rootView, id);
            if (vNoData == null) {
                break missingId;
            }
            // This cast and the one on the next line both require a LinearLayout root; any other
            // root type throws a ClassCastException instead of the missing-ID error.
            vParent = (LinearLayout) rootView;
            return new FThemeWatchlistBinding((LinearLayout) rootView, btnAdd, rvList, vNoData, vParent);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
