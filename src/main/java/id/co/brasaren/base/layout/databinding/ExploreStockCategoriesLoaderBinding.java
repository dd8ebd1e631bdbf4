/*
 * Binds a layout whose root is a ShimmerFrameLayout holding six views named itemLoader1 to
 * itemLoader6. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * six views in numeric order and builds the holder only when all are present, otherwise it throws
 * naming the first absent one. getRoot returns the shimmer container itself, not any of the six
 * views.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

public final class ExploreStockCategoriesLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Each of the six fields is a plain View, so any widget type in the layout is accepted at these
   * IDs, and bind checks only that each one is present.
   */
  @NonNull
  public final View itemLoader1;

  @NonNull
  public final View itemLoader2;

  @NonNull
  public final View itemLoader3;

  @NonNull
  public final View itemLoader4;

  @NonNull
  public final View itemLoader5;

  @NonNull
  public final View itemLoader6;

  private ExploreStockCategoriesLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View itemLoader1, @NonNull View itemLoader2, @NonNull View itemLoader3,
      @NonNull View itemLoader4, @NonNull View itemLoader5, @NonNull View itemLoader6) {
    this.rootView = rootView;
    this.itemLoader1 = itemLoader1;
    this.itemLoader2 = itemLoader2;
    this.itemLoader3 = itemLoader3;
    this.itemLoader4 = itemLoader4;
    this.itemLoader5 = itemLoader5;
    this.itemLoader6 = itemLoader6;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreStockCategoriesLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreStockCategoriesLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params from
    // parent. Attaching is left to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_stock_categories_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreStockCategoriesLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run from itemLoader1 to itemLoader6 and stop at the first absent one. For
      // example, if itemLoader1 and itemLoader4 were both absent, the message would name only
      // itemLoader1.
      id = R.id.itemLoader1;
      View itemLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader1 == null) {
        break missingId;
      }

      id = R.id.itemLoader2;
      View itemLoader2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader2 == null) {
        break missingId;
      }

      id = R.id.itemLoader3;
      View itemLoader3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader3 == null) {
        break missingId;
      }

      id = R.id.itemLoader4;
      View itemLoader4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader4 == null) {
        break missingId;
      }

      id = R.id.itemLoader5;
      View itemLoader5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader5 == null) {
        break missingId;
      }

      id = R.id.itemLoader6;
      View itemLoader6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader6 == null) {
        break missingId;
      }

      return new ExploreStockCategoriesLoaderBinding((ShimmerFrameLayout) rootView, itemLoader1,
          itemLoader2, itemLoader3, itemLoader4, itemLoader5, itemLoader6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
