/*
 * Gives typed access to a layout with two TextViews, R.layout.coin_transaction_simulation_item,
 * whose root is a LinearLayoutCompat. Both inflate overloads end in bind, which finds tvLabel and
 * then tvNumber under the root. If either is absent, bind throws with the missing id's resource
 * name.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionSimulationItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView tvLabel;

  public final TextView tvNumber;

  /**
   * Same object as the root; bind assigns it from the root cast, not from a lookup.
   */
  public final LinearLayoutCompat vParent;

  private CoinTransactionSimulationItemBinding(LinearLayoutCompat rootView, TextView tvLabel,
      TextView tvNumber, LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.vParent = vParent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CoinTransactionSimulationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  public static CoinTransactionSimulationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_simulation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionSimulationItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException before the constructor
      // runs.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CoinTransactionSimulationItemBinding((LinearLayoutCompat) rootView, tvLabel,
          tvNumber, vParent);
    }
    // If tvLabel is missing, tvNumber is never looked up and the message names tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
