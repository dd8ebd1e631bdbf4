/*
 * Binds the stock_bonus_transaction_activity layout, a LinearLayout root with a single required
 * FrameLayout child. inflate builds the tree and calls bind, which looks up flBonusTransaction and
 * builds the binding only if it is found.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockBonusTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBonusTransaction;

  private StockBonusTransactionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBonusTransaction) {
    this.rootView = rootView;
    this.flBonusTransaction = flBonusTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBonusTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBonusTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.stock_bonus_transaction_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBonusTransactionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports flBonusTransaction.
      id = R.id.flBonusTransaction;
      FrameLayout flBonusTransaction = ViewBindings.findChildViewById(rootView, id);
      if (flBonusTransaction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new StockBonusTransactionActivityBinding((LinearLayout) rootView, flBonusTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
