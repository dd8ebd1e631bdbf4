/*
 * Binds the buy/sell button layout, a LinearLayout root holding three MaterialButtons and an inner
 * section. Inflation funnels into bind, which checks btnBuy, btnSell, btnSingleBuy and
 * vBuySellSection in that order. vParent is then taken from the root itself, and a missing child
 * aborts with a NullPointerException naming its id.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class BuySellButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnSell;

  @NonNull
  public final MaterialButton btnSingleBuy;

  @NonNull
  public final LinearLayout vBuySellSection;

  /**
   * vParent and rootView point to the same LinearLayout, so changes made through one are seen
   * through the other.
   */
  @NonNull
  public final LinearLayout vParent;

  private BuySellButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialButton btnSell, @NonNull MaterialButton btnSingleBuy,
      @NonNull LinearLayout vBuySellSection, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnSingleBuy = btnSingleBuy;
    this.vBuySellSection = vBuySellSection;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_sell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySellButtonBinding bind(@NonNull View rootView) {
    // Remembers the current lookup, so the throw can name it.
    int id;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      MaterialButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnSingleBuy;
      MaterialButton btnSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleBuy == null) {
        break missingId;
      }

      id = R.id.vBuySellSection;
      LinearLayout vBuySellSection = ViewBindings.findChildViewById(rootView, id);
      if (vBuySellSection == null) {
        break missingId;
      }

      // The root layout itself is the vParent view.
      LinearLayout vParent = (LinearLayout) rootView;

      // The root is passed both as rootView and as vParent, so the binding holds the same object
      // twice.
      return new BuySellButtonBinding((LinearLayout) rootView, btnBuy, btnSell, btnSingleBuy,
          vBuySellSection, vParent);
    }
    // Reached only through a break, when id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
