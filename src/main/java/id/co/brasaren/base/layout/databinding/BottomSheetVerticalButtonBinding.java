/*
 * Gives typed access to the six views of the vertical-button bottom sheet, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and then delegate to bind, which
 * is also the entry point for a root inflated elsewhere. bind fetches each child in field order,
 * from btnNegative to tvTitle, and only a complete set reaches the private constructor. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class BottomSheetVerticalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView illustration;

  /**
   * Typed as ImageFilterView, so if the layout declares a different view class under this id, the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView peek;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views found by bind; nothing else can construct this class.
   */
  private BottomSheetVerticalButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull AppCompatImageView illustration, @NonNull ImageFilterView peek,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.illustration = illustration;
    this.peek = peek;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent is still used for layout params,
    // and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_vertical_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerticalButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id reported.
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

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.peek;
      ImageFilterView peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found; the root is cast to ConstraintLayout to match the field.
      return new BottomSheetVerticalButtonBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, illustration, peek, tvDescription, tvTitle);
    }
    // Builds the message from the resource name, so a missing illustration, for example, is
    // reported by its id name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
