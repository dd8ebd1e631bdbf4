/*
 * Gives typed, direct access to the views of the stock_new_buy_market_order_fragment layout, so
 * callers do not repeat id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each required child by id, throws a NullPointerException naming the first id
 * it cannot find, and otherwise hands every view to the private constructor. The resulting object
 * never changes: each view field is public final, and getRoot returns the RelativeLayout that must
 * sit at the top of the layout. Each newly inflated or bound view tree needs its own binding.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * there, so a binding always refers to the exact view objects found in one tree and never looks
 * them up again.
 */
public final class StockNewBuyMarketOrderFragmentBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot. bind casts the given View to
     * RelativeLayout, so the layout's root element must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnTopUp;

    @NonNull
    public final FrameLayout flMTEntryBanner;

    @NonNull
    public final FrameLayout flTradingInfo;

    @NonNull
    public final FrameLayout flTradingTime;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivGrandTotalInfo;

    @NonNull
    public final AppCompatImageView ivOrderType;

    @NonNull
    public final AppCompatImageView ivOrderTypeInfo;

    /**
     * bind assigns this field through an implicit cast from the lookup result, so the element with
     * id npLot in the XML must be this picker class or a subclass of it.
     */
    @NonNull
    public final NumberPicker npLot;

    @NonNull
    public final NestedScrollView nsv;

    /**
     * Holds the same object as rootView, because bind fills both from the argument it is given.
     * Changes made through either reference affect the one view.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RecyclerView rvBuyPercentage;

    @NonNull
    public final ShimmerFrameLayout shimmerBPTrade;

    @NonNull
    public final ShimmerFrameLayout shimmerTotalTrade;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvAvailableLabel;

    @NonNull
    public final TextView tvBPNotAvailable;

    @NonNull
    public final TextView tvGrandTotal;

    @NonNull
    public final TextView tvGrandTotalLabel;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOrderTypeLabel;

    @NonNull
    public final TextView tvPageType;

    @NonNull
    public final TextView tvRDNAvailable;

    @NonNull
    public final TextView tvRDNBpLabel;

    /**
     * This reference keeps pointing at the stub itself. Once the stub is inflated it removes
     * itself from the hierarchy, so the inflated content must be taken from the stub's inflate()
     * result, not from this field.
     */
    @NonNull
    public final ViewStub vAccBoard;

    @NonNull
    public final LinearLayout vAction;

    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View vBPDivider;

    @NonNull
    public final LinearLayoutCompat vMiddleNotice;

    /**
     * Same rule as vAccBoard: after inflation this field still refers to the detached stub.
     * Calling inflate() on it a second time throws, because the stub no longer has a parent.
     */
    @NonNull
    public final ViewStub vNotations;

    @NonNull
    public final LinearLayout vOrderType;

    @NonNull
    public final ConstraintLayout vTopUpRDN;

    /**
     * Another ViewStub field, which goes stale in the same way once the stub has been inflated.
     */
    @NonNull
    public final ViewStub vsWarning;

    /**
     * The parameters match bind's construction call one for one, in the same order. Adding a view
     * to the layout means adding a field, a parameter here, a lookup in bind and an argument in
     * that call, all kept in step.
     */
    private StockNewBuyMarketOrderFragmentBinding(@NonNull RelativeLayout rootView,
        @NonNull Button btnBuy, @NonNull Button btnTopUp, @NonNull FrameLayout flMTEntryBanner,
        @NonNull FrameLayout flTradingInfo, @NonNull FrameLayout flTradingTime,
        @NonNull Guideline guideline, @NonNull AppCompatImageView ivGrandTotalInfo,
        @NonNull AppCompatImageView ivOrderType, @NonNull AppCompatImageView ivOrderTypeInfo,
        @NonNull NumberPicker npLot, @NonNull NestedScrollView nsv,
        @NonNull RelativeLayout parentView, @NonNull RecyclerView rvBuyPercentage,
        @NonNull ShimmerFrameLayout shimmerBPTrade, @NonNull ShimmerFrameLayout shimmerTotalTrade,
        @NonNull TextView tvAvailable, @NonNull TextView tvAvailableLabel,
        @NonNull TextView tvBPNotAvailable, @NonNull TextView tvGrandTotal,
        @NonNull TextView tvGrandTotalLabel, @NonNull TextView tvOrderType,
        @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPageType,
        @NonNull TextView tvRDNAvailable, @NonNull TextView tvRDNBpLabel,
        @NonNull ViewStub vAccBoard, @NonNull LinearLayout vAction, @NonNull View vBPDivider,
        @NonNull LinearLayoutCompat vMiddleNotice, @NonNull ViewStub vNotations,
        @NonNull LinearLayout vOrderType, @NonNull ConstraintLayout vTopUpRDN,
        @NonNull ViewStub vsWarning) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnTopUp = btnTopUp;
        this.flMTEntryBanner = flMTEntryBanner;
        this.flTradingInfo = flTradingInfo;
        this.flTradingTime = flTradingTime;
        this.guideline = guideline;
        this.ivGrandTotalInfo = ivGrandTotalInfo;
        this.ivOrderType = ivOrderType;
        this.ivOrderTypeInfo = ivOrderTypeInfo;
        this.npLot = npLot;
        this.nsv = nsv;
        this.parentView = parentView;
        this.rvBuyPercentage = rvBuyPercentage;
        this.shimmerBPTrade = shimmerBPTrade;
        this.shimmerTotalTrade = shimmerTotalTrade;
        this.tvAvailable = tvAvailable;
        this.tvAvailableLabel = tvAvailableLabel;
        this.tvBPNotAvailable = tvBPNotAvailable;
        this.tvGrandTotal = tvGrandTotal;
        this.tvGrandTotalLabel = tvGrandTotalLabel;
        this.tvOrderType = tvOrderType;
        this.tvOrderTypeLabel = tvOrderTypeLabel;
        this.tvPageType = tvPageType;
        this.tvRDNAvailable = tvRDNAvailable;
        this.tvRDNBpLabel = tvRDNBpLabel;
        this.vAccBoard = vAccBoard;
        this.vAction = vAction;
        this.vBPDivider = vBPDivider;
        this.vMiddleNotice = vMiddleNotice;
        this.vNotations = vNotations;
        this.vOrderType = vOrderType;
        this.vTopUpRDN = vTopUpRDN;
        this.vsWarning = vsWarning;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction; this is the view a
     * caller attaches or returns as the screen's content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching. LayoutInflater therefore ignores the layout_* attributes
     * on the root element, and the caller must add the returned root to a container itself.
     */
    @NonNull
    public static StockNewBuyMarketOrderFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root by hand only when attachToParent
     * is true. Doing it this way makes the inflater return the layout root rather than the parent,
     * which bind needs, while parent is still used to build the root's layout parameters. parent
     * must be non-null when attachToParent is true, or addView fails with a NullPointerException.
     */
    @NonNull
    public static StockNewBuyMarketOrderFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stock_new_buy_market_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing tree whose root matches this layout, not only on one made by inflate.
     * Each lookup searches the subtree under rootView for the given id.
     */
    @NonNull
    public static StockNewBuyMarketOrderFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be turned into the error message.
        int id;
        // Any lookup that returns null breaks out of this block and skips the constructor call.
        // Lookups run top to bottom, so if both btnTopUp and vsWarning are absent, only btnTopUp
        // is reported.
        missingId: {
            id = R.id.btnBuy;
            // The found view is cast to the declared type at assignment. If the element carrying
            // this id is a different class, bind fails with a ClassCastException instead of the
            // missing-id exception; the same holds for every lookup below.
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnTopUp;
            Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }

            id = R.id.flMTEntryBanner;
            FrameLayout flMTEntryBanner = ViewBindings.findChildViewById(rootView, id);
            if (flMTEntryBanner == null) {
                break missingId;
            }

            id = R.id.flTradingInfo;
            FrameLayout flTradingInfo = ViewBindings.findChildViewById(rootView, id);
            if (flTradingInfo == null) {
                break missingId;
            }

            id = R.id.flTradingTime;
            FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
            if (flTradingTime == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivGrandTotalInfo;
            AppCompatImageView ivGrandTotalInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivGrandTotalInfo == null) {
                break missingId;
            }

            id = R.id.ivOrderType;
            AppCompatImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderType == null) {
                break missingId;
            }

            id = R.id.ivOrderTypeInfo;
            AppCompatImageView ivOrderTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderTypeInfo == null) {
                break missingId;
            }

            id = R.id.npLot;
            NumberPicker npLot = ViewBindings.findChildViewById(rootView, id);
            if (npLot == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            // This step looks nothing up, because the root itself serves as parentView. The cast
            // throws a ClassCastException before any later lookup runs if the root is not a
            // RelativeLayout.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.rvBuyPercentage;
            RecyclerView rvBuyPercentage = ViewBindings.findChildViewById(rootView, id);
            if (rvBuyPercentage == null) {
                break missingId;
            }

            id = R.id.shimmerBPTrade;
            ShimmerFrameLayout shimmerBPTrade = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBPTrade == null) {
                break missingId;
            }

            id = R.id.shimmerTotalTrade;
            ShimmerFrameLayout shimmerTotalTrade = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTotalTrade == null) {
                break missingId;
            }

            id = R.id.tvAvailable;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tvAvailableLabel;
            TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableLabel == null) {
                break missingId;
            }

            id = R.id.tvBPNotAvailable;
            TextView tvBPNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvBPNotAvailable == null) {
                break missingId;
            }

            id = R.id.tvGrandTotal;
            TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvGrandTotal == null) {
                break missingId;
            }

            id = R.id.tvGrandTotalLabel;
            TextView tvGrandTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGrandTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvOrderTypeLabel;
            TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTypeLabel == null) {
                break missingId;
            }

            id = R.id.tvPageType;
            TextView tvPageType = ViewBindings.findChildViewById(rootView, id);
            if (tvPageType == null) {
                break missingId;
            }

            id = R.id.tvRDNAvailable;
            TextView tvRDNAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvRDNAvailable == null) {
                break missingId;
            }

            id = R.id.tvRDNBpLabel;
            TextView tvRDNBpLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRDNBpLabel == null) {
                break missingId;
            }

            // ViewStub lookups succeed only while the stub is still in the tree. Binding a tree in
            // which this stub has already been inflated finds no stub under this id and throws.
            id = R.id.vAccBoard;
            ViewStub vAccBoard = ViewBindings.findChildViewById(rootView, id);
            if (vAccBoard == null) {
                break missingId;
            }

            id = R.id.vAction;
            LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            id = R.id.vBPDivider;
            View vBPDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBPDivider == null) {
                break missingId;
            }

            id = R.id.vMiddleNotice;
            LinearLayoutCompat vMiddleNotice = ViewBindings.findChildViewById(rootView, id);
            if (vMiddleNotice == null) {
                break missingId;
            }

            id = R.id.vNotations;
            ViewStub vNotations = ViewBindings.findChildViewById(rootView, id);
            if (vNotations == null) {
                break missingId;
            }

            id = R.id.vOrderType;
            LinearLayout vOrderType = ViewBindings.findChildViewById(rootView, id);
            if (vOrderType == null) {
                break missingId;
            }

            id = R.id.vTopUpRDN;
            ConstraintLayout vTopUpRDN = ViewBindings.findChildViewById(rootView, id);
            if (vTopUpRDN == null) {
                break missingId;
            }

            id = R.id.vsWarning;
            ViewStub vsWarning = ViewBindings.findChildViewById(rootView, id);
            if (vsWarning == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root is cast again for the rootView
            // parameter, which is why rootView and parentView end up as the same object.
            return new StockNewBuyMarketOrderFragmentBinding((RelativeLayout) rootView, btnBuy,
                btnTopUp, flMTEntryBanner, flTradingInfo, flTradingTime, guideline,
                ivGrandTotalInfo, ivOrderType, ivOrderTypeInfo, npLot, nsv, parentView,
                rvBuyPercentage, shimmerBPTrade, shimmerTotalTrade, tvAvailable, tvAvailableLabel,
                tvBPNotAvailable, tvGrandTotal, tvGrandTotalLabel, tvOrderType, tvOrderTypeLabel,
                tvPageType, tvRDNAvailable, tvRDNBpLabel, vAccBoard, vAction, vBPDivider,
                vMiddleNotice, vNotations, vOrderType, vTopUpRDN, vsWarning);
        }
        // Converts the numeric id left by the failed lookup into its full resource name, which
        // gives a readable package, type and entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by leaving a field null. Every field
        // of a returned binding is therefore non-null, which matches the @NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
