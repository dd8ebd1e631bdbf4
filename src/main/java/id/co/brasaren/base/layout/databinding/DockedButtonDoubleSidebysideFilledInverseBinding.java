/*
 * Holds direct references to the two Material buttons of a docked-button layout whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each button by ID and passes both,
 * with the root, to the private constructor, so every holder it returns has both fields set.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class DockedButtonDoubleSidebysideFilledInverseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  private DockedButtonDoubleSidebysideFilledInverseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DockedButtonDoubleSidebysideFilledInverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockedButtonDoubleSidebysideFilledInverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.docked_button_double_sidebyside_filled_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockedButtonDoubleSidebysideFilledInverseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed, so the thrown message names the first
    // missing button, checked btnNegative then btnPositive.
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

      return new DockedButtonDoubleSidebysideFilledInverseBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
