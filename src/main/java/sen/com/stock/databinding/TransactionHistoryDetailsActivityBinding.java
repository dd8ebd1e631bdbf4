/*
 * Wraps the inflated transaction-details layout and holds direct references to its dividers, a
 * Group, a status ImageView and its title and value TextViews, so callers read them as fields
 * instead of calling findViewById. Both inflate overloads inflate the layout resource and hand the
 * root to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor. If any child is missing, bind stops at the first absent id and throws a
 * NullPointerException naming that resource, so a returned binding has every field set. The root
 * must be a NestedScrollView, which getRoot returns.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; all fields are final and fixed for the binding's lifetime.
 */
public final class TransactionHistoryDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, narrowed to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three dividers are held as plain View references, so only View methods are available on
   * them, yet bind still requires each one to exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one can show or hide several detail views at once.
   */
  @NonNull
  public final Group gTransactionDetail;

  @NonNull
  public final ImageView ivTrxStatus;

  @NonNull
  public final TextView tvDepositRdnTitle;

  @NonNull
  public final TextView tvDepositRdnValue;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTaxValue;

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
  public final TextView tvTrxInformationSectionTitle;

  @NonNull
  public final TextView tvTrxOtherTitle;

  @NonNull
  public final TextView tvTrxOtherValue;

  @NonNull
  public final TextView tvTrxPostDateTitle;

  @NonNull
  public final TextView tvTrxPostDateValue;

  @NonNull
  public final TextView tvTrxStatusTitle;

  @NonNull
  public final TextView tvTrxStatusValue;

  @NonNull
  public final TextView tvTrxTotalTitle;

  @NonNull
  public final TextView tvTrxTotalValue;

  @NonNull
  public final TextView tvTrxType;

  @NonNull
  public final TextView tvTrxTypeTitle;

  @NonNull
  public final TextView tvTrxTypeValue;

  /**
   * Only stores the references; every null check has already happened in bind, so the constructor
   * does no validation of its own.
   */
  private TransactionHistoryDetailsActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull Group gTransactionDetail, @NonNull ImageView ivTrxStatus,
      @NonNull TextView tvDepositRdnTitle, @NonNull TextView tvDepositRdnValue,
      @NonNull TextView tvTaxTitle, @NonNull TextView tvTaxValue, @NonNull TextView tvTrxAmount,
      @NonNull TextView tvTrxDescriptionTitle, @NonNull TextView tvTrxDescriptionValue,
      @NonNull TextView tvTrxDetailsSectionTitle, @NonNull TextView tvTrxIdTitle,
      @NonNull TextView tvTrxIdValue, @NonNull TextView tvTrxInformationSectionTitle,
      @NonNull TextView tvTrxOtherTitle, @NonNull TextView tvTrxOtherValue,
      @NonNull TextView tvTrxPostDateTitle, @NonNull TextView tvTrxPostDateValue,
      @NonNull TextView tvTrxStatusTitle, @NonNull TextView tvTrxStatusValue,
      @NonNull TextView tvTrxTotalTitle, @NonNull TextView tvTrxTotalValue,
      @NonNull TextView tvTrxType, @NonNull TextView tvTrxTypeTitle,
      @NonNull TextView tvTrxTypeValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.gTransactionDetail = gTransactionDetail;
    this.ivTrxStatus = ivTrxStatus;
    this.tvDepositRdnTitle = tvDepositRdnTitle;
    this.tvDepositRdnValue = tvDepositRdnValue;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTaxValue = tvTaxValue;
    this.tvTrxAmount = tvTrxAmount;
    this.tvTrxDescriptionTitle = tvTrxDescriptionTitle;
    this.tvTrxDescriptionValue = tvTrxDescriptionValue;
    this.tvTrxDetailsSectionTitle = tvTrxDetailsSectionTitle;
    this.tvTrxIdTitle = tvTrxIdTitle;
    this.tvTrxIdValue = tvTrxIdValue;
    this.tvTrxInformationSectionTitle = tvTrxInformationSectionTitle;
    this.tvTrxOtherTitle = tvTrxOtherTitle;
    this.tvTrxOtherValue = tvTrxOtherValue;
    this.tvTrxPostDateTitle = tvTrxPostDateTitle;
    this.tvTrxPostDateValue = tvTrxPostDateValue;
    this.tvTrxStatusTitle = tvTrxStatusTitle;
    this.tvTrxStatusValue = tvTrxStatusValue;
    this.tvTrxTotalTitle = tvTrxTotalTitle;
    this.tvTrxTotalValue = tvTrxTotalValue;
    this.tvTrxType = tvTrxType;
    this.tvTrxTypeTitle = tvTrxTypeTitle;
    this.tvTrxTypeValue = tvTrxTypeValue;
  }

  /**
   * Returns the same NestedScrollView instance on every call; this is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, and nothing is
   * attached, so the caller decides where the root goes.
   */
  @NonNull
  public static TransactionHistoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView right after inflation.
   */
  @NonNull
  public static TransactionHistoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams suited to the
    // parent while keeping the root detached. The binding is then built from the layout's own top
    // view rather than from the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.transaction_history_details_activity, parent, false);
    // Attaching happens before bind, so if a lookup in bind fails, the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so this call either returns a complete binding
    // or propagates that NullPointerException.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere; it must be a NestedScrollView containing every id
   * looked up below, and the first missing id in this order decides the error message.
   */
  @NonNull
  public static TransactionHistoryDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Labelled block: each break skips the return and falls through to the exception after the
    // block, with id still holding the id that failed.
    missingId: {
      // Example: if both tvTaxTitle and tvTrxType are absent, the break after tvTaxTitle fires
      // first, so the message names tvTaxTitle and tvTrxType is never searched.
      id = R.id.divider;
      // findChildViewById searches rootView's descendants and returns null instead of throwing
      // when nothing has that id, which is what each null check relies on.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.gTransactionDetail;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails here with a ClassCastException rather than the missing-view error.
      Group gTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (gTransactionDetail == null) {
        break missingId;
      }

      id = R.id.ivTrxStatus;
      ImageView ivTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTrxStatus == null) {
        break missingId;
      }

      id = R.id.tvDepositRdnTitle;
      TextView tvDepositRdnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRdnTitle == null) {
        break missingId;
      }

      id = R.id.tvDepositRdnValue;
      TextView tvDepositRdnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRdnValue == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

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

      id = R.id.tvTrxInformationSectionTitle;
      TextView tvTrxInformationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxInformationSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxOtherTitle;
      TextView tvTrxOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxOtherValue;
      TextView tvTrxOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxOtherValue == null) {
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

      id = R.id.tvTrxTotalTitle;
      TextView tvTrxTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxTotalValue;
      TextView tvTrxTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxTotalValue == null) {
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

      // Only reached when every lookup succeeded; the cast assumes the layout's root is a
      // NestedScrollView and throws a ClassCastException if it is not.
      return new TransactionHistoryDetailsActivityBinding((NestedScrollView) rootView, divider,
          divider2, divider3, gTransactionDetail, ivTrxStatus, tvDepositRdnTitle, tvDepositRdnValue,
          tvTaxTitle, tvTaxValue, tvTrxAmount, tvTrxDescriptionTitle, tvTrxDescriptionValue,
          tvTrxDetailsSectionTitle, tvTrxIdTitle, tvTrxIdValue, tvTrxInformationSectionTitle,
          tvTrxOtherTitle, tvTrxOtherValue, tvTrxPostDateTitle, tvTrxPostDateValue,
          tvTrxStatusTitle, tvTrxStatusValue, tvTrxTotalTitle, tvTrxTotalValue, tvTrxType,
          tvTrxTypeTitle, tvTrxTypeValue);
    }
    // getResourceName yields the full name in package:type/entry form, for example
    // package:id/divider2, so the message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this exception from bind and from both inflate overloads, since each of them
    // ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
