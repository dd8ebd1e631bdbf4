/*
 * Gives typed access to the staking available-quota popup layout, a ConstraintLayout root with a
 * divider view and eight TextViews. The TextView fields are named as Label/Value pairs for total
 * quantity, total quota and available quota, plus a calculation title and an info line. The
 * binding fills in none of them; it only exposes them. inflate creates the root and passes it to
 * bind. bind resolves the nine children in a fixed order and either returns a complete instance or
 * throws, naming the first absent id.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingAvailableQuotaPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind accepts any view type
   * carrying this id.
   */
  @NonNull
  public final View div;

  /**
   * Each Label field has a matching Value field with the same stem. bind resolves them as
   * independent lookups, so a layout can pass the label check and still fail on the value.
   */
  @NonNull
  public final TextView tvAvailableQuotaLabel;

  @NonNull
  public final TextView tvAvailableQuotaValue;

  @NonNull
  public final TextView tvQuotaCalculationTitle;

  @NonNull
  public final TextView tvQuotaInfo;

  @NonNull
  public final TextView tvTotalQtyLabel;

  @NonNull
  public final TextView tvTotalQtyValue;

  @NonNull
  public final TextView tvTotalQuotaLabel;

  @NonNull
  public final TextView tvTotalQuotaValue;

  private CoinTransactionStakingAvailableQuotaPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull TextView tvAvailableQuotaLabel,
      @NonNull TextView tvAvailableQuotaValue, @NonNull TextView tvQuotaCalculationTitle,
      @NonNull TextView tvQuotaInfo, @NonNull TextView tvTotalQtyLabel,
      @NonNull TextView tvTotalQtyValue, @NonNull TextView tvTotalQuotaLabel,
      @NonNull TextView tvTotalQuotaValue) {
    this.rootView = rootView;
    this.div = div;
    this.tvAvailableQuotaLabel = tvAvailableQuotaLabel;
    this.tvAvailableQuotaValue = tvAvailableQuotaValue;
    this.tvQuotaCalculationTitle = tvQuotaCalculationTitle;
    this.tvQuotaInfo = tvQuotaInfo;
    this.tvTotalQtyLabel = tvTotalQtyLabel;
    this.tvTotalQtyValue = tvTotalQtyValue;
    this.tvTotalQuotaLabel = tvTotalQuotaLabel;
    this.tvTotalQuotaValue = tvTotalQuotaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingAvailableQuotaPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingAvailableQuotaPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToRoot false keeps the returned view the
    // popup's own root.
    View root = inflater.inflate(R.layout.coin_transaction_staking_available_quota_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingAvailableQuotaPopupBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Nine lookups run in field order, div first. For example, a layout lacking tvQuotaInfo and
    // tvTotalQuotaValue fails at tvQuotaInfo, the fifth lookup, and the last four are never
    // searched.
    missingId: {
      id = R.id.div;
      // Found with the generic View type, so any widget with this id satisfies the lookup.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tvAvailableQuotaLabel;
      TextView tvAvailableQuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQuotaLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableQuotaValue;
      TextView tvAvailableQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQuotaValue == null) {
        break missingId;
      }

      id = R.id.tvQuotaCalculationTitle;
      TextView tvQuotaCalculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaCalculationTitle == null) {
        break missingId;
      }

      id = R.id.tvQuotaInfo;
      TextView tvQuotaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalQtyLabel;
      TextView tvTotalQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalQtyValue;
      TextView tvTotalQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyValue == null) {
        break missingId;
      }

      id = R.id.tvTotalQuotaLabel;
      TextView tvTotalQuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuotaLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalQuotaValue;
      TextView tvTotalQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuotaValue == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view exception.
      return new CoinTransactionStakingAvailableQuotaPopupBinding((ConstraintLayout) rootView, div,
          tvAvailableQuotaLabel, tvAvailableQuotaValue, tvQuotaCalculationTitle, tvQuotaInfo,
          tvTotalQtyLabel, tvTotalQtyValue, tvTotalQuotaLabel, tvTotalQuotaValue);
    }
    // getResourceName gives the package-qualified resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
