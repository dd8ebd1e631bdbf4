/*
 * Holds typed references to the views of the coin_bonus_item_layout card so callers can reach them
 * without repeated id lookups. The inflate methods inflate that layout and pass its root to bind;
 * bind can also be called directly on a view already inflated from it. bind looks up each child by
 * id and stops at the first one that is absent, throwing with that id's resource name, so every
 * instance that is built has all its fields set. The card root is exposed both through getRoot and
 * through the vParent field.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import sen.com.coin.R;

public final class CoinBonusItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final AppCompatTextView tvAvailableSellDate;

  @NonNull
  public final AppCompatTextView tvCanBeSold;

  @NonNull
  public final AppCompatTextView tvCoinAssetCode;

  @NonNull
  public final AppCompatTextView tvCoinAssetName;

  @NonNull
  public final AppCompatTextView tvCoinQty;

  @NonNull
  public final AppCompatTextView tvSellStatus;

  /**
   * Same view as rootView. It is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView vParent;

  @NonNull
  public final LinearProgressIndicator vProgressMaturity;

  private CoinBonusItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline glVertical, @NonNull ImageView ivCheck, @NonNull ImageView ivCoinIcon,
      @NonNull AppCompatTextView tvAvailableSellDate, @NonNull AppCompatTextView tvCanBeSold,
      @NonNull AppCompatTextView tvCoinAssetCode, @NonNull AppCompatTextView tvCoinAssetName,
      @NonNull AppCompatTextView tvCoinQty, @NonNull AppCompatTextView tvSellStatus,
      @NonNull MaterialCardView vParent, @NonNull LinearProgressIndicator vProgressMaturity) {
    this.rootView = rootView;
    this.glVertical = glVertical;
    this.ivCheck = ivCheck;
    this.ivCoinIcon = ivCoinIcon;
    this.tvAvailableSellDate = tvAvailableSellDate;
    this.tvCanBeSold = tvCanBeSold;
    this.tvCoinAssetCode = tvCoinAssetCode;
    this.tvCoinAssetName = tvCoinAssetName;
    this.tvCoinQty = tvCoinQty;
    this.tvSellStatus = tvSellStatus;
    this.vParent = vParent;
    this.vProgressMaturity = vProgressMaturity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBonusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBonusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the view detached. Attaching, when asked, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.coin_bonus_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBonusItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id names the
    // view that was not found. For example, if glVertical is found but ivCheck is absent, the
    // exception names ivCheck's resource.
    missingId: {
      id = R.id.glVertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tvAvailableSellDate;
      AppCompatTextView tvAvailableSellDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSellDate == null) {
        break missingId;
      }

      id = R.id.tvCanBeSold;
      AppCompatTextView tvCanBeSold = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBeSold == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetCode;
      AppCompatTextView tvCoinAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetCode == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetName;
      AppCompatTextView tvCoinAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetName == null) {
        break missingId;
      }

      id = R.id.tvCoinQty;
      AppCompatTextView tvCoinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinQty == null) {
        break missingId;
      }

      id = R.id.tvSellStatus;
      AppCompatTextView tvSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSellStatus == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is not updated here. A root that is not a
      // MaterialCardView raises ClassCastException instead of the missing-view message.
      MaterialCardView vParent = (MaterialCardView) rootView;

      id = R.id.vProgressMaturity;
      LinearProgressIndicator vProgressMaturity = ViewBindings.findChildViewById(rootView, id);
      if (vProgressMaturity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter.
      return new CoinBonusItemLayoutBinding((MaterialCardView) rootView, glVertical, ivCheck,
          ivCoinIcon, tvAvailableSellDate, tvCanBeSold, tvCoinAssetCode, tvCoinAssetName, tvCoinQty,
          tvSellStatus, vParent, vProgressMaturity);
    }
    // getResourceName returns a qualified name such as package:id/entry, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
