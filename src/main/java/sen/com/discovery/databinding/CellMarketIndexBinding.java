/*
 * Binds the market-index cell, rooted in a ConstraintLayout, to typed fields for its two
 * guidelines, four text views and a LineChart. inflate builds the layout and passes its root to
 * bind. bind resolves every required child by id and constructs the binding only once all of them
 * are found; otherwise it throws, naming the first absent id. vParent and the private rootView
 * refer to the same object.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import sen.com.discovery.R;

public final class CellMarketIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LineChart vChart;

  /**
   * Points at the root view itself, not at a child; it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellMarketIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvCount, @NonNull TextView tvReturn,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull LineChart vChart,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvCount = tvCount;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vChart = vChart;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the new view; attaching is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMarketIndexBinding bind(@NonNull View rootView) {
    // On a miss, id holds the first required view that could not be found.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a break leaves id holding
    // the first id that was not found below the root.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // vChart is required like the text views, so a layout without a LineChart under this id
      // fails to bind, and the message carries its name.
      id = R.id.vChart;
      LineChart vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast rather than
      // by a lookup; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellMarketIndexBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvCount, tvReturn, tvTitle, tvValue, vChart, vParent);
    }
    // Reached only through a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
