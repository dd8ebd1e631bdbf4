/*
 * Binds cell_dynamic_form_date_picker, a ConstraintLayout cell that pairs a MajestyEditText for
 * the date field with a calendar ImageButton. inflate creates the cell, and bind resolves both
 * children by id. The binding is built only when both are present.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.base.layout.platform.R;

public final class CellDynamicFormDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MajestyEditText etDatePickerForm;

  @NonNull
  public final ImageButton ibCalendar;

  private CellDynamicFormDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MajestyEditText etDatePickerForm, @NonNull ImageButton ibCalendar) {
    this.rootView = rootView;
    this.etDatePickerForm = etDatePickerForm;
    this.ibCalendar = ibCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDynamicFormDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached cell with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDynamicFormDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the cell root, not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.cell_dynamic_form_date_picker, parent, false);
    if (attachToParent) {
      // A null parent is valid only while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDynamicFormDatePickerBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // etDatePickerForm is checked before ibCalendar. With the edit text present and the button
    // absent, id stays R.id.ibCalendar at the break and the error names ibCalendar.
    missingId: {
      id = R.id.etDatePickerForm;
      MajestyEditText etDatePickerForm = ViewBindings.findChildViewById(rootView, id);
      if (etDatePickerForm == null) {
        break missingId;
      }

      id = R.id.ibCalendar;
      ImageButton ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException after both lookups
      // have passed.
      return new CellDynamicFormDatePickerBinding((ConstraintLayout) rootView, etDatePickerForm,
          ibCalendar);
    }
    // Turns the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
