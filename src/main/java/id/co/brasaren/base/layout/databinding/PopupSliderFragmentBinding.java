/*
 * Inflates the popup slider layout and hands back typed references to its image, title and
 * description views. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order. bind either builds the immutable holder or throws, naming the first id it
 * could not find. The root must be a LinearLayout because bind casts it, and getRoot returns that
 * same view.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class PopupSliderFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to LinearLayout and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSliderImage;

  @NonNull
  public final TextView tvSliderDescription;

  @NonNull
  public final TextView tvSliderTitle;

  private PopupSliderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSliderImage, @NonNull TextView tvSliderDescription,
      @NonNull TextView tvSliderTitle) {
    this.rootView = rootView;
    this.ivSliderImage = ivSliderImage;
    this.tvSliderDescription = tvSliderDescription;
    this.tvSliderTitle = tvSliderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSliderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_slider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSliderFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSliderImage;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
        break missingId;
      }

      id = R.id.tvSliderDescription;
      TextView tvSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderDescription == null) {
        break missingId;
      }

      id = R.id.tvSliderTitle;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      return new PopupSliderFragmentBinding((LinearLayout) rootView, ivSliderImage,
          tvSliderDescription, tvSliderTitle);
    }
    // Turns the last id tried into its resource name; for example, a missing title yields a
    // message ending in id/tvSliderTitle, and any views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
