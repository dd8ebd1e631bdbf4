/*
 * Binds the cell_stock_key_statistics layout: two image views and three text views found by id,
 * plus a vKeyStatistic field that is the root ConstraintLayout itself. inflate creates the tree
 * and passes its root to bind. bind checks the five children in order and throws, naming the id,
 * at the first that is missing. The root is not searched for; it is taken directly, so
 * vKeyStatistic and getRoot always return the same object.
 */
package sen.com.stock.databinding;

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

import sen.com.stock.R;

public final class CellStockKeyStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  /**
   * This is always the same object as rootView, set from it in bind.
   */
  @NonNull
  public final ConstraintLayout vKeyStatistic;

  /**
   * The constructor is private; bind supplies rootView twice, once as the root and once as
   * vKeyStatistic.
   */
  private CellStockKeyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevron, @NonNull ImageView ivTrophy, @NonNull TextView tvKey,
      @NonNull TextView tvRank, @NonNull TextView tvValue,
      @NonNull ConstraintLayout vKeyStatistic) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivTrophy = ivTrophy;
    this.tvKey = tvKey;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
    this.vKeyStatistic = vKeyStatistic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_key_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockKeyStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivChevron;
      // findChildViewById returns the type of its assignment target, so a view with this id that
      // is not an ImageView throws ClassCastException rather than breaking.
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById skips the view it is given and
      // searches only below it; the root is taken by cast instead, and this cast needs no null
      // check.
      ConstraintLayout vKeyStatistic = (ConstraintLayout) rootView;

      // This is reached only when all five looked-up children exist. Both ConstraintLayout
      // arguments are the same rootView, so a root of any other type throws ClassCastException.
      return new CellStockKeyStatisticsBinding((ConstraintLayout) rootView, ivChevron, ivTrophy,
          tvKey, tvRank, tvValue, vKeyStatistic);
    }
    // For example, if both images and tvKey are found but tvRank is not, id holds R.id.tvRank,
    // tvValue is never checked, and the message names tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
