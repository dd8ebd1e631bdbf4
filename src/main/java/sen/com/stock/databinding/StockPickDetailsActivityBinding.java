/*
 * Binds the stock_pick_details_activity layout to typed fields, so callers reach its views without
 * their own id lookups. A caller either uses an inflate overload, which inflates the layout and
 * hands the new root to bind, or calls bind directly on a root it already has. bind resolves each
 * required child by id and builds the object only when every one is found; otherwise it throws,
 * naming the first id that is absent. Fields are final and set once, so a binding stays tied to
 * the root it was built from.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockPickDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only after every child lookup
   * succeeds, so a root of another class fails with ClassCastException at that point.
   */
  private final RelativeLayout rootView;

  public final Barrier barrier1;

  public final Button btnBuy;

  public final Button btnDetail;

  /**
   * Held as a nested binding rather than a raw View: bind finds the included root by id and hands
   * it to DividerBinding.bind.
   */
  public final DividerBinding divider;

  public final Guideline guideline1;

  public final RecyclerView rvStories;

  public final TextView tvBuyPrice;

  public final TextView tvCode;

  public final TextView tvDescription;

  public final TextView tvName;

  public final TextView tvReturn;

  public final TextView tvStopLoss;

  public final TextView tvTakeProfit;

  public final ConstraintLayout vBottom;

  public final ConstraintLayout vHighlight;

  public final TextView vNoHighlight;

  public final ImageView vNoStories;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every field;
   * callers can use any field without null checks.
   */
  private StockPickDetailsActivityBinding(RelativeLayout rootView, Barrier barrier1,
      Button btnBuy, Button btnDetail, DividerBinding divider, Guideline guideline1,
      RecyclerView rvStories, TextView tvBuyPrice, TextView tvCode, TextView tvDescription,
      TextView tvName, TextView tvReturn, TextView tvStopLoss, TextView tvTakeProfit,
      ConstraintLayout vBottom, ConstraintLayout vHighlight, TextView vNoHighlight,
      ImageView vNoStories) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.btnBuy = btnBuy;
    this.btnDetail = btnDetail;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.rvStories = rvStories;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvReturn = tvReturn;
    this.tvStopLoss = tvStopLoss;
    this.tvTakeProfit = tvTakeProfit;
    this.vBottom = vBottom;
    this.vHighlight = vHighlight;
    this.vNoHighlight = vNoHighlight;
    this.vNoStories = vNoStories;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static StockPickDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false, so the root's layout params
   * are resolved against it while the new root is still returned; attaching is then done here by
   * addView. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static StockPickDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_pick_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the constructor to the throw, with id still
   * set to that lookup. For example, if barrier1 and btnBuy resolve but btnDetail does not, id
   * equals R.id.btnDetail and the message names that resource. A view whose class differs from its
   * local variable fails on assignment with ClassCastException, not with this message.
   */
  public static StockPickDetailsActivityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind runs before the remaining
      // lookups, and anything it throws surfaces first.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rvStories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvStopLoss;
      TextView tvStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLoss == null) {
        break missingId;
      }

      id = R.id.tvTakeProfit;
      TextView tvTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfit == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ConstraintLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vHighlight;
      ConstraintLayout vHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vHighlight == null) {
        break missingId;
      }

      id = R.id.vNoHighlight;
      TextView vNoHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vNoHighlight == null) {
        break missingId;
      }

      id = R.id.vNoStories;
      ImageView vNoStories = ViewBindings.findChildViewById(rootView, id);
      if (vNoStories == null) {
        break missingId;
      }

      return new StockPickDetailsActivityBinding((RelativeLayout) rootView, barrier1, btnBuy,
          btnDetail, binding_divider, guideline1, rvStories, tvBuyPrice, tvCode, tvDescription,
          tvName, tvReturn, tvStopLoss, tvTakeProfit, vBottom, vHighlight, vNoHighlight,
          vNoStories);
    }
    // Reached only through break, so id holds the first id, in lookup order, that had no match
    // under rootView; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
