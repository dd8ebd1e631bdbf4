/*
 * Binds the number_decimal_picker_match_parent_layout layout to typed fields, with a
 * ConstraintLayout root holding one EditText and four ImageViews under the same names as the other
 * decimal picker binding. The inflate overloads create the view and hand it to bind, and bind
 * fills every field or throws. The result is therefore all-or-nothing: a caller never sees a
 * partly bound instance. The root appears both as getRoot and as parentView.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class NumberDecimalPickerMatchParentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView startIcon;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null.
   */
  private NumberDecimalPickerMatchParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decrement, @NonNull EditText display, @NonNull ImageView endIcon,
      @NonNull ImageView increment, @NonNull ConstraintLayout parentView,
      @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.endIcon = endIcon;
    this.increment = increment;
    this.parentView = parentView;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberDecimalPickerMatchParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container supplies layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDecimalPickerMatchParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here; attaching is done separately below,
    // and asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.number_decimal_picker_match_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDecimalPickerMatchParentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement;
      // The first lookup also sets the order of reporting: when several views are missing, only
      // the earliest one in this sequence is named.
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      EditText display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // No lookup backs parentView: it is the root cast to ConstraintLayout, and any other root
      // type throws ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      return new NumberDecimalPickerMatchParentLayoutBinding((ConstraintLayout) rootView, decrement,
          display, endIcon, increment, parentView, startIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing startIcon yields a message
    // ending in id/startIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
