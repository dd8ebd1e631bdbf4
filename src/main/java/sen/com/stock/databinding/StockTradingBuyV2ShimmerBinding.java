/*
 * Binds the views of the stock_trading_buy_v2_shimmer layout to typed final fields; the layout's
 * root is itself a ShimmerFrameLayout. inflate inflates the layout, optionally adds it to a
 * parent, and passes the new root to bind. bind resolves every child by ID in a fixed order and
 * hands them to the private constructor. vTabsLoader is the exception: bind does not search for it
 * but takes it from the root itself, so it and getRoot return the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockTradingBuyV2ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Refers to the same ShimmerFrameLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final ShimmerFrameLayout vTabsLoader;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters are plain
   * View, so a swapped pair would compile and silently wire the wrong view to a field.
   */
  private StockTradingBuyV2ShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull View v1, @NonNull View v10,
      @NonNull View v11, @NonNull View v12, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull ShimmerFrameLayout vTabsLoader) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vTabsLoader = vTabsLoader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTradingBuyV2ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * a NullPointerException. Inflating with attachToRoot false keeps root as the shimmer layout
   * itself rather than the parent.
   */
  @NonNull
  public static StockTradingBuyV2ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_trading_buy_v2_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingBuyV2ShimmerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in this order, so when several are missing, the first one in this sequence
      // is reported. For example, if v10 and v2 are both absent, the error names v10, because it
      // is looked up before v2.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root itself, cast. It can therefore never be
      // reported as missing, and a root of another type fails here with a ClassCastException only
      // after all the lookups have passed.
      ShimmerFrameLayout vTabsLoader = (ShimmerFrameLayout) rootView;

      return new StockTradingBuyV2ShimmerBinding((ShimmerFrameLayout) rootView, ll1, ll2, v1, v10,
          v11, v12, v2, v3, v4, v5, v6, v7, v8, v9, vDivider1, vDivider2, vTabsLoader);
    }
    // Reached only when a lookup broke out of the block. id still holds that lookup's ID, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
