/*
 * Holds direct references to the views of one inflated cell_stock_recommendation layout, whose
 * root is a FrameLayout holding two barriers and six text views. The inflate overloads create the
 * view tree and pass it to bind. bind must find all eight children, checked in field order, before
 * it builds the holder; a single absent view ends the binding with an exception naming it, so no
 * partly filled instance is ever returned.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellStockRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStock1;

  @NonNull
  public final TextView tvStock2;

  @NonNull
  public final TextView tvStock3;

  private CellStockRecommendationBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvStock1, @NonNull TextView tvStock2,
      @NonNull TextView tvStock3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStock1 = tvStock1;
    this.tvStock2 = tvStock2;
    this.tvStock3 = tvStock3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // root is then added by addView only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockRecommendationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, id identifies exactly the
      // view that was not found.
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

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStock1;
      TextView tvStock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock1 == null) {
        break missingId;
      }

      id = R.id.tvStock2;
      TextView tvStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock2 == null) {
        break missingId;
      }

      id = R.id.tvStock3;
      TextView tvStock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new CellStockRecommendationBinding((FrameLayout) rootView, barrier, barrier2,
          tvCategory, tvDate, tvDescription, tvStock1, tvStock2, tvStock3);
    }
    // getResourceName turns the numeric id into its resource name, e.g. a missing tvStock2 after
    // six found views gives a message ending in that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
