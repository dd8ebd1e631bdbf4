/*
 * Binds the group_categories_theme_fund_fragment layout to typed fields. Its ConstraintLayout root
 * holds a title, a see-more button, an InformationBox, a progress bar, category and item lists, a
 * shimmer loader and a RelativeLayout section. Both inflate overloads feed bind. bind finds all
 * eight children in declaration order and returns only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.InformationBox;

import sen.com.discovery.R;

public final class GroupCategoriesThemeFundFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final InformationBox errorInfoBox;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout rvListLoader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vSection;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * child argument for null.
   */
  private GroupCategoriesThemeFundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMore, @NonNull InformationBox errorInfoBox,
      @NonNull ProgressBar loader, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvList,
      @NonNull ShimmerFrameLayout rvListLoader, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vSection) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.errorInfoBox = errorInfoBox;
    this.loader = loader;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.rvListLoader = rvListLoader;
    this.tvTitle = tvTitle;
    this.vSection = vSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCategoriesThemeFundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root has no
    // LayoutParams from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCategoriesThemeFundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is not yet attached.
    // addView below does that step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.group_categories_theme_fund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCategoriesThemeFundFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failing check jumps to the code after this block with id set to the lookup in progress.
    // For example, a layout lacking both loader and vSection produces a message naming loader,
    // because loader is tried third and vSection last.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.errorInfoBox;
      InformationBox errorInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoBox == null) {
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

      id = R.id.rvListLoader;
      ShimmerFrameLayout rvListLoader = ViewBindings.findChildViewById(rootView, id);
      if (rvListLoader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vSection is found by id among the root's children, so unlike a field cast from the root
      // itself, it is a different view from getRoot().
      id = R.id.vSection;
      RelativeLayout vSection = ViewBindings.findChildViewById(rootView, id);
      if (vSection == null) {
        break missingId;
      }

      return new GroupCategoriesThemeFundFragmentBinding((ConstraintLayout) rootView, btnSeeMore,
          errorInfoBox, loader, rvCategory, rvList, rvListLoader, tvTitle, vSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
