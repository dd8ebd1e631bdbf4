/*
 * Binds the vertical two-button docked layout, rooted in a LinearLayoutCompat, to a holder that
 * exposes btnNegative and btnPositive. Either inflate overload inflates the layout and delegates
 * to bind, which also works on a view that is already inflated. bind resolves both buttons by ID
 * and wraps them with the root in a holder whose fields are final, but only when both are found;
 * otherwise it throws.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class DockedButtonDoubleVerticalFilledInverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  private DockedButtonDoubleVerticalFilledInverseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DockedButtonDoubleVerticalFilledInverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockedButtonDoubleVerticalFilledInverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params while attach stays false. The addView
    // below attaches only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.docked_button_double_vertical_filled_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockedButtonDoubleVerticalFilledInverseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DockedButtonDoubleVerticalFilledInverseBinding((LinearLayoutCompat) rootView,
          btnNegative, btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
