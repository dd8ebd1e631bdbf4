/*
 * Binds a LinearLayout row with an image, three text views and a nested LinearLayout of totals.
 * bind checks five descendants in a fixed order, with the root cast to vParent placed between the
 * fourth and fifth checks, and throws naming the first ID it does not find.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellInvestSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vParent;

  /**
   * A descendant LinearLayout, looked up by ID; unlike vParent, it is not the root.
   */
  @NonNull
  public final LinearLayout vTotals;

  private CellInvestSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull LinearLayout vParent, @NonNull LinearLayout vTotals) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottomReturn = tvBottomReturn;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vParent = vParent;
    this.vTotals = vTotals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInvestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInvestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_invest_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInvestSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first null; id always holds the ID of the lookup that
      // was last tried.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // vParent is the root, cast between lookups; id still holds tvTotal's value at this point,
      // which is harmless because a cast cannot break out of the block.
      LinearLayout vParent = (LinearLayout) rootView;

      // Because this lookup comes after the cast, a root of the wrong type throws
      // ClassCastException before vTotals is checked.
      id = R.id.vTotals;
      LinearLayout vTotals = ViewBindings.findChildViewById(rootView, id);
      if (vTotals == null) {
        break missingId;
      }

      return new CellInvestSummaryBinding((LinearLayout) rootView, ivImage, tvBottomReturn,
          tvTitle, tvTotal, vParent, vTotals);
    }
    // getResourceName gives the full package:type/entry form, so a missing vTotals produces a
    // message ending in ":id/vTotals".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
