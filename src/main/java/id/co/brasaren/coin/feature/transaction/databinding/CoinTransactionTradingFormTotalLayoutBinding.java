/*
 * Wraps the total-amount form layout in typed fields: a number picker, a guideline, a currency
 * icon, error, label and value texts, a card container and an input-with-error row. The inflate
 * overloads create the view tree and pass it to bind, which resolves all eight children beneath
 * the root in declaration order. The first child not found aborts binding with a
 * NullPointerException naming its resource. Otherwise a holder is returned that keeps the root
 * under two names: rootView, returned by getRoot, and vContainerTotal.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberDoublePickerV2 etTotal;

  @NonNull
  public final Guideline glTotal;

  @NonNull
  public final ImageView iconCurrency;

  @NonNull
  public final TextView tvTotalError;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Points at the root view, not at a child, so changes made through it act on the whole layout.
   */
  @NonNull
  public final ConstraintLayout vContainerTotal;

  /**
   * Looked up after the root cast, so if it is missing the error still names it, because id is
   * reassigned just before the lookup.
   */
  @NonNull
  public final MaterialCardView vInputTotalContainer;

  @NonNull
  public final LinearLayoutCompat vInputTotalWithError;

  private CoinTransactionTradingFormTotalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberDoublePickerV2 etTotal, @NonNull Guideline glTotal,
      @NonNull ImageView iconCurrency, @NonNull TextView tvTotalError,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalValue,
      @NonNull ConstraintLayout vContainerTotal, @NonNull MaterialCardView vInputTotalContainer,
      @NonNull final LinearLayoutCompat vInputTotalWithError) {
    this.rootView = rootView;
    this.etTotal = etTotal;
    this.glTotal = glTotal;
    this.iconCurrency = iconCurrency;
    this.tvTotalError = tvTotalError;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.vContainerTotal = vContainerTotal;
    this.vInputTotalContainer = vInputTotalContainer;
    this.vInputTotalWithError = vInputTotalWithError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormTotalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the root is not attached and has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormTotalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here; attaching is done separately just
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormTotalLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can report it. With etTotal,
    // glTotal and iconCurrency present but tvTotalError absent, the break leaves id as
    // R.id.tvTotalError.
    int id;
    missingId: {
      id = R.id.etTotal;
      NumberDoublePickerV2 etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.glTotal;
      Guideline glTotal = ViewBindings.findChildViewById(rootView, id);
      if (glTotal == null) {
        break missingId;
      }

      id = R.id.iconCurrency;
      ImageView iconCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalError;
      TextView tvTotalError = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalError == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // A cast instead of a search, because the lookup helper searches only beneath the root. A
      // root of any other type fails here with ClassCastException.
      ConstraintLayout vContainerTotal = (ConstraintLayout) rootView;

      id = R.id.vInputTotalContainer;
      MaterialCardView vInputTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInputTotalContainer == null) {
        break missingId;
      }

      id = R.id.vInputTotalWithError;
      LinearLayoutCompat vInputTotalWithError = ViewBindings.findChildViewById(rootView, id);
      if (vInputTotalWithError == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and vContainerTotal end up as the
      // same instance.
      return new CoinTransactionTradingFormTotalLayoutBinding((ConstraintLayout) rootView, etTotal,
          glTotal, iconCurrency, tvTotalError, tvTotalLabel, tvTotalValue, vContainerTotal,
          vInputTotalContainer, vInputTotalWithError);
    }
    // Only reachable when a required child was missing. The resource name makes the message
    // readable, unlike the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
