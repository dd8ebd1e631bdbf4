/*
 * Binds the stock_portfolio_details_activity layout, rooted at a RelativeLayout, to one final
 * field per required child, so callers can read its buttons, text views, containers and lists
 * without their own id lookups. inflate builds the root and passes it to bind, and bind may also
 * be called on an existing root. bind checks every child in a fixed order and builds the object
 * only when all are present, so a constructed binding never holds a null reference. A missing
 * child ends the lookup chain at once and raises a NullPointerException whose message carries that
 * child's resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPortfolioDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout only after
   * every child lookup succeeds.
   */
  private final RelativeLayout rootView;

  public final Button btnBuy;

  public final Button btnSell;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for vBonus
   * and vDivider. The typed fields, by contrast, fail with ClassCastException on a class mismatch.
   */
  public final View divider;

  public final FrameLayout flOrderHistory;

  public final FrameLayout flOrderList;

  public final ImageView ivNotations;

  public final RecyclerView rvNotations;

  public final TextView tvChanges;

  public final TextView tvCode;

  public final TextView tvCurrentPrice;

  public final TextView tvInvestment;

  public final TextView tvLabelInvestment;

  public final TextView tvLabelLot;

  public final TextView tvLabelPercentage;

  public final TextView tvLabelPrice;

  public final TextView tvLabelPriceAvg;

  public final TextView tvLabelReturns;

  public final TextView tvLabelTotal;

  public final TextView tvLot;

  public final TextView tvName;

  public final TextView tvPercentage;

  public final TextView tvPrice;

  public final TextView tvPriceAvg;

  public final TextView tvReturns;

  public final TextView tvTotal;

  public final LinearLayout vAccBoard;

  public final View vBonus;

  public final RelativeLayout vButtons;

  public final View vDivider;

  public final RelativeLayout vNotations;

  public final CardView vStockDetails;

  /**
   * Private, so bind is the only way to build a binding, and bind passes only references it has
   * already null-checked; the fields are final, so they keep pointing at these views for the
   * binding's lifetime.
   */
  private StockPortfolioDetailsActivityBinding(RelativeLayout rootView, Button btnBuy,
      Button btnSell, View divider, FrameLayout flOrderHistory, FrameLayout flOrderList,
      ImageView ivNotations, RecyclerView rvNotations, TextView tvChanges, TextView tvCode,
      TextView tvCurrentPrice, TextView tvInvestment, TextView tvLabelInvestment,
      TextView tvLabelLot, TextView tvLabelPercentage, TextView tvLabelPrice,
      TextView tvLabelPriceAvg, TextView tvLabelReturns, TextView tvLabelTotal, TextView tvLot,
      TextView tvName, TextView tvPercentage, TextView tvPrice, TextView tvPriceAvg,
      TextView tvReturns, TextView tvTotal, LinearLayout vAccBoard, View vBonus,
      RelativeLayout vButtons, View vDivider, RelativeLayout vNotations, CardView vStockDetails) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.divider = divider;
    this.flOrderHistory = flOrderHistory;
    this.flOrderList = flOrderList;
    this.ivNotations = ivNotations;
    this.rvNotations = rvNotations;
    this.tvChanges = tvChanges;
    this.tvCode = tvCode;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInvestment = tvInvestment;
    this.tvLabelInvestment = tvLabelInvestment;
    this.tvLabelLot = tvLabelLot;
    this.tvLabelPercentage = tvLabelPercentage;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelPriceAvg = tvLabelPriceAvg;
    this.tvLabelReturns = tvLabelReturns;
    this.tvLabelTotal = tvLabelTotal;
    this.tvLot = tvLot;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvPriceAvg = tvPriceAvg;
    this.tvReturns = tvReturns;
    this.tvTotal = tvTotal;
    this.vAccBoard = vAccBoard;
    this.vBonus = vBonus;
    this.vButtons = vButtons;
    this.vDivider = vDivider;
    this.vNotations = vNotations;
    this.vStockDetails = vStockDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params;
   * the three-argument form applies them when a container is known.
   */
  public static StockPortfolioDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets LayoutInflater build layout params from
   * it and still return the new root; addView then attaches it only when asked. A null parent with
   * attachToParent true fails here on addView.
   */
  public static StockPortfolioDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_portfolio_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides what is reported: with btnBuy, btnSell and divider present but
   * flOrderHistory absent, id holds R.id.flOrderHistory when the break runs, and nothing after it
   * is searched. A view found under an id but of another class than its local variable fails on
   * assignment with ClassCastException, not with the missing-view message.
   */
  public static StockPortfolioDetailsActivityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so any view carrying this id passes; only a null result breaks out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flOrderHistory;
      FrameLayout flOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (flOrderHistory == null) {
        break missingId;
      }

      id = R.id.flOrderList;
      FrameLayout flOrderList = ViewBindings.findChildViewById(rootView, id);
      if (flOrderList == null) {
        break missingId;
      }

      id = R.id.ivNotations;
      ImageView ivNotations = ViewBindings.findChildViewById(rootView, id);
      if (ivNotations == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvLabelInvestment;
      TextView tvLabelInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvestment == null) {
        break missingId;
      }

      id = R.id.tvLabelLot;
      TextView tvLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLot == null) {
        break missingId;
      }

      id = R.id.tvLabelPercentage;
      TextView tvLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelPriceAvg;
      TextView tvLabelPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPriceAvg == null) {
        break missingId;
      }

      id = R.id.tvLabelReturns;
      TextView tvLabelReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturns == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAvg;
      TextView tvPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAvg == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vAccBoard;
      LinearLayout vAccBoard = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoard == null) {
        break missingId;
      }

      id = R.id.vBonus;
      View vBonus = ViewBindings.findChildViewById(rootView, id);
      if (vBonus == null) {
        break missingId;
      }

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vNotations;
      RelativeLayout vNotations = ViewBindings.findChildViewById(rootView, id);
      if (vNotations == null) {
        break missingId;
      }

      id = R.id.vStockDetails;
      CardView vStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (vStockDetails == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the RelativeLayout cast of the
      // root is the last check and throws ClassCastException if the root is another class.
      return new StockPortfolioDetailsActivityBinding((RelativeLayout) rootView, btnBuy, btnSell,
          divider, flOrderHistory, flOrderList, ivNotations, rvNotations, tvChanges, tvCode,
          tvCurrentPrice, tvInvestment, tvLabelInvestment, tvLabelLot, tvLabelPercentage,
          tvLabelPrice, tvLabelPriceAvg, tvLabelReturns, tvLabelTotal, tvLot, tvName, tvPercentage,
          tvPrice, tvPriceAvg, tvReturns, tvTotal, vAccBoard, vBonus, vButtons, vDivider, vNotations,
          vStockDetails);
    }
    // Reached only by break; getResourceName converts the stored int id into its
    // package:type/entry name, so the message identifies the missing child by resource name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
