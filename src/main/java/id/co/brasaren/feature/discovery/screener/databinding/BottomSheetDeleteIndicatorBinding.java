/*
 * Wraps the bottom_sheet_delete_indicator layout in typed fields: the ConstraintLayout root, a
 * negative and a positive MaterialButton, and a description text view. Both inflate overloads end
 * in bind, which resolves the three children by ID and returns the binding only when all of them
 * are found. The references are final, so a new layout tree needs a new binding.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.feature.discovery.screener.R;

public final class BottomSheetDeleteIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView tvDescription;

  private BottomSheetDeleteIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means attachment only happens through the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteIndicatorBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // btnNegative is checked before btnPositive, so if both are missing the exception names
    // btnNegative.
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new BottomSheetDeleteIndicatorBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/tvDescription, so the message points at the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
