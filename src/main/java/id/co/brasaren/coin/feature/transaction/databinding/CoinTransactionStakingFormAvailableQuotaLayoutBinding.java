/*
 * Binds the available-quota row layout: an info icon, a label, a value text and the
 * ConstraintLayout that contains them. bind finds the three children by id. It does not look the
 * container up, because the container is the root view itself. Any missing child stops
 * construction with a NullPointerException naming its id. This leaves two references to one
 * object: getRoot() and vContainerAvailableQuota.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingFormAvailableQuotaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvailableQuotaInfo;

  @NonNull
  public final TextView tvAvailableQuotaLabel;

  @NonNull
  public final TextView tvAvailableQuotaValue;

  /**
   * Same object as rootView, so changes through either field, such as visibility or padding,
   * affect the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout vContainerAvailableQuota;

  private CoinTransactionStakingFormAvailableQuotaLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivAvailableQuotaInfo,
      @NonNull TextView tvAvailableQuotaLabel, @NonNull TextView tvAvailableQuotaValue,
      @NonNull ConstraintLayout vContainerAvailableQuota) {
    this.rootView = rootView;
    this.ivAvailableQuotaInfo = ivAvailableQuotaInfo;
    this.tvAvailableQuotaLabel = tvAvailableQuotaLabel;
    this.tvAvailableQuotaValue = tvAvailableQuotaValue;
    this.vContainerAvailableQuota = vContainerAvailableQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFormAvailableQuotaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFormAvailableQuotaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done afterwards by addView, so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.coin_transaction_staking_form_available_quota_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFormAvailableQuotaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing.
      // ivAvailableQuotaInfo is checked first.
      id = R.id.ivAvailableQuotaInfo;
      ImageView ivAvailableQuotaInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableQuotaInfo == null) {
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

      // The container id belongs to the root, so no search or null check is needed; rootView must
      // be a ConstraintLayout, or this cast throws.
      ConstraintLayout vContainerAvailableQuota = (ConstraintLayout) rootView;

      return new CoinTransactionStakingFormAvailableQuotaLayoutBinding((ConstraintLayout) rootView,
          ivAvailableQuotaInfo, tvAvailableQuotaLabel, tvAvailableQuotaValue,
          vContainerAvailableQuota);
    }
    // id keeps the value from the failed lookup, so this gives, for example, the resource name of
    // tvAvailableQuotaValue when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
