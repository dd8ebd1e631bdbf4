/*
 * Wraps a shimmer placeholder cell for a currency rate row: a ShimmerFrameLayout root with an icon
 * view and four text views. Inflating the cell_loader_currency_rate layout and wrapping an
 * existing view both end in bind, so the same presence checks apply either way. A binding is
 * returned only once every child is found.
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

public final class CellLoaderCurrencyRateBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Declared as View, so this lookup accepts any view class with the ID; the TextView fields
   * instead cast the result and fail on a mismatched class.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePct;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  private CellLoaderCurrencyRateBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View ivIcon,
      @NonNull TextView tvChange, @NonNull TextView tvChangePct, @NonNull TextView tvCode,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChange = tvChange;
    this.tvChangePct = tvChangePct;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderCurrencyRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderCurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it only when asked, which
    // means a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.cell_loader_currency_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderCurrencyRateBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of the block, skipping the rest; id then names
    // that child for the exception below.
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChangePct;
      TextView tvChangePct = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePct == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root is the last step, so a missing child is reported before a wrong root
      // class would be.
      return new CellLoaderCurrencyRateBinding((ShimmerFrameLayout) rootView, ivIcon, tvChange,
          tvChangePct, tvCode, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
