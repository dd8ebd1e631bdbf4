/*
 * Holds typed references to the cell_coin_chart_indicator_setting layout: a divider, a chevron
 * image, title and description TextViews, and the ConstraintLayout root, which is exposed both
 * through getRoot and as vParent. inflate creates the tree and defers to bind, which checks div,
 * ivChevron, tvDesc and tvTitle in that order and stops at the first missing one.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class CellCoinChartIndicatorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellCoinChartIndicatorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull ImageView ivChevron, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.div = div;
    this.ivChevron = ivChevron;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinChartIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinChartIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params while the decision
    // to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.cell_coin_chart_indicator_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinChartIndicatorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself fills vParent by cast, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinChartIndicatorSettingBinding((ConstraintLayout) rootView, div, ivChevron,
          tvDesc, tvTitle, vParent);
    }
    // If div and ivChevron exist but tvDesc does not, id is tvDesc's and tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
