/*
 * Binds the f_stock_discovery_category layout, rooted in a ConstraintLayout, to typed fields for
 * its see-more button, progress bar, two lists, title, list container and section layout. inflate
 * creates the tree, optionally attaches it and calls bind. bind searches for seven required views
 * in declaration order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has every field set to a found view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FStockDiscoveryCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat vList;

  @NonNull
  public final RelativeLayout vSection;

  private FStockDiscoveryCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMore, @NonNull ProgressBar loader, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull LinearLayoutCompat vList, @NonNull RelativeLayout vSection) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.loader = loader;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vList = vList;
    this.vSection = vSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStockDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStockDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens afterwards, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.f_stock_discovery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStockDiscoveryCategoryBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the error after the labeled block can name it.
    int id;
    // A null lookup jumps out of this block to the shared throw. With btnSeeMore and loader
    // present but rvCategory absent, the exception names rvCategory and the four later views are
    // not searched.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vList;
      LinearLayoutCompat vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.vSection;
      RelativeLayout vSection = ViewBindings.findChildViewById(rootView, id);
      if (vSection == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new FStockDiscoveryCategoryBinding((ConstraintLayout) rootView, btnSeeMore, loader,
          rvCategory, rvList, tvTitle, vList, vSection);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
