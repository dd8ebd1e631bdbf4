/*
 * Binds the stock_cash_buy_market_v2_fragment layout, a LinearLayout root whose one required child
 * is a StockBuyFormSectionView. inflate builds the tree from the layout and passes it to bind.
 * bind then either returns a binding with both references set or throws an exception naming
 * svBuyForm.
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

import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionView;

import sen.com.stock.R;

public final class StockCashBuyMarketV2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockBuyFormSectionView svBuyForm;

  private StockCashBuyMarketV2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StockBuyFormSectionView svBuyForm) {
    this.rootView = rootView;
    this.svBuyForm = svBuyForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCashBuyMarketV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCashBuyMarketV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while keeping the root as the
    // returned view. The attach happens below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_cash_buy_market_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCashBuyMarketV2FragmentBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.svBuyForm;
      StockBuyFormSectionView svBuyForm = ViewBindings.findChildViewById(rootView, id);
      if (svBuyForm == null) {
        break missingId;
      }

      // Here the root is cast after the lookup, so a missing svBuyForm is reported before a wrong
      // root class would be.
      return new StockCashBuyMarketV2FragmentBinding((LinearLayout) rootView, svBuyForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
