/*
 * Holds direct references to the root and nine child views of the
 * coin_transaction_trading_lite_confirmation_popup layout, so callers skip repeated id lookups.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Every field is final and set once, so a binding always matches the single view
 * tree it was built from.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.customView.Badge;

public final class CoinTransactionTradingLiteConfirmationPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialCheckBox cbQuick;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final Badge vBonusBadge;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * child for null.
   */
  private CoinTransactionTradingLiteConfirmationPopupBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnAction,
      @NonNull MaterialCheckBox cbQuick, @NonNull ImageView ivIcon, @NonNull TextView tvAssetId,
      @NonNull TextView tvAssetName, @NonNull TextView tvDisclaimer, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotal, @NonNull Badge vBonusBadge) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cbQuick = cbQuick;
    this.ivIcon = ivIcon;
    this.tvAssetId = tvAssetId;
    this.tvAssetName = tvAssetName;
    this.tvDisclaimer = tvDisclaimer;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
    this.vBonusBadge = vBonusBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingLiteConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingLiteConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is always false here and is done separately below, so the inflated root, not the parent,
    // goes on to bind.
    View root = inflater.inflate(R.layout.coin_transaction_trading_lite_confirmation_popup, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingLiteConfirmationPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block is
    // left, id still names that failed view. For example, if cbQuick and tvTotal are both absent,
    // the second step breaks first and cbQuick is reported.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cbQuick;
      MaterialCheckBox cbQuick = ViewBindings.findChildViewById(rootView, id);
      if (cbQuick == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new CoinTransactionTradingLiteConfirmationPopupBinding((LinearLayoutCompat) rootView,
          btnAction, cbQuick, ivIcon, tvAssetId, tvAssetName, tvDisclaimer, tvQuantity, tvTotal,
          vBonusBadge);
    }
    // getResourceName turns the numeric id into its package-qualified name ending in, say,
    // id/cbQuick, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
