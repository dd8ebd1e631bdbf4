/*
 * Wraps a layout whose root is itself a MajestyEditText, so the binding's root and etForm both
 * refer to the same view. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.base.layout.platform.R;

public final class CellDynamicFormEditTextBinding implements ViewBinding {
  @NonNull
  private final MajestyEditText rootView;

  @NonNull
  public final MajestyEditText etForm;

  private CellDynamicFormEditTextBinding(@NonNull MajestyEditText rootView,
      @NonNull MajestyEditText etForm) {
    this.rootView = rootView;
    this.etForm = etForm;
  }

  @Override
  @NonNull
  public MajestyEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDynamicFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDynamicFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dynamic_form_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDynamicFormEditTextBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the edit text itself, so a root of any other type fails here with
    // ClassCastException.
    MajestyEditText etForm = (MajestyEditText) rootView;

    return new CellDynamicFormEditTextBinding((MajestyEditText) rootView, etForm);
  }
}
