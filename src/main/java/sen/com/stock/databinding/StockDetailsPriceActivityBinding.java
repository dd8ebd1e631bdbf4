/*
 * Gives typed access to the stock_details_price_activity layout, a RelativeLayout root containing
 * two buttons, four frame containers, a list and a bottom row of texts. inflate creates the tree
 * and hands its root to bind. bind looks up all thirteen children by id in a fixed order and
 * passes them with the root to the private constructor. A missing child stops the lookups at that
 * point and surfaces as a NullPointerException with the child's resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockDetailsPriceActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  /**
   * This class fills none of the four FrameLayout containers; their content is left to whoever
   * holds the binding.
   */
  @NonNull
  public final FrameLayout flNetAct;

  @NonNull
  public final FrameLayout flPriceMovement;

  @NonNull
  public final FrameLayout flPriceRange;

  @NonNull
  public final FrameLayout flTradingTime;

  /**
   * This class and the historical binding both look up R.id.rvList, but each searches only the
   * tree passed to its own bind, so neither picks up the other's list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomReturns;

  @NonNull
  public final RelativeLayout vActions;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vButtons;

  /**
   * Takes the root plus thirteen children that bind has already checked for null; because it is
   * private, no other code can build a binding with a missing child.
   */
  private StockDetailsPriceActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnSell, @NonNull FrameLayout flNetAct, @NonNull FrameLayout flPriceMovement,
      @NonNull FrameLayout flPriceRange, @NonNull FrameLayout flTradingTime,
      @NonNull RecyclerView rvList, @NonNull TextView tvBottomName,
      @NonNull TextView tvBottomPrice, @NonNull TextView tvBottomReturns,
      @NonNull RelativeLayout vActions, @NonNull LinearLayout vBottom,
      @NonNull LinearLayout vButtons) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.flNetAct = flNetAct;
    this.flPriceMovement = flPriceMovement;
    this.flPriceRange = flPriceRange;
    this.flTradingTime = flTradingTime;
    this.rvList = rvList;
    this.tvBottomName = tvBottomName;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomReturns = tvBottomReturns;
    this.vActions = vActions;
    this.vBottom = vBottom;
    this.vButtons = vButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; any attachment happens in
    // the addView below.
    View root = inflater.inflate(R.layout.stock_details_price_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsPriceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block, leaving id set to the view that
    // was not found.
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

      id = R.id.flNetAct;
      FrameLayout flNetAct = ViewBindings.findChildViewById(rootView, id);
      if (flNetAct == null) {
        break missingId;
      }

      id = R.id.flPriceMovement;
      FrameLayout flPriceMovement = ViewBindings.findChildViewById(rootView, id);
      if (flPriceMovement == null) {
        break missingId;
      }

      id = R.id.flPriceRange;
      FrameLayout flPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (flPriceRange == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBottomName;
      TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tvBottomPrice;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomReturns;
      TextView tvBottomReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturns == null) {
        break missingId;
      }

      id = R.id.vActions;
      RelativeLayout vActions = ViewBindings.findChildViewById(rootView, id);
      if (vActions == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new StockDetailsPriceActivityBinding((RelativeLayout) rootView, btnBuy, btnSell,
          flNetAct, flPriceMovement, flPriceRange, flTradingTime, rvList, tvBottomName,
          tvBottomPrice, tvBottomReturns, vActions, vBottom, vButtons);
    }
    // Example: in a layout lacking vActions, the ten lookups before it succeed, the break leaves
    // id as R.id.vActions, and the message ends with that id's package:type/name string; vBottom
    // and vButtons are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
