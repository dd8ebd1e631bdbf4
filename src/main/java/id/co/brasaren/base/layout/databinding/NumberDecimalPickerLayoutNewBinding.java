/*
 * Binds the views of the number_decimal_picker_layout_new layout to typed, non-null fields, with a
 * ConstraintLayout root holding one EditText and four ImageViews. Both inflate overloads end in
 * bind, and a caller that already has the inflated view can call bind directly. bind resolves each
 * required child by id and throws on the first one that is absent, so a returned instance never
 * holds a null view. The root is exposed twice, through getRoot and as parentView.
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

public final class NumberDecimalPickerLayoutNewBinding implements ViewBinding {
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
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * set to a real view.
   */
  private NumberDecimalPickerLayoutNewBinding(@NonNull ConstraintLayout rootView,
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
  public static NumberDecimalPickerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached view whose layout params were not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDecimalPickerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while the view is added only by the branch below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.number_decimal_picker_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDecimalPickerLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement;
      // findChildViewById returns null when the id is absent; a view found with a type other than
      // ImageView fails this assignment with ClassCastException.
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

      // parentView is the root itself, so it is cast rather than looked up by id; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      return new NumberDecimalPickerLayoutNewBinding((ConstraintLayout) rootView, decrement,
          display, endIcon, increment, parentView, startIcon);
    }
    // id still holds the lookup that failed first: if decrement and display are found but endIcon
    // is not, the message names the endIcon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
