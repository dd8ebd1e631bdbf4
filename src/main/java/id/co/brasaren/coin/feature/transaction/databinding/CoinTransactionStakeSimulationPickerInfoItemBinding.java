/*
 * Wraps an item layout whose root is a ConstraintLayout. inflate creates the layout and forwards
 * its root to bind, and bind requires four descendants by id before building the object. vParent
 * and the private rootView point to one view, while vInfo is a separate ConstraintLayout found
 * below the root.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeSimulationPickerInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final ConstraintLayout vInfo;

  /**
   * Set from the root cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CoinTransactionStakeSimulationPickerInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoTitle,
      @NonNull ConstraintLayout vInfo, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.vInfo = vInfo;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always gets the item root even
    // when it is added to parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_stake_simulation_picker_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerInfoItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Views are searched in the order ivInfo, tvInfoDesc, tvInfoTitle, vInfo. So when both text
    // views are missing, the message names tvInfoDesc and tvInfoTitle is never searched.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.vInfo;
      ConstraintLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // vParent comes from casting rootView rather than from a lookup, because findChildViewById
      // does not match rootView itself.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionStakeSimulationPickerInfoItemBinding((ConstraintLayout) rootView,
          ivInfo, tvInfoDesc, tvInfoTitle, vInfo, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
