/*
 * Turns an inflated item layout into an object with one field per needed view. Either inflate
 * method inflates the layout and calls bind. bind finds ivAssetLogo, tvAssetFullName, tvAssetName
 * and vAsset below the root and stops at the first one absent. Otherwise it builds the object,
 * with the root also stored as vParent.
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

public final class CoinTransactionStakeSimulationPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssetLogo;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final ConstraintLayout vAsset;

  /**
   * Not looked up by id: bind fills it with the cast root, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CoinTransactionStakeSimulationPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssetLogo, @NonNull TextView tvAssetFullName,
      @NonNull TextView tvAssetName, @NonNull ConstraintLayout vAsset,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivAssetLogo = ivAssetLogo;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.vAsset = vAsset;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so root layout attributes have no container
    // to resolve against and the item is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the item root, which bind
    // requires. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_stake_simulation_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Since tvAssetFullName is searched before tvAssetName, a layout missing both reports
    // tvAssetFullName. A layout missing only vAsset gets through three lookups and reports vAsset.
    missingId: {
      id = R.id.ivAssetLogo;
      ImageView ivAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetLogo == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.vAsset;
      ConstraintLayout vAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAsset == null) {
        break missingId;
      }

      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionStakeSimulationPickerItemBinding((ConstraintLayout) rootView,
          ivAssetLogo, tvAssetFullName, tvAssetName, vAsset, vParent);
    }
    // The message names the single id that caused the break, never a list of all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
