/*
 * Holds typed references to the views of the component_news_cell_regular layout, whose root is a
 * ConstraintLayout. Both inflate overloads reach bind, which resolves nine children by id and
 * stops at the first one missing, throwing with its resource name. vParent is the root itself
 * rather than a child, so it and getRoot refer to the same view.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentNewsCellRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held like any other child: bind fails if either barrier id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvTicker;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vContainer;

  @NonNull
  public final View vDivider;

  /**
   * The same object as the private root; bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout vParent;

  @NonNull
  public final LinearLayout vTicker;

  private ComponentNewsCellRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvTicker, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View vContainer, @NonNull View vDivider, @NonNull ConstraintLayout vParent,
      @NonNull LinearLayout vTicker) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.ivImage = ivImage;
    this.rvTicker = rvTicker;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vDivider = vDivider;
    this.vParent = vParent;
    this.vTicker = vTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsCellRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsCellRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so the binding's root is the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.component_news_cell_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsCellRegularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, with id updated first each time. A layout lacking both vDivider
    // and vTicker reports vDivider, because vTicker is checked later.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvTicker;
      RecyclerView rvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTicker == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContainer;
      View vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Taken straight from the root, so no id is checked for vParent and it can never be named as
      // missing.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      id = R.id.vTicker;
      LinearLayout vTicker = ViewBindings.findChildViewById(rootView, id);
      if (vTicker == null) {
        break missingId;
      }

      // rootView is cast twice, once for vParent and once here; both casts refer to the same
      // object.
      return new ComponentNewsCellRegularBinding((ConstraintLayout) rootView, barrier, barrier2,
          ivImage, rvTicker, tvInfo, tvTitle, vContainer, vDivider, vParent, vTicker);
    }
    // The message uses the resource name of the id held when the block was left, which is the
    // first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
