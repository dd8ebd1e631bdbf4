/*
 * Binds the number_picker_layout layout, whose RelativeLayout root holds one EditText and two
 * ImageViews, to public fields. The inflate overloads create the view and pass it to bind. bind
 * checks each child in a fixed order and either returns a fully populated instance or throws
 * naming the first absent id. The root is reachable both through getRoot and as parentView.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Reached only from bind once all three lookups have returned views, so no field holds null.
   */
  private NumberPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView decrement, @NonNull EditText display, @NonNull ImageView increment,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.number_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement;
      // findChildViewById returns null for an absent id; a view of the wrong type under this id
      // fails the assignment with ClassCastException instead.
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

      // parentView is the root cast to RelativeLayout rather than a looked-up child; a root of
      // another type throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new NumberPickerLayoutBinding((RelativeLayout) rootView, decrement, display, increment,
          parentView);
    }
    // If display is the first missing view, id equals R.id.display here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
