/*
 * Binds the views of the cell_preset_screener_item_loader layout into typed final fields. Both
 * inflate overloads end in bind, and bind can also take a view that is already inflated. The root
 * is a ShimmerFrameLayout and also serves as vLoader, so vLoader and getRoot return the same
 * object.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellPresetScreenerItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View tvScreenerName;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final View vLoaderDescription1;

  @NonNull
  public final View vLoaderDescription2;

  @NonNull
  public final ConstraintLayout vPresetScreener;

  private CellPresetScreenerItemLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View tvScreenerName, @NonNull ShimmerFrameLayout vLoader,
      @NonNull View vLoaderDescription1, @NonNull View vLoaderDescription2,
      @NonNull ConstraintLayout vPresetScreener) {
    this.rootView = rootView;
    this.tvScreenerName = tvScreenerName;
    this.vLoader = vLoader;
    this.vLoaderDescription1 = vLoaderDescription1;
    this.vLoaderDescription2 = vLoaderDescription2;
    this.vPresetScreener = vPresetScreener;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPresetScreenerItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPresetScreenerItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and the view is not attached;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_preset_screener_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPresetScreenerItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found,
    // checked in the order tvScreenerName, vLoaderDescription1, vLoaderDescription2,
    // vPresetScreener.
    missingId: {
      id = R.id.tvScreenerName;
      View tvScreenerName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerName == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException here, before the later ids are checked.
      ShimmerFrameLayout vLoader = (ShimmerFrameLayout) rootView;

      id = R.id.vLoaderDescription1;
      View vLoaderDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderDescription1 == null) {
        break missingId;
      }

      id = R.id.vLoaderDescription2;
      View vLoaderDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderDescription2 == null) {
        break missingId;
      }

      id = R.id.vPresetScreener;
      ConstraintLayout vPresetScreener = ViewBindings.findChildViewById(rootView, id);
      if (vPresetScreener == null) {
        break missingId;
      }

      return new CellPresetScreenerItemLoaderBinding((ShimmerFrameLayout) rootView, tvScreenerName,
          vLoader, vLoaderDescription1, vLoaderDescription2, vPresetScreener);
    }
    // Turns the id left by the failed lookup into a resource name of the form package:id/entry, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
