/*
 * Gives typed access to the stock search cell, whose ConstraintLayout root holds a Barrier, three
 * image views, two text views and a FrameLayout. Inflate creates the view tree from
 * cell_stock_search and delegates to bind. Bind resolves seven children by id and builds the
 * binding only when all are present, throwing otherwise. The root itself is exposed both by
 * getRoot and as vParent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper rather than a drawn view, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout vMultiplier;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivDelete, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivWatchlist, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull FrameLayout vMultiplier, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivWatchlist = ivWatchlist;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.vMultiplier = vMultiplier;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the ConstraintLayout root pick up parent's layout params
    // before an optional addView.
    View root = inflater.inflate(R.layout.cell_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException rather than returning null;
      // this holds for ivLogo too, which must be an AppCompatImageView.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      ImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vMultiplier;
      FrameLayout vMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplier == null) {
        break missingId;
      }

      // Taken from rootView, not looked up, so it is the same object as the root.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockSearchBinding((ConstraintLayout) rootView, barrier, ivDelete, ivLogo,
          ivWatchlist, tvCode, tvName, vMultiplier, vParent);
    }
    // The message names the first id, in the order barrier to vMultiplier, whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
