/*
 * Wraps the trailing-stop estimation layout, a LinearLayoutCompat root holding an image and a
 * text, in typed fields. inflate creates the tree and hands it to bind; bind can also take an
 * existing root. bind resolves the two children by id, throwing a NullPointerException naming the
 * first missing one, and then returns a holder. In that holder, rootView and
 * vContainerTrailingStopEstimationInfo are the same view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormTrailingStopEstimationLayoutBinding implements
    ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTrailingStopEstimation;

  @NonNull
  public final TextView tvTotalTrailingStopEstimation;

  /**
   * The root itself, reached through a cast in bind rather than a search.
   */
  @NonNull
  public final LinearLayoutCompat vContainerTrailingStopEstimationInfo;

  private CoinTransactionTradingFormTrailingStopEstimationLayoutBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivTrailingStopEstimation,
      @NonNull TextView tvTotalTrailingStopEstimation,
      @NonNull final LinearLayoutCompat vContainerTrailingStopEstimationInfo) {
    this.rootView = rootView;
    this.ivTrailingStopEstimation = ivTrailingStopEstimation;
    this.tvTotalTrailingStopEstimation = tvTotalTrailingStopEstimation;
    this.vContainerTrailingStopEstimationInfo = vContainerTrailingStopEstimationInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingStopEstimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingStopEstimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which runs only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_trailing_stop_estimation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingStopEstimationLayoutBinding bind(
      @NonNull View rootView) {
    // Tracks the id being tried. If the image is found but the text is not, id holds
    // R.id.tvTotalTrailingStopEstimation when the block breaks.
    int id;
    missingId: {
      id = R.id.ivTrailingStopEstimation;
      AppCompatImageView ivTrailingStopEstimation = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailingStopEstimation == null) {
        break missingId;
      }

      id = R.id.tvTotalTrailingStopEstimation;
      TextView tvTotalTrailingStopEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrailingStopEstimation == null) {
        break missingId;
      }

      // The root is cast here; if it is not a LinearLayoutCompat, this throws ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat vContainerTrailingStopEstimationInfo = (LinearLayoutCompat) rootView;

      return new CoinTransactionTradingFormTrailingStopEstimationLayoutBinding(
          (LinearLayoutCompat) rootView, ivTrailingStopEstimation, tvTotalTrailingStopEstimation,
          vContainerTrailingStopEstimationInfo);
    }
    // Reached only on a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
