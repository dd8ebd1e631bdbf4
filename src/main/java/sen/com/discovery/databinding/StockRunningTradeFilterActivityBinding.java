/*
 * Gives typed access to the stock_running_trade_filter_activity layout: a RelativeLayout root with
 * twenty-one child views, namely buttons, a check box, a switch, three MajestyEditText inputs,
 * three RecyclerViews, text views and two plain views. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child by id in a fixed order, stops at the first
 * missing one, and names it in the exception. When every child is found, the private constructor
 * stores each view in a final field, so the holder never changes after it is built.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.discovery.R;

/**
 * Each public field is non-null once bind returns, because any missing child makes bind throw
 * before the constructor runs.
 */
public final class StockRunningTradeFilterActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnIndexMore;

    /**
     * Declared as MaterialButton rather than Button, so material-only methods are available here
     * but not on btnIndexMore or btnWatchlistMore.
     */
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final Button btnWatchlistMore;

    @NonNull
    public final CheckBox cbConfirm;

    /**
     * etMaxPrice, etMinPrice and etVolume come from the shared base layout library as
     * MajestyEditText, not as a platform EditText.
     */
    @NonNull
    public final MajestyEditText etMaxPrice;

    @NonNull
    public final MajestyEditText etMinPrice;

    @NonNull
    public final MajestyEditText etVolume;

    /**
     * The three RecyclerViews are only found here; adapters and layout managers must be set on
     * them elsewhere.
     */
    @NonNull
    public final RecyclerView rvIndex;

    @NonNull
    public final RecyclerView rvPortfolio;

    @NonNull
    public final RecyclerView rvWatchlist;

    @NonNull
    public final SwitchCompat swAll;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDash;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvPortfolio;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvWatchlist;

    /**
     * vAllBarrier and vPriceBarrier are typed as plain View, so only View methods reach them
     * without a cast.
     */
    @NonNull
    public final View vAllBarrier;

    @NonNull
    public final View vPriceBarrier;

    /**
     * The argument order must match the call at the end of bind exactly; many arguments share a
     * type, such as the eight TextViews, so a swap would still compile but put views in the wrong
     * fields.
     */
    private StockRunningTradeFilterActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnIndexMore, @NonNull MaterialButton btnSave,
            @NonNull Button btnWatchlistMore, @NonNull CheckBox cbConfirm,
            @NonNull MajestyEditText etMaxPrice, @NonNull MajestyEditText etMinPrice,
            @NonNull MajestyEditText etVolume, @NonNull RecyclerView rvIndex,
            @NonNull RecyclerView rvPortfolio, @NonNull RecyclerView rvWatchlist,
            @NonNull SwitchCompat swAll, @NonNull TextView tvAlert, @NonNull TextView tvAll,
            @NonNull TextView tvDash, @NonNull TextView tvIndex, @NonNull TextView tvPortfolio,
            @NonNull TextView tvTitle, @NonNull TextView tvVolume, @NonNull TextView tvWatchlist,
            @NonNull View vAllBarrier, @NonNull View vPriceBarrier) {
        this.rootView = rootView;
        this.btnIndexMore = btnIndexMore;
        this.btnSave = btnSave;
        this.btnWatchlistMore = btnWatchlistMore;
        this.cbConfirm = cbConfirm;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.etVolume = etVolume;
        this.rvIndex = rvIndex;
        this.rvPortfolio = rvPortfolio;
        this.rvWatchlist = rvWatchlist;
        this.swAll = swAll;
        this.tvAlert = tvAlert;
        this.tvAll = tvAll;
        this.tvDash = tvDash;
        this.tvIndex = tvIndex;
        this.tvPortfolio = tvPortfolio;
        this.tvTitle = tvTitle;
        this.tvVolume = tvVolume;
        this.tvWatchlist = tvWatchlist;
        this.vAllBarrier = vAllBarrier;
        this.vPriceBarrier = vPriceBarrier;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.stock_running_trade_filter_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeFilterActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null the break leaves the
        // id of that view behind. For example, if btnIndexMore through rvPortfolio are all found
        // but rvWatchlist is not, the block ends and id equals R.id.rvWatchlist.
        missingId: {
            id = R.id.btnIndexMore;
            // findChildViewById returns the result already cast to the declared variable type, so
            // a view of another class under this id fails here with ClassCastException, not with
            // the missing-view message.
            Button btnIndexMore = ViewBindings.findChildViewById(rootView, id);
            if (btnIndexMore == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnWatchlistMore;
            Button btnWatchlistMore = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchlistMore == null) {
                break missingId;
            }

            id = R.id.cbConfirm;
            CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirm == null) {
                break missingId;
            }

            id = R.id.etMaxPrice;
            MajestyEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPrice == null) {
                break missingId;
            }

            id = R.id.etMinPrice;
            MajestyEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMinPrice == null) {
                break missingId;
            }

            id = R.id.etVolume;
            MajestyEditText etVolume = ViewBindings.findChildViewById(rootView, id);
            if (etVolume == null) {
                break missingId;
            }

            id = R.id.rvIndex;
            RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvIndex == null) {
                break missingId;
            }

            id = R.id.rvPortfolio;
            RecyclerView rvPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (rvPortfolio == null) {
                break missingId;
            }

            id = R.id.rvWatchlist;
            RecyclerView rvWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (rvWatchlist == null) {
                break missingId;
            }

            // The switch is typed as SwitchCompat from appcompat, so the layout view under swAll
            // must be that class or a subclass of it.
            id = R.id.swAll;
            SwitchCompat swAll = ViewBindings.findChildViewById(rootView, id);
            if (swAll == null) {
                break missingId;
            }

            id = R.id.tvAlert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvDash;
            TextView tvDash = ViewBindings.findChildViewById(rootView, id);
            if (tvDash == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvPortfolio;
            TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolio == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVolume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.tvWatchlist;
            TextView tvWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchlist == null) {
                break missingId;
            }

            id = R.id.vAllBarrier;
            View vAllBarrier = ViewBindings.findChildViewById(rootView, id);
            if (vAllBarrier == null) {
                break missingId;
            }

            id = R.id.vPriceBarrier;
            View vPriceBarrier = ViewBindings.findChildViewById(rootView, id);
            if (vPriceBarrier == null) {
                break missingId;
            }

            // Runs only when all twenty-one lookups succeed; the root must be a RelativeLayout or
            // this cast throws ClassCastException.
            return new StockRunningTradeFilterActivityBinding((RelativeLayout) rootView, btnIndexMore,
                    btnSave, btnWatchlistMore, cbConfirm, etMaxPrice, etMinPrice, etVolume, rvIndex,
                    rvPortfolio, rvWatchlist, swAll, tvAlert, tvAll, tvDash, tvIndex, tvPortfolio,
                    tvTitle, tvVolume, tvWatchlist, vAllBarrier, vPriceBarrier);
        }
        // Reached only through a break, so id always names the child that was not found;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
