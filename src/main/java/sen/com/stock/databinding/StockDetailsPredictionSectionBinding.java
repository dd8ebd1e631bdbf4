/*
 * Binds the views of the stock_details_prediction_section layout, whose root is a ConstraintLayout
 * holding text, image and layout children. Callers either inflate the layout, which forwards the
 * new root to bind, or call bind on a tree they already have. bind resolves all eight children by
 * id and builds the instance only when none is missing. A missing child ends the lookups and
 * surfaces as a NullPointerException that carries that child's resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockDetailsPredictionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup requires nothing about which widget class the layout uses
   * here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPredictionInfo;

  @NonNull
  public final TextView tvPredictionCaption;

  @NonNull
  public final TextView tvPredictionPrice;

  @NonNull
  public final TextView tvPredictionVolume;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvVolumeLabel;

  @NonNull
  public final ConstraintLayout vPrediction;

  private StockDetailsPredictionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivPredictionInfo,
      @NonNull TextView tvPredictionCaption, @NonNull TextView tvPredictionPrice,
      @NonNull TextView tvPredictionVolume, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvVolumeLabel, @NonNull ConstraintLayout vPrediction) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPredictionInfo = ivPredictionInfo;
    this.tvPredictionCaption = tvPredictionCaption;
    this.tvPredictionPrice = tvPredictionPrice;
    this.tvPredictionVolume = tvPredictionVolume;
    this.tvPriceLabel = tvPriceLabel;
    this.tvVolumeLabel = tvVolumeLabel;
    this.vPrediction = vPrediction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsPredictionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsPredictionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this call returns the layout root; the addView below does any
    // attaching and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.stock_details_prediction_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsPredictionSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // left at the view that was not found.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null rather than throwing when no descendant matches, which is
      // what lets each check below break out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPredictionInfo;
      AppCompatImageView ivPredictionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionInfo == null) {
        break missingId;
      }

      id = R.id.tvPredictionCaption;
      TextView tvPredictionCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionCaption == null) {
        break missingId;
      }

      id = R.id.tvPredictionPrice;
      TextView tvPredictionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionPrice == null) {
        break missingId;
      }

      id = R.id.tvPredictionVolume;
      TextView tvPredictionVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionVolume == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvVolumeLabel;
      TextView tvVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      id = R.id.vPrediction;
      ConstraintLayout vPrediction = ViewBindings.findChildViewById(rootView, id);
      if (vPrediction == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast, so a root that is not a ConstraintLayout
      // throws a ClassCastException here instead of the missing-view error.
      return new StockDetailsPredictionSectionBinding((ConstraintLayout) rootView, divider,
          ivPredictionInfo, tvPredictionCaption, tvPredictionPrice, tvPredictionVolume,
          tvPriceLabel, tvVolumeLabel, vPrediction);
    }
    // Example: if only tvVolumeLabel is missing, the six lookups before it succeed, the seventh
    // breaks out with id set to R.id.tvVolumeLabel, and vPrediction is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
