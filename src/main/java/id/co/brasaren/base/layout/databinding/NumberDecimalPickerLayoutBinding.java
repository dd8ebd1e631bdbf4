/*
 * Binds the views of number_decimal_picker_layout: a MaterialCardView root with two ImageViews and
 * an EditText. inflate builds the tree and calls bind. bind requires the three children by id and
 * reuses the root as vNumberContainer.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

public final class NumberDecimalPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final ImageView increment;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final MaterialCardView vNumberContainer;

  /**
   * Private; bind is the only creator.
   */
  private NumberDecimalPickerLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView decrement, @NonNull EditText display, @NonNull ImageView increment,
      @NonNull MaterialCardView vNumberContainer) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
    this.vNumberContainer = vNumberContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberDecimalPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDecimalPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.number_decimal_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDecimalPickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The three id lookups come first, so a missing child is reported by id before the root's type
    // is checked.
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

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // The root itself is the container, so a root that is not a MaterialCardView throws
      // ClassCastException here, after all three children were found.
      MaterialCardView vNumberContainer = (MaterialCardView) rootView;

      return new NumberDecimalPickerLayoutBinding((MaterialCardView) rootView, decrement, display,
          increment, vNumberContainer);
    }
    // Reached only by break; the resource name of the first missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
