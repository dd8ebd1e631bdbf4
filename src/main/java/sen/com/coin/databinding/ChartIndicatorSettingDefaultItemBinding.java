/*
 * Binds a list item for one chart indicator setting: a ConstraintLayout root holding a Guideline,
 * a NumberPicker for the value and a TextView title. inflate forwards the new view to bind, which
 * checks the three ids in order and throws on the first that is absent, so a returned binding
 * always has every field set.
 */
package sen.com.coin.databinding;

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

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.coin.R;

/**
 * Binds chart_indicator_setting_default_item with a ConstraintLayout root. NumberPicker is the
 * id.co.brasaren.base custom view, not android.widget.NumberPicker, so the layout must use that class
 * or the lookup cast fails.
 */
public final class ChartIndicatorSettingDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper rather than visible content, yet bind still requires it.
   * Removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NumberPicker npIndicatorValue;

  @NonNull
  public final TextView tvIndicatorTitle;

  private ChartIndicatorSettingDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull NumberPicker npIndicatorValue,
      @NonNull TextView tvIndicatorTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.npIndicatorValue = npIndicatorValue;
    this.tvIndicatorTitle = tvIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartIndicatorSettingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartIndicatorSettingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.chart_indicator_setting_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartIndicatorSettingDefaultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      TextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorTitle);
      if (tvIndicatorTitle == null) {
        id = R.id.tvIndicatorTitle;
        break missingId;
      }

      // The root cast happens last, so a layout whose children are all present but whose root is
      // not a ConstraintLayout still fails here with a ClassCastException.
      return new ChartIndicatorSettingDefaultItemBinding((ConstraintLayout) rootView, guideline,
          npIndicatorValue, tvIndicatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
