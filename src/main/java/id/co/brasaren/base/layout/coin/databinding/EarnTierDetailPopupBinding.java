/*
 * Binds the earn_tier_detail_popup layout to typed fields: a divider, a tier RecyclerView and
 * three text views for the estimated reward label, value and price equivalent, under a
 * ConstraintLayout root. Callers either inflate the layout, which creates the tree and delegates
 * to bind, or pass an existing tree straight to bind. bind resolves the five children one at a
 * time and gives up at the first absent one. It then throws a NullPointerException naming that id,
 * so a constructed binding never holds a null field.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class EarnTierDetailPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final RecyclerView rvTier;

  @NonNull
  public final TextView tvEstimatedRewardLabel;

  @NonNull
  public final TextView tvEstimatedRewardPriceEquivalent;

  @NonNull
  public final TextView tvEstimatedRewardValue;

  private EarnTierDetailPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull RecyclerView rvTier, @NonNull TextView tvEstimatedRewardLabel,
      @NonNull TextView tvEstimatedRewardPriceEquivalent, @NonNull TextView tvEstimatedRewardValue) {
    this.rootView = rootView;
    this.div = div;
    this.rvTier = rvTier;
    this.tvEstimatedRewardLabel = tvEstimatedRewardLabel;
    this.tvEstimatedRewardPriceEquivalent = tvEstimatedRewardPriceEquivalent;
    this.tvEstimatedRewardValue = tvEstimatedRewardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTierDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTierDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation. The parent only shapes the root's layout params,
    // and the manual addView below decides attachment.
    View root = inflater.inflate(R.layout.earn_tier_detail_popup, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTierDetailPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are searched in the order div, rvTier, label, price equivalent, value. The first
      // missing one is the only one reported.
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.rvTier;
      RecyclerView rvTier = ViewBindings.findChildViewById(rootView, id);
      if (rvTier == null) {
        break missingId;
      }

      id = R.id.tvEstimatedRewardLabel;
      TextView tvEstimatedRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedRewardLabel == null) {
        break missingId;
      }

      id = R.id.tvEstimatedRewardPriceEquivalent;
      TextView tvEstimatedRewardPriceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedRewardPriceEquivalent == null) {
        break missingId;
      }

      id = R.id.tvEstimatedRewardValue;
      TextView tvEstimatedRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedRewardValue == null) {
        break missingId;
      }

      // This cast assumes the bound root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new EarnTierDetailPopupBinding((ConstraintLayout) rootView, div, rvTier,
          tvEstimatedRewardLabel, tvEstimatedRewardPriceEquivalent, tvEstimatedRewardValue);
    }
    // For example, if only tvEstimatedRewardValue is missing, the four earlier lookups succeed,
    // and the break leaves id at R.id.tvEstimatedRewardValue. Its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
