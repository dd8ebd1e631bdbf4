/*
 * Binds the earn_tier_calculation_view layout to typed fields: a RelativeLayout root holding a
 * divider, an info icon, a tier RecyclerView and four text views. inflate builds the tree, adds it
 * to a parent only when asked, and then passes it to bind. bind casts the root first, then
 * searches for the seven children in a fixed order. It stops at the first one missing with a
 * NullPointerException that names it. The public container field and the private rootView field
 * both refer to the same RelativeLayout object.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class EarnTierCalculationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView, the layout's own root. It is public, while
   * rootView is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivEstimatedRewardInfo;

  @NonNull
  public final RecyclerView rvTier;

  @NonNull
  public final TextView tvEstimatedRewardLabel;

  @NonNull
  public final TextView tvEstimatedRewardPriceEquivalent;

  @NonNull
  public final TextView tvEstimatedRewardValue;

  @NonNull
  public final TextView tvTitle;

  private EarnTierCalculationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View div, @NonNull ImageView ivEstimatedRewardInfo,
      @NonNull RecyclerView rvTier, @NonNull TextView tvEstimatedRewardLabel,
      @NonNull TextView tvEstimatedRewardPriceEquivalent, @NonNull TextView tvEstimatedRewardValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.div = div;
    this.ivEstimatedRewardInfo = ivEstimatedRewardInfo;
    this.rvTier = rvTier;
    this.tvEstimatedRewardLabel = tvEstimatedRewardLabel;
    this.tvEstimatedRewardPriceEquivalent = tvEstimatedRewardPriceEquivalent;
    this.tvEstimatedRewardValue = tvEstimatedRewardValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTierCalculationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTierCalculationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params, but attachment is always done by
    // hand below.
    View root = inflater.inflate(R.layout.earn_tier_calculation_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTierCalculationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as container and is cast before any lookup. A root of another type
      // therefore fails with ClassCastException instead of a missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.div;
      // Each lookup searches below rootView. The first null result ends the block, and id is left
      // naming the view that was not found.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ivEstimatedRewardInfo;
      ImageView ivEstimatedRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimatedRewardInfo == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Both the rootView and container fields receive the
      // same object.
      return new EarnTierCalculationViewBinding((RelativeLayout) rootView, container, div,
          ivEstimatedRewardInfo, rvTier, tvEstimatedRewardLabel, tvEstimatedRewardPriceEquivalent,
          tvEstimatedRewardValue, tvTitle);
    }
    // For example, if rvTier is missing, div and ivEstimatedRewardInfo have already been found,
    // and id holds R.id.rvTier at the break. The message names rvTier, and the four text views are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
