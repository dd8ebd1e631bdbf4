/*
 * Gives typed access to the two buttons of the coin_share_trading_form_transaction_type_layout,
 * whose root is a MaterialCardView. inflate builds the layout and hands it to bind, which finds
 * btnBuyHeader and then btnSellHeader. If one is missing, bind throws a NullPointerException that
 * names the first id it cannot find. The trade lite fragment binding also calls bind directly on
 * its included header view.
 */
package id.co.brasaren.coin.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.share.R;

public final class CoinShareTradingFormTransactionTypeLayoutBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final Button btnBuyHeader;

  public final Button btnSellHeader;

  private CoinShareTradingFormTransactionTypeLayoutBinding(MaterialCardView rootView,
      Button btnBuyHeader, Button btnSellHeader) {
    this.rootView = rootView;
    this.btnBuyHeader = btnBuyHeader;
    this.btnSellHeader = btnSellHeader;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CoinShareTradingFormTransactionTypeLayoutBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  public static CoinShareTradingFormTransactionTypeLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root =
        inflater.inflate(R.layout.coin_share_trading_form_transaction_type_layout, parent, false);
    // Attaching by hand keeps the inflated card, not the parent, as the view given to bind; a null
    // parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinShareTradingFormTransactionTypeLayoutBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.btnBuyHeader;
      Button btnBuyHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyHeader == null) {
        break missingId;
      }

      id = R.id.btnSellHeader;
      Button btnSellHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnSellHeader == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast fails after both buttons were found.
      return new CoinShareTradingFormTransactionTypeLayoutBinding((MaterialCardView) rootView,
          btnBuyHeader, btnSellHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
