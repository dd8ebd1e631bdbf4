/*
 * Binds an indicator setting row that pairs a period value with an active CheckBox, on a
 * ConstraintLayout root. Besides the CheckBox, NumberPicker and title, it holds a CardView, a
 * divider, three header TextViews, a ConstraintLayout Group named groupHeader and a Guideline.
 * inflate produces the view and passes it to bind. bind resolves all ten children in the order of
 * the fields and either constructs the binding or throws a NullPointerException naming the first
 * absent id.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.coin.R;

public final class ChartIndicatorSettingPeriodWithCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbActive;

  @NonNull
  public final CardView cvColor;

  /**
   * Held as plain View, so any widget class may carry this id without a cast failure.
   */
  @NonNull
  public final View div;

  /**
   * A Group is a ConstraintLayout helper that lists other views by id. bind requires the Group to
   * exist but does not check which views it references.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NumberPicker npIndicatorValue;

  @NonNull
  public final TextView tvHeaderColor;

  @NonNull
  public final TextView tvHeaderIndex;

  @NonNull
  public final TextView tvHeaderValue;

  @NonNull
  public final TextView tvIndicatorTitle;

  private ChartIndicatorSettingPeriodWithCheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbActive, @NonNull CardView cvColor, @NonNull View div,
      @NonNull Group groupHeader, @NonNull Guideline guideline,
      @NonNull NumberPicker npIndicatorValue, @NonNull TextView tvHeaderColor,
      @NonNull TextView tvHeaderIndex, @NonNull TextView tvHeaderValue,
      @NonNull TextView tvIndicatorTitle) {
    this.rootView = rootView;
    this.cbActive = cbActive;
    this.cvColor = cvColor;
    this.div = div;
    this.groupHeader = groupHeader;
    this.guideline = guideline;
    this.npIndicatorValue = npIndicatorValue;
    this.tvHeaderColor = tvHeaderColor;
    this.tvHeaderIndex = tvHeaderIndex;
    this.tvHeaderValue = tvHeaderValue;
    this.tvIndicatorTitle = tvIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartIndicatorSettingPeriodWithCheckBoxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartIndicatorSettingPeriodWithCheckBoxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the item itself. When
    // attachToParent is true, the code adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.chart_indicator_setting_period_with_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartIndicatorSettingPeriodWithCheckBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view jumps out of this block with its id. For example, if cbActive and cvColor
    // exist but div does not, id becomes R.id.div, the code below throws naming div, and no later
    // lookup runs.
    missingId: {
      CheckBox cbActive = ViewBindings.findChildViewById(rootView, R.id.cbActive);
      if (cbActive == null) {
        id = R.id.cbActive;
        break missingId;
      }

      CardView cvColor = ViewBindings.findChildViewById(rootView, R.id.cvColor);
      if (cvColor == null) {
        id = R.id.cvColor;
        break missingId;
      }

      View div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        id = R.id.div;
        break missingId;
      }

      // Like any other child, the Group and the Guideline must be found under rootView. The
      // NumberPicker lookup after them is reached only once both are present.
      Group groupHeader = ViewBindings.findChildViewById(rootView, R.id.groupHeader);
      if (groupHeader == null) {
        id = R.id.groupHeader;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      NumberPicker npIndicatorValue = ViewBindings.findChildViewById(rootView, R.id.npIndicatorValue);
      if (npIndicatorValue == null) {
        id = R.id.npIndicatorValue;
        break missingId;
      }

      TextView tvHeaderColor = ViewBindings.findChildViewById(rootView, R.id.tvHeaderColor);
      if (tvHeaderColor == null) {
        id = R.id.tvHeaderColor;
        break missingId;
      }

      TextView tvHeaderIndex = ViewBindings.findChildViewById(rootView, R.id.tvHeaderIndex);
      if (tvHeaderIndex == null) {
        id = R.id.tvHeaderIndex;
        break missingId;
      }

      TextView tvHeaderValue = ViewBindings.findChildViewById(rootView, R.id.tvHeaderValue);
      if (tvHeaderValue == null) {
        id = R.id.tvHeaderValue;
        break missingId;
      }

      TextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorTitle);
      if (tvIndicatorTitle == null) {
        id = R.id.tvIndicatorTitle;
        break missingId;
      }

      // All ten children have been resolved at this point. The root is cast last, so a root that
      // is not a ConstraintLayout fails only here.
      return new ChartIndicatorSettingPeriodWithCheckBoxItemBinding((ConstraintLayout) rootView,
          cbActive, cvColor, div, groupHeader, guideline, npIndicatorValue, tvHeaderColor,
          tvHeaderIndex, tvHeaderValue, tvIndicatorTitle);
    }
    // The message carries the package:type/entry resource name, so in the example above it ends in
    // id/div.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
