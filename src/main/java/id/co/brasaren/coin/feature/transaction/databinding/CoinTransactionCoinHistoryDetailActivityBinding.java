/*
 * Binds the history detail layout, a NestedScrollView root holding two divider Views, one
 * ImageView and sixteen TextViews, to public final fields. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up every child in a fixed order, stops at the first
 * one missing, and names its ID in a NullPointerException. Only when all nineteen are found does
 * it call the private constructor, so a binding never holds a null view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinHistoryDetailActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivTrxStatus;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvTrxAmount;

  @NonNull
  public final TextView tvTrxDescriptionTitle;

  @NonNull
  public final TextView tvTrxDescriptionValue;

  @NonNull
  public final TextView tvTrxDetailsSectionTitle;

  @NonNull
  public final TextView tvTrxIdTitle;

  @NonNull
  public final TextView tvTrxIdValue;

  @NonNull
  public final TextView tvTrxPostDateTitle;

  @NonNull
  public final TextView tvTrxPostDateValue;

  @NonNull
  public final TextView tvTrxStatusTitle;

  @NonNull
  public final TextView tvTrxStatusValue;

  @NonNull
  public final TextView tvTrxType;

  @NonNull
  public final TextView tvTrxTypeTitle;

  @NonNull
  public final TextView tvTrxTypeValue;

  /**
   * Takes each view in the same order that bind finds them; the parameter order must match the
   * call in bind exactly, since most parameters share the TextView type and a swap would still
   * compile.
   */
  private CoinTransactionCoinHistoryDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivTrxStatus,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderIdValue,
      @NonNull TextView tvTrxAmount, @NonNull TextView tvTrxDescriptionTitle,
      @NonNull TextView tvTrxDescriptionValue, @NonNull TextView tvTrxDetailsSectionTitle,
      @NonNull TextView tvTrxIdTitle, @NonNull TextView tvTrxIdValue,
      @NonNull TextView tvTrxPostDateTitle, @NonNull TextView tvTrxPostDateValue,
      @NonNull TextView tvTrxStatusTitle, @NonNull TextView tvTrxStatusValue,
      @NonNull TextView tvTrxType, @NonNull TextView tvTrxTypeTitle,
      @NonNull TextView tvTrxTypeValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivTrxStatus = ivTrxStatus;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvTrxAmount = tvTrxAmount;
    this.tvTrxDescriptionTitle = tvTrxDescriptionTitle;
    this.tvTrxDescriptionValue = tvTrxDescriptionValue;
    this.tvTrxDetailsSectionTitle = tvTrxDetailsSectionTitle;
    this.tvTrxIdTitle = tvTrxIdTitle;
    this.tvTrxIdValue = tvTrxIdValue;
    this.tvTrxPostDateTitle = tvTrxPostDateTitle;
    this.tvTrxPostDateValue = tvTrxPostDateValue;
    this.tvTrxStatusTitle = tvTrxStatusTitle;
    this.tvTrxStatusValue = tvTrxStatusValue;
    this.tvTrxType = tvTrxType;
    this.tvTrxTypeTitle = tvTrxTypeTitle;
    this.tvTrxTypeValue = tvTrxTypeValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinHistoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinHistoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.coin_transaction_coin_history_detail_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCoinHistoryDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.divider;
      // The dividers are typed as plain View, so any view type with this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivTrxStatus;
      // The generic return is cast on assignment, so a view with this ID that is not an ImageView
      // throws ClassCastException here instead of breaking out.
      ImageView ivTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTrxStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderIdValue;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent, the error reports the first
      // one in this sequence.
      id = R.id.tvTrxAmount;
      TextView tvTrxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxAmount == null) {
        break missingId;
      }

      id = R.id.tvTrxDescriptionTitle;
      TextView tvTrxDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxDescriptionValue;
      TextView tvTrxDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvTrxDetailsSectionTitle;
      TextView tvTrxDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxIdTitle;
      TextView tvTrxIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxIdTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxIdValue;
      TextView tvTrxIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxIdValue == null) {
        break missingId;
      }

      id = R.id.tvTrxPostDateTitle;
      TextView tvTrxPostDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxPostDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxPostDateValue;
      TextView tvTrxPostDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxPostDateValue == null) {
        break missingId;
      }

      id = R.id.tvTrxStatusTitle;
      TextView tvTrxStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxStatusValue;
      TextView tvTrxStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTrxType;
      TextView tvTrxType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxType == null) {
        break missingId;
      }

      id = R.id.tvTrxTypeTitle;
      TextView tvTrxTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxTypeValue;
      TextView tvTrxTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxTypeValue == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top view is not a NestedScrollView
      // fails here with ClassCastException.
      return new CoinTransactionCoinHistoryDetailActivityBinding((NestedScrollView) rootView,
          divider, divider2, ivTrxStatus, tvOrderIdTitle, tvOrderIdValue, tvTrxAmount,
          tvTrxDescriptionTitle, tvTrxDescriptionValue, tvTrxDetailsSectionTitle, tvTrxIdTitle,
          tvTrxIdValue, tvTrxPostDateTitle, tvTrxPostDateValue, tvTrxStatusTitle, tvTrxStatusValue,
          tvTrxType, tvTrxTypeTitle, tvTrxTypeValue);
    }
    // id holds the ID that failed. For example, if tvTrxIdTitle is absent, the nine lookups before
    // it succeed, id is R.id.tvTrxIdTitle, and the eight lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
