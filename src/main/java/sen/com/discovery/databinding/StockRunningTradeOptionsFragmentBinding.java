/*
 * Binds the layout stock_running_trade_options_fragment. Its LinearLayout root holds a close icon,
 * a stock code text, three LinearLayout rows named for buy, detail and sell, and a
 * ShimmerFrameLayout. inflate loads the layout and delegates to bind, which resolves every child
 * by id before building the object, so a binding either holds all six views or is never created.
 * The private constructor sets every field once.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class StockRunningTradeOptionsFragmentBinding implements ViewBinding {
  /**
   * This is the same instance that getRoot returns, and getRoot is the only way it is exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final LinearLayout vStockBuy;

  @NonNull
  public final LinearLayout vStockDetail;

  @NonNull
  public final LinearLayout vStockSell;

  /**
   * The field is typed as ShimmerFrameLayout from the com.facebook.shimmer library, so the
   * layout's view with this id must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout vStockSellShimmer;

  private StockRunningTradeOptionsFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivClose, @NonNull final TextView tvStockCode,
      @NonNull final LinearLayout vStockBuy, @NonNull final LinearLayout vStockDetail,
      @NonNull final LinearLayout vStockSell, @NonNull final ShimmerFrameLayout vStockSellShimmer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvStockCode = tvStockCode;
    this.vStockBuy = vStockBuy;
    this.vStockDetail = vStockDetail;
    this.vStockSell = vStockSell;
    this.vStockSellShimmer = vStockSellShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeOptionsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeOptionsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is given only for layout params. Whether the view is attached is decided by
    // attachToParent below, which needs parent to be non-null when true.
    final View root = inflater.inflate(R.layout.stock_running_trade_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeOptionsFragmentBinding bind(@NonNull final View rootView) {
    // Lookups run in field order and stop at the first missing id, so the exception names only
    // that id even if later ids are also absent.
    final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    if (ivClose == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.ivClose);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvStockCode = ViewBindings.findChildViewById(rootView, R.id.tvStockCode);
    if (tvStockCode == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvStockCode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final LinearLayout vStockBuy = ViewBindings.findChildViewById(rootView, R.id.vStockBuy);
    if (vStockBuy == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vStockBuy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final LinearLayout vStockDetail = ViewBindings.findChildViewById(rootView, R.id.vStockDetail);
    if (vStockDetail == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vStockDetail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final LinearLayout vStockSell = ViewBindings.findChildViewById(rootView, R.id.vStockSell);
    if (vStockSell == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vStockSell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Like the other lookups, the result is cast to the declared type. A view with this id but of
    // another class throws ClassCastException rather than yielding null.
    final ShimmerFrameLayout vStockSellShimmer = ViewBindings.findChildViewById(rootView, R.id.vStockSellShimmer);
    if (vStockSellShimmer == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vStockSellShimmer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast last, after all children are found. A non-LinearLayout root throws
    // ClassCastException even when every child exists.
    return new StockRunningTradeOptionsFragmentBinding((LinearLayout) rootView, ivClose, tvStockCode, vStockBuy, vStockDetail, vStockSell, vStockSellShimmer);
  }
}
