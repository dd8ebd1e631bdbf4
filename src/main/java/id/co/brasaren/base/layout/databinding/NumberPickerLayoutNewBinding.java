/*
 * Binds the number_picker_layout_new layout to public fields, with a ConstraintLayout root
 * containing one EditText and two ImageViews. The inflate overloads create the view and pass it to
 * bind, which looks up each child by id and throws on the first absent one. A returned instance
 * therefore always holds real views. parentView and getRoot return the same root object.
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

public final class NumberPickerLayoutNewBinding implements ViewBinding {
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
   * Only bind calls this, once every lookup has produced a view, so no field is ever set to null.
   */
  private NumberPickerLayoutNewBinding(@NonNull ConstraintLayout rootView,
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
  public static NumberPickerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no container-derived layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.number_picker_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement;
      // Returns null when the id is absent; a view of a type other than ImageView under this id
      // throws ClassCastException on assignment.
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      EditText display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // parentView is not looked up: it is the root cast to ConstraintLayout, and a different root
      // type throws ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new NumberPickerLayoutNewBinding((ConstraintLayout) rootView, decrement, display,
          increment, parentView);
    }
    // When increment is the only missing view, id equals R.id.increment here and the message ends
    // with id/increment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
