/*
 * Binds one item of the top product list: a LinearLayoutCompat root with an icon, a title and a
 * dynamic value text. inflate creates the item view and passes it to bind, which resolves the
 * three children by id and then takes vParent from the root itself, so vParent and getRoot return
 * the same object. An instance is complete or not created at all; a missing child raises
 * NullPointerException naming its id.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class TopProductViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDynamicValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than searching
   * children.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private TopProductViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDynamicValue,
      @NonNull TextView tvTitle, @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDynamicValue = tvDynamicValue;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProductViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopProductViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a list container as parent, inflating without attaching gives the item the container's
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.top_product_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopProductViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // The first missing child in the order ivIcon, tvDynamicValue, tvTitle stops the search and
    // its id is the one reported.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDynamicValue;
      TextView tvDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because vParent is the root itself; a root of another type
      // fails here with ClassCastException after the three children were already found.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new TopProductViewItemBinding((LinearLayoutCompat) rootView, ivIcon, tvDynamicValue,
          tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
