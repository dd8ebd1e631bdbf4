/*
 * Binds a shimmer loading row for a key/value price cell and exposes its two text views as final
 * fields. inflate builds the layout and passes the root to bind, which looks up tvKey and then
 * tvValue, and constructs the binding only when both are found. A missing view ends the lookup
 * with a NullPointerException naming that view's resource, so a layout edit that drops or renames
 * an id fails at bind time, not on later use.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockPriceBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private CellLoaderStockPriceBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, then adds the view separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Breaking out of this labeled block on the first null skips the constructor and falls through
    // to the error; for example, with tvKey present and tvValue absent, id is R.id.tvValue when
    // the break happens.
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CellLoaderStockPriceBinding((ShimmerFrameLayout) rootView, tvKey, tvValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
