/*
 * Binds the dropdown_indicator_view layout into typed fields. The layout holds a title, a
 * RadioGroup, five comparison RadioButtons, a MajestyEditText value field and a CardView with a
 * ChipGroup of predefined values. The root ConstraintLayout is also exposed as container, so
 * container and getRoot return one object. Both inflate overloads pass the new view to bind, which
 * resolves each id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class DropdownIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPredefinedValue;

  @NonNull
  public final ChipGroup cgPredefinedValue;

  /**
   * Not looked up by id: bind fills this with the root view, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton equal;

  /**
   * Typed as the custom MajestyEditText, so the view under etValue must be that class or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MajestyEditText etValue;

  @NonNull
  public final RadioButton greaterThan;

  @NonNull
  public final RadioButton greaterThanAndEqual;

  @NonNull
  public final RadioButton lessThan;

  @NonNull
  public final RadioButton lessThanAndEqual;

  /**
   * Only the RadioGroup is bound here. This class does not read or set which of the five
   * RadioButtons is checked.
   */
  @NonNull
  public final RadioGroup rgOperator;

  @NonNull
  public final TextView tvTitle;

  private DropdownIndicatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPredefinedValue, @NonNull ChipGroup cgPredefinedValue,
      @NonNull ConstraintLayout container, @NonNull RadioButton equal,
      @NonNull MajestyEditText etValue, @NonNull RadioButton greaterThan,
      @NonNull RadioButton greaterThanAndEqual, @NonNull RadioButton lessThan,
      @NonNull RadioButton lessThanAndEqual, @NonNull RadioGroup rgOperator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPredefinedValue = cardPredefinedValue;
    this.cgPredefinedValue = cgPredefinedValue;
    this.container = container;
    this.equal = equal;
    this.etValue = etValue;
    this.greaterThan = greaterThan;
    this.greaterThanAndEqual = greaterThanAndEqual;
    this.lessThan = lessThan;
    this.lessThanAndEqual = lessThanAndEqual;
    this.rgOperator = rgOperator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params, and it is
    // attached below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // The steps run in declaration order, with the container cast placed between cgPredefinedValue
    // and equal. A root that is not a ConstraintLayout therefore fails with ClassCastException
    // after the card and chip group are found, but before any radio button is checked.
    missingId: {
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

      // This cast is not tracked by id, so its failure never reaches the missing-view message
      // below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.equal;
      RadioButton equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.etValue;
      MajestyEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.greaterThan;
      RadioButton greaterThan = ViewBindings.findChildViewById(rootView, id);
      if (greaterThan == null) {
        break missingId;
      }

      id = R.id.greaterThanAndEqual;
      RadioButton greaterThanAndEqual = ViewBindings.findChildViewById(rootView, id);
      if (greaterThanAndEqual == null) {
        break missingId;
      }

      id = R.id.lessThan;
      RadioButton lessThan = ViewBindings.findChildViewById(rootView, id);
      if (lessThan == null) {
        break missingId;
      }

      id = R.id.lessThanAndEqual;
      RadioButton lessThanAndEqual = ViewBindings.findChildViewById(rootView, id);
      if (lessThanAndEqual == null) {
        break missingId;
      }

      id = R.id.rgOperator;
      RadioGroup rgOperator = ViewBindings.findChildViewById(rootView, id);
      if (rgOperator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new DropdownIndicatorViewBinding((ConstraintLayout) rootView, cardPredefinedValue,
          cgPredefinedValue, container, equal, etValue, greaterThan, greaterThanAndEqual, lessThan,
          lessThanAndEqual, rgOperator, tvTitle);
    }
    // When a lookup breaks out, id still holds the id that was not found. Its resource name, of
    // the form package:id/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
