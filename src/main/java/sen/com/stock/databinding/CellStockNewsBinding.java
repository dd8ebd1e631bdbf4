/*
 * Inflates or wraps the news cell layout and exposes its eleven id-bearing children, plus the
 * root, as typed final fields, so callers reach views without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and either builds the binding
 * through the private constructor or throws on the first id not found. Once built, the binding's
 * fields do not change.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPriceIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vContainer;

  @NonNull
  public final View vDivider;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, because
   * findChildViewById searches only the root's descendants and never the root itself.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private CellStockNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPriceIcon, @NonNull TextView tvInfo, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvTitle,
      @NonNull View vContainer, @NonNull View vDivider, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.ivImage = ivImage;
    this.ivPriceIcon = ivPriceIcon;
    this.tvInfo = tvInfo;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vDivider = vDivider;
    this.vParent = vParent;
  }

  /**
   * Returns the root layout, which in this class is the same object as vParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from its XML
   * attributes; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static CellStockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it; adding happens below only on request. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_stock_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellStockNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // On any failed lookup, break skips the return and leaves id set to that view's id. For
    // example, if tvPrice2 is absent, the lookups for barrier through tvPrice1 succeed and id is
    // R.id.tvPrice2 at the throw.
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
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPriceIcon;
      AppCompatImageView ivPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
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

      // rootView must be a ConstraintLayout here; any other root type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockNewsBinding((ConstraintLayout) rootView, barrier, barrier2, ivImage,
          ivPriceIcon, tvInfo, tvPrice1, tvPrice2, tvPrice3, tvTitle, vContainer, vDivider,
          vParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
