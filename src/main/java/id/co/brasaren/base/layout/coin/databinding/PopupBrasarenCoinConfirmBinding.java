/*
 * Binds the views of the popup_brasaren_coin_confirm layout to typed fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each id in a fixed order, casts the result and passes
 * everything to the private constructor. A single int id is shared across the lookups, so when one
 * view is missing the labeled block is left and that id's resource name goes into a
 * NullPointerException. The root CardView is held twice: privately behind getRoot and publicly as
 * vParent.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.coin.R;

/**
 * Holds direct references to the views of popup_brasaren_coin_confirm that have ids. Instances come
 * only from bind, directly or through inflate. bind fails unless every listed view is present, so
 * no field here is ever null.
 */
public final class PopupBrasarenCoinConfirmBinding implements ViewBinding {
  /**
   * Same object as vParent, because bind passes the one rootView, cast to CardView, for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final MaterialCheckBox cbQuick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final AppCompatImageView ivFeeInfo;

  @NonNull
  public final AppCompatImageView ivTaxInfo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Exists only in this confirm binding, along with tvSLConfirmedPercentage and
   * tvSLConfirmedPrice; bind fails if the inflated layout lacks any of the three.
   */
  @NonNull
  public final LinearLayout slBuyConfirmationSection;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFeeAmount;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final TextView tvSLConfirmedPercentage;

  @NonNull
  public final TextView tvSLConfirmedPrice;

  @NonNull
  public final AppCompatTextView tvTaxTitle;

  @NonNull
  public final AppCompatTextView tvTaxValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final ConstraintLayout vFee;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Not found by id: bind assigns the root view itself, so vParent == getRoot() for every
   * instance.
   */
  @NonNull
  public final CardView vParent;

  @NonNull
  public final ConstraintLayout vTax;

  /**
   * Stores the views as given without checking them; its only caller is bind, which has already
   * rejected every null lookup.
   */
  private PopupBrasarenCoinConfirmBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull MaterialCheckBox cbQuick, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoinLogo, @NonNull AppCompatImageView ivFeeInfo,
      @NonNull AppCompatImageView ivTaxInfo, @NonNull RecyclerView rvList,
      @NonNull LinearLayout slBuyConfirmationSection, @NonNull TextView tvCoinName,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvFeeAmount,
      @NonNull AppCompatTextView tvFeeTitle, @NonNull TextView tvSLConfirmedPercentage,
      @NonNull TextView tvSLConfirmedPrice, @NonNull AppCompatTextView tvTaxTitle,
      @NonNull AppCompatTextView tvTaxValue, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalLabel, @NonNull ConstraintLayout vFee, @NonNull LinearLayout vHeader,
      @NonNull CardView vParent, @NonNull ConstraintLayout vTax) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cbQuick = cbQuick;
    this.ivClose = ivClose;
    this.ivCoinLogo = ivCoinLogo;
    this.ivFeeInfo = ivFeeInfo;
    this.ivTaxInfo = ivTaxInfo;
    this.rvList = rvList;
    this.slBuyConfirmationSection = slBuyConfirmationSection;
    this.tvCoinName = tvCoinName;
    this.tvDescription = tvDescription;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeTitle = tvFeeTitle;
    this.tvSLConfirmedPercentage = tvSLConfirmedPercentage;
    this.tvSLConfirmedPrice = tvSLConfirmedPrice;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTaxValue = tvTaxValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.vFee = vFee;
    this.vHeader = vHeader;
    this.vParent = vParent;
    this.vTax = vTax;
  }

  /**
   * Returns the CardView that inflate produced or that was handed to bind; it is in a parent only
   * if the caller asked inflate to attach it or added it elsewhere.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the root in XML are not applied, and the caller
   * must add the root to a container itself.
   */
  @NonNull
  public static PopupBrasarenCoinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenCoinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so parent only supplies layout params for the root;
    // attaching is done separately below so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.popup_brasaren_coin_confirm, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenCoinConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The 23 lookups run in field order and stop at the first null. For example, if tvTotal is
    // absent, id still holds R.id.tvTotal when the block is left, and tvTotalLabel, vFee, vHeader
    // and vTax are never searched.
    missingId: {
      id = R.id.btnNegative;
      // findChildViewById searches the root's descendants, not the root itself. If a view with
      // this id has a different type, the cast throws ClassCastException instead of the
      // NullPointerException below.
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cbQuick;
      MaterialCheckBox cbQuick = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbQuick == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoinLogo;
      ImageView ivCoinLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.ivFeeInfo;
      AppCompatImageView ivFeeInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfo == null) {
        break missingId;
      }

      id = R.id.ivTaxInfo;
      AppCompatImageView ivTaxInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaxInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.slBuyConfirmationSection;
      LinearLayout slBuyConfirmationSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slBuyConfirmationSection == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      AppCompatTextView tvFeeAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvSLConfirmedPercentage;
      TextView tvSLConfirmedPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSLConfirmedPercentage == null) {
        break missingId;
      }

      id = R.id.tvSLConfirmedPrice;
      TextView tvSLConfirmedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSLConfirmedPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      AppCompatTextView tvTaxTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      AppCompatTextView tvTaxValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.vFee;
      ConstraintLayout vFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vFee == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is used directly as vParent. A root that is not a CardView throws
      // ClassCastException here, before vTax is looked up.
      CardView vParent = (CardView) rootView;

      id = R.id.vTax;
      ConstraintLayout vTax = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTax == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no argument here is null.
      return new PopupBrasarenCoinConfirmBinding((CardView) rootView, btnNegative, btnPositive, cbQuick,
          ivClose, ivCoinLogo, ivFeeInfo, ivTaxInfo, rvList, slBuyConfirmationSection, tvCoinName,
          tvDescription, tvFeeAmount, tvFeeTitle, tvSLConfirmedPercentage, tvSLConfirmedPrice,
          tvTaxTitle, tvTaxValue, tvTitle, tvTotal, tvTotalLabel, vFee, vHeader, vParent, vTax);
    }
    // Only a break reaches this line, so id is the lookup that failed. getResourceName turns it
    // into package:type/entry form, for example ending in ":id/tvTotal", which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
