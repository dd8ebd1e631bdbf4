/*
 * Binds the net user asset row layout: a ConstraintLayout root with an icon and three text views
 * for amount, asset and quantity. inflate builds the tree and passes its root to bind. bind looks
 * the four children up in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that ID's resource name. The root is stored both privately for
 * getRoot() and publicly as vParent.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class CellCoinNetUserAssetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final ConstraintLayout vParent;

  private CellCoinNetUserAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAsset, @NonNull AppCompatTextView tvQuantity,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvQuantity = tvQuantity;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinNetUserAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinNetUserAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_coin_net_user_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinNetUserAssetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both tvAmount
      // and tvQuantity are absent, id stops at R.id.tvAmount and only that name appears in the
      // message.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // vParent needs no lookup because it is the root view itself; the cast requires a
      // ConstraintLayout root.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinNetUserAssetItemBinding((ConstraintLayout) rootView, ivIcon, tvAmount,
          tvAsset, tvQuantity, vParent);
    }
    // Runs only after a break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
