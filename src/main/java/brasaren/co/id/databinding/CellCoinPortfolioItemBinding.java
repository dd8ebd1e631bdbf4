/*
 * Holds typed references to the views of the cell_coin_portfolio_item layout, whose root is a
 * ConstraintLayout. bind looks up nine child views by id in order. The included divider is found
 * as a plain View and wrapped in its own DividerBinding, and the root itself also serves as
 * vParent. The first id that is not found is named in a NullPointerException, so a returned
 * instance has no null fields. Both inflate overloads inflate the layout and delegate to bind.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.base.layout.databinding.DividerBinding;

public final class CellCoinPortfolioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included divider layout rather than a raw view; the divider's own views are
   * reached through it.
   */
  @NonNull
  public final DividerBinding include2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAssetBalance;

  @NonNull
  public final AppCompatTextView tvAssetId;

  @NonNull
  public final AppCompatTextView tvAssetQuantity;

  @NonNull
  public final TextView tvDelisted;

  @NonNull
  public final AppCompatTextView tvReturn;

  @NonNull
  public final Badge vBonusBadge;

  @NonNull
  public final LinearLayoutCompat vContainerAsset;

  /**
   * The same object as rootView, so vParent and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellCoinPortfolioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding include2, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvAssetBalance, @NonNull AppCompatTextView tvAssetId,
      @NonNull AppCompatTextView tvAssetQuantity, @NonNull TextView tvDelisted,
      @NonNull AppCompatTextView tvReturn, @NonNull Badge vBonusBadge,
      @NonNull LinearLayoutCompat vContainerAsset, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.include2 = include2;
    this.ivIcon = ivIcon;
    this.tvAssetBalance = tvAssetBalance;
    this.tvAssetId = tvAssetId;
    this.tvAssetQuantity = tvAssetQuantity;
    this.tvDelisted = tvDelisted;
    this.tvReturn = tvReturn;
    this.vBonusBadge = vBonusBadge;
    this.vContainerAsset = vContainerAsset;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches by itself,
   * so it returns the layout root for bind.
   */
  @NonNull
  public static CellCoinPortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coin_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include2;
      // The include is fetched as a plain View because its inner views belong to the divider
      // layout. DividerBinding.bind then wraps it before the remaining lookups run, so it must
      // succeed for binding to continue.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      DividerBinding binding_include2 = DividerBinding.bind(include2);

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetBalance;
      AppCompatTextView tvAssetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetBalance == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      AppCompatTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetQuantity;
      AppCompatTextView tvAssetQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetQuantity == null) {
        break missingId;
      }

      id = R.id.tvDelisted;
      TextView tvDelisted = ViewBindings.findChildViewById(rootView, id);
      if (tvDelisted == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      id = R.id.vContainerAsset;
      LinearLayoutCompat vContainerAsset = ViewBindings.findChildViewById(rootView, id);
      if (vContainerAsset == null) {
        break missingId;
      }

      // vParent needs no lookup because it is the root itself. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // The root is cast a second time for rootView, which yields the same instance as vParent.
      return new CellCoinPortfolioItemBinding((ConstraintLayout) rootView, binding_include2, ivIcon,
          tvAssetBalance, tvAssetId, tvAssetQuantity, tvDelisted, tvReturn, vBonusBadge,
          vContainerAsset, vParent);
    }
    // For example, if tvReturn is missing, id still holds R.id.tvReturn at the break, so the
    // message reports that name even though the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
