/*
 * Binds the number_picker_layout_bond layout to typed fields: a ConstraintLayout root with one
 * EditText and two ImageViews. The inflate overloads create the view and hand it to bind, which
 * resolves each child by id in a fixed order. Any absent child aborts binding with an exception
 * naming it, so the fields of a returned instance are never null. The root is exposed both through
 * getRoot and as parentView.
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

public final class NumberPickerLayoutBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Private so that bind, after its null checks, is the only path to an instance.
   */
  private NumberPickerLayoutBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decrement, @NonNull EditText display, @NonNull ImageView increment,
      @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached and its layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added only by the branch below; a null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.number_picker_layout_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBondBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      EditText display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      // Ordered after display, so if both display and increment are absent the exception names
      // display.
      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // The root serves as parentView without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new NumberPickerLayoutBondBinding((ConstraintLayout) rootView, decrement, display,
          increment, parentView);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
