/*
 * Wraps the views of the coin_transaction_send_and_receive_order_detail_activity layout so code
 * can reach each one through a typed final field instead of repeated lookups by id. Control enters
 * through inflate, which builds the view tree from that layout and optionally attaches it to a
 * parent, then always passes the root to bind. bind finds every required child, stops at the first
 * one that is absent, and only calls the private constructor when all of them are present. The
 * resulting object holds no state beyond those references, so getRoot and the fields always
 * describe the same tree.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Every instance comes from bind, so each public field has already been checked to be present when
 * a caller receives the object; the fields are final, so a new tree needs a new bind call rather
 * than reuse of an old binding.
 */
public final class CoinTransactionSendAndReceiveOrderDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its type is NestedScrollView
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is the descendant of the root whose resource id has the same name, as
   * looked up in bind, and its declared type is the type bind assigns the lookup result to.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTrxStatus;

  @NonNull
  public final LinearLayout llFooterBappebti;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvNameAddress;

  @NonNull
  public final TextView tvNetworkFeeTitle;

  @NonNull
  public final TextView tvNetworkFeeValue;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxAmountEstimate;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final AppCompatTextView tvTrxAddress;

  @NonNull
  public final TextView tvTrxAmount;

  @NonNull
  public final TextView tvTrxDetailsSectionTitle;

  @NonNull
  public final TextView tvTrxHashTitle;

  @NonNull
  public final TextView tvTrxHashValue;

  @NonNull
  public final TextView tvTrxIdTitle;

  @NonNull
  public final TextView tvTrxIdValue;

  @NonNull
  public final TextView tvTrxNetworkTitle;

  @NonNull
  public final TextView tvTrxNetworkValue;

  @NonNull
  public final TextView tvTrxNoteTitle;

  @NonNull
  public final TextView tvTrxNoteValue;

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

  @NonNull
  public final LinearLayoutCompat vTrxAddress;

  private CoinTransactionSendAndReceiveOrderDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull Guideline guideline,
      @NonNull ImageView ivTrxStatus, @NonNull LinearLayout llFooterBappebti,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvNameAddress,
      @NonNull TextView tvNetworkFeeTitle, @NonNull TextView tvNetworkFeeValue,
      @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxAmountEstimate,
      @NonNull TextView tvTaxTitle, @NonNull AppCompatTextView tvTrxAddress,
      @NonNull TextView tvTrxAmount, @NonNull TextView tvTrxDetailsSectionTitle,
      @NonNull TextView tvTrxHashTitle, @NonNull TextView tvTrxHashValue,
      @NonNull TextView tvTrxIdTitle, @NonNull TextView tvTrxIdValue,
      @NonNull TextView tvTrxNetworkTitle, @NonNull TextView tvTrxNetworkValue,
      @NonNull TextView tvTrxNoteTitle, @NonNull TextView tvTrxNoteValue,
      @NonNull TextView tvTrxPostDateTitle, @NonNull TextView tvTrxPostDateValue,
      @NonNull TextView tvTrxStatusTitle, @NonNull TextView tvTrxStatusValue,
      @NonNull TextView tvTrxType, @NonNull TextView tvTrxTypeTitle,
      @NonNull TextView tvTrxTypeValue, @NonNull LinearLayoutCompat vTrxAddress) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.ivTrxStatus = ivTrxStatus;
    this.llFooterBappebti = llFooterBappebti;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNameAddress = tvNameAddress;
    this.tvNetworkFeeTitle = tvNetworkFeeTitle;
    this.tvNetworkFeeValue = tvNetworkFeeValue;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxAmountEstimate = tvTaxAmountEstimate;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTrxAddress = tvTrxAddress;
    this.tvTrxAmount = tvTrxAmount;
    this.tvTrxDetailsSectionTitle = tvTrxDetailsSectionTitle;
    this.tvTrxHashTitle = tvTrxHashTitle;
    this.tvTrxHashValue = tvTrxHashValue;
    this.tvTrxIdTitle = tvTrxIdTitle;
    this.tvTrxIdValue = tvTrxIdValue;
    this.tvTrxNetworkTitle = tvTrxNetworkTitle;
    this.tvTrxNetworkValue = tvTrxNetworkValue;
    this.tvTrxNoteTitle = tvTrxNoteTitle;
    this.tvTrxNoteValue = tvTrxNoteValue;
    this.tvTrxPostDateTitle = tvTrxPostDateTitle;
    this.tvTrxPostDateValue = tvTrxPostDateValue;
    this.tvTrxStatusTitle = tvTrxStatusTitle;
    this.tvTrxStatusValue = tvTrxStatusValue;
    this.tvTrxType = tvTrxType;
    this.tvTrxTypeTitle = tvTrxTypeTitle;
    this.tvTrxTypeValue = tvTrxTypeValue;
    this.vTrxAddress = vTrxAddress;
  }

  /**
   * Returns the same object bind received, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the inflated root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static CoinTransactionSendAndReceiveOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it only if asked, and then binds; when attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static CoinTransactionSendAndReceiveOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build layout parameters suited
    // to that parent without adding the view yet; with a null parent the root's own layout
    // attributes are not turned into parameters.
    View root = inflater.inflate(R.layout.coin_transaction_send_and_receive_order_detail_activity, parent, false);
    // Attaching here instead of inside inflate keeps the value returned by inflate as the layout
    // root rather than the parent, which is the view bind needs to search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionSendAndReceiveOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id it is about to look up before testing the result, so breaking out of
    // this labeled block leaves id naming the view that was not found; falling through every step
    // returns from inside the block instead.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent: if both divider and tvTrxHashValue are missing, only divider is named.
      id = R.id.divider;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches; a match whose type differs from the declared variable type fails
      // with ClassCastException at the assignment rather than taking the break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTrxStatus;
      ImageView ivTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTrxStatus == null) {
        break missingId;
      }

      id = R.id.llFooterBappebti;
      LinearLayout llFooterBappebti = ViewBindings.findChildViewById(rootView, id);
      if (llFooterBappebti == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvNameAddress;
      AppCompatTextView tvNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tvNetworkFeeTitle;
      TextView tvNetworkFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkFeeValue;
      TextView tvNetworkFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTaxAmountEstimate;
      TextView tvTaxAmountEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmountEstimate == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxAddress;
      AppCompatTextView tvTrxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxAddress == null) {
        break missingId;
      }

      id = R.id.tvTrxAmount;
      TextView tvTrxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxAmount == null) {
        break missingId;
      }

      id = R.id.tvTrxDetailsSectionTitle;
      TextView tvTrxDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxHashTitle;
      TextView tvTrxHashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxHashTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxHashValue;
      TextView tvTrxHashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxHashValue == null) {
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

      id = R.id.tvTrxNetworkTitle;
      TextView tvTrxNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxNetworkValue;
      TextView tvTrxNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxNetworkValue == null) {
        break missingId;
      }

      id = R.id.tvTrxNoteTitle;
      TextView tvTrxNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxNoteValue;
      TextView tvTrxNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxNoteValue == null) {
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

      // Last check; reaching the return below means all thirty-one children were found.
      id = R.id.vTrxAddress;
      LinearLayoutCompat vTrxAddress = ViewBindings.findChildViewById(rootView, id);
      if (vTrxAddress == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException only when all ids resolve; otherwise the missing-id error comes first.
      return new CoinTransactionSendAndReceiveOrderDetailActivityBinding((NestedScrollView) rootView,
          divider, divider2, guideline, ivTrxStatus, llFooterBappebti, tvAddressTitle, tvNameAddress,
          tvNetworkFeeTitle, tvNetworkFeeValue, tvTaxAmount, tvTaxAmountEstimate, tvTaxTitle,
          tvTrxAddress, tvTrxAmount, tvTrxDetailsSectionTitle, tvTrxHashTitle, tvTrxHashValue,
          tvTrxIdTitle, tvTrxIdValue, tvTrxNetworkTitle, tvTrxNetworkValue, tvTrxNoteTitle,
          tvTrxNoteValue, tvTrxPostDateTitle, tvTrxPostDateValue, tvTrxStatusTitle, tvTrxStatusValue,
          tvTrxType, tvTrxTypeTitle, tvTrxTypeValue, vTrxAddress);
    }
    // Reached only through a break, with id still set to the failing lookup; for a missing
    // tvTaxAmount, getResourceName returns a full name of the form package:id/tvTaxAmount and the
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is a plain NullPointerException, so the message is the only thing that
    // tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
