/*
 * Binds a user-asset row with a ConstraintLayout root holding one AppCompatImageView and three
 * AppCompatTextView children. inflate builds the tree from R.layout.cell_coin_net_user_asset_item
 * and calls bind. bind resolves the four children by ID in field order, uses the root itself as
 * vParent, and builds the binding through the private constructor. The first missing ID stops it
 * with a NullPointerException whose message holds that ID's resource name.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_net_user_asset_item.xml file.
 *
 */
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

  /**
   * The same object as rootView, taken from the root in bind rather than searched for among the
   * children.
   */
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
    // parent is used only for layout parameters during inflation. The root is attached afterwards
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coin_net_user_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinNetUserAssetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was absent.
    // ivIcon is checked first, so it is the one reported when it is missing along with any text
    // view.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      AppCompatTextView tvAsset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Both this cast and the one in the return below require the root to be a ConstraintLayout;
      // otherwise they throw ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinNetUserAssetItemBinding((ConstraintLayout) rootView, ivIcon, tvAmount,
          tvAsset, tvQuantity, vParent);
    }
    // getResourceName turns the stored numeric ID into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
