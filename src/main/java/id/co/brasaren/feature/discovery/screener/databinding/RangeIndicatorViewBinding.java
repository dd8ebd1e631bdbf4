/*
 * Holds references into range_indicator_view: a ConstraintLayout root containing a card with a
 * chip group, two MajestyEditText inputs, a LinearLayout and three TextViews. bind checks eight
 * child ids in a fixed order and stops at the first one missing. The ninth public field,
 * container, is the root itself. The constructor is private, so inflate and bind are the only
 * routes to an instance. inflate always ends by calling bind on the view it just created.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.feature.discovery.screener.R;

public final class RangeIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPredefinedValue;

  @NonNull
  public final ChipGroup cgPredefinedValue;

  /**
   * Alias of rootView. It has no child id, so bind fills it by casting the root instead of
   * searching.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The lookup's generic return is cast to MajestyEditText on assignment, so the layout's
   * etMaxValue element must be of that class. The same holds for etMinValue below.
   */
  @NonNull
  public final MajestyEditText etMaxValue;

  @NonNull
  public final MajestyEditText etMinValue;

  @NonNull
  public final LinearLayout rangeContainer;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Two MajestyEditText parameters sit side
   * by side, and three TextView parameters do too, so swapping any pair would still compile.
   */
  private RangeIndicatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPredefinedValue, @NonNull ChipGroup cgPredefinedValue,
      @NonNull ConstraintLayout container, @NonNull MajestyEditText etMaxValue,
      @NonNull MajestyEditText etMinValue, @NonNull LinearLayout rangeContainer,
      @NonNull TextView tvRange, @NonNull TextView tvRangeError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPredefinedValue = cardPredefinedValue;
    this.cgPredefinedValue = cgPredefinedValue;
    this.container = container;
    this.etMaxValue = etMaxValue;
    this.etMinValue = etMinValue;
    this.rangeContainer = rangeContainer;
    this.tvRange = tvRange;
    this.tvRangeError = tvRangeError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Adding the view to
    // the parent is a separate step taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.range_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeIndicatorViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // An example of the order: if the card and chip group are found but etMaxValue is not, the
      // block breaks with id equal to R.id.etMaxValue, and the five later lookups never run.
      id = R.id.cardPredefinedValue;
      CardView cardPredefinedValue = ViewBindings.findChildViewById(rootView, id);
      if (cardPredefinedValue == null) {
        break missingId;
      }

      id = R.id.cgPredefinedValue;
      ChipGroup cgPredefinedValue = ViewBindings.findChildViewById(rootView, id);
      if (cgPredefinedValue == null) {
        break missingId;
      }

      // This cast sits between lookups without changing id, so a failure after it still reports a
      // child id, never the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etMaxValue;
      MajestyEditText etMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (etMaxValue == null) {
        break missingId;
      }

      id = R.id.etMinValue;
      MajestyEditText etMinValue = ViewBindings.findChildViewById(rootView, id);
      if (etMinValue == null) {
        break missingId;
      }

      id = R.id.rangeContainer;
      LinearLayout rangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rangeContainer == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvRangeError;
      TextView tvRangeError = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with container and the root passed as
      // the same object.
      return new RangeIndicatorViewBinding((ConstraintLayout) rootView, cardPredefinedValue,
          cgPredefinedValue, container, etMaxValue, etMinValue, rangeContainer, tvRange,
          tvRangeError, tvTitle);
    }
    // This is reached only through a break, so id always holds the id of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
