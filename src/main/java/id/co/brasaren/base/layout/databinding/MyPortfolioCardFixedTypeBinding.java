/*
 * Gives typed access to the views of the my_portfolio_card_fixed_type layout. inflate builds the
 * view tree from that resource and passes its root to bind. bind looks up nineteen required views
 * by id in a fixed order and hands them, with the root, to the private constructor, which stores
 * them in final fields. The stored references never change after construction, so each binding
 * stays tied to one view tree. If any id is not found, bind throws instead of returning a partly
 * filled binding.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.R;

public final class MyPortfolioCardFixedTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind requires it to be a ConstraintLayout, and getRoot returns it as
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLoader;

  @NonNull
  public final View ivShareLoader;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final TabLayout myPortfolioTab;

  @NonNull
  public final View tvTab1Loader;

  @NonNull
  public final View tvTab2Loader;

  @NonNull
  public final TextView tvTotalPortfolio;

  @NonNull
  public final TextView tvTotalPortfolioHide;

  @NonNull
  public final View tvTotalPortfolioLoader;

  @NonNull
  public final TextView tvTotalReturn;

  @NonNull
  public final TextView tvTotalReturnHide;

  @NonNull
  public final View tvTotalReturnLoader;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final TextView vTotalPortfolio;

  @NonNull
  public final View vTotalPortfolioLoader;

  @NonNull
  public final TextView vTotalReturn;

  @NonNull
  public final View vTotalReturnLoader;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked that every argument was found and is not null.
   */
  private MyPortfolioCardFixedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineLoader,
      @NonNull View ivShareLoader, @NonNull ImageView ivVisibility,
      @NonNull TabLayout myPortfolioTab, @NonNull View tvTab1Loader, @NonNull View tvTab2Loader,
      @NonNull TextView tvTotalPortfolio, @NonNull TextView tvTotalPortfolioHide,
      @NonNull View tvTotalPortfolioLoader, @NonNull TextView tvTotalReturn,
      @NonNull TextView tvTotalReturnHide, @NonNull View tvTotalReturnLoader,
      @NonNull ConstraintLayout vContent, @NonNull ShimmerFrameLayout vLoader,
      @NonNull TextView vTotalPortfolio, @NonNull View vTotalPortfolioLoader,
      @NonNull TextView vTotalReturn, @NonNull View vTotalReturnLoader) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineLoader = guidelineLoader;
    this.ivShareLoader = ivShareLoader;
    this.ivVisibility = ivVisibility;
    this.myPortfolioTab = myPortfolioTab;
    this.tvTab1Loader = tvTab1Loader;
    this.tvTab2Loader = tvTab2Loader;
    this.tvTotalPortfolio = tvTotalPortfolio;
    this.tvTotalPortfolioHide = tvTotalPortfolioHide;
    this.tvTotalPortfolioLoader = tvTotalPortfolioLoader;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalReturnHide = tvTotalReturnHide;
    this.tvTotalReturnLoader = tvTotalReturnLoader;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vTotalPortfolio = vTotalPortfolio;
    this.vTotalPortfolioLoader = vTotalPortfolioLoader;
    this.vTotalReturn = vTotalReturn;
    this.vTotalReturnLoader = vTotalReturnLoader;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static MyPortfolioCardFixedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPortfolioCardFixedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.my_portfolio_card_fixed_type, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be
    // null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, checking ids in declaration order. For
   * example, if guideline and guidelineLoader are found but ivShareLoader is not, the block is
   * left with id set to R.id.ivShareLoader, and the remaining ids are never looked up.
   */
  @NonNull
  public static MyPortfolioCardFixedTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so at any break it still names the view that
      // was just missed.
      id = R.id.guideline;
      // Searches the views under rootView for this id and yields null when none matches; that null
      // is the only failure the block tests for.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineLoader;
      Guideline guidelineLoader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoader == null) {
        break missingId;
      }

      id = R.id.ivShareLoader;
      View ivShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLoader == null) {
        break missingId;
      }

      id = R.id.ivVisibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.myPortfolioTab;
      TabLayout myPortfolioTab = ViewBindings.findChildViewById(rootView, id);
      if (myPortfolioTab == null) {
        break missingId;
      }

      id = R.id.tvTab1Loader;
      View tvTab1Loader = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Loader == null) {
        break missingId;
      }

      id = R.id.tvTab2Loader;
      View tvTab2Loader = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Loader == null) {
        break missingId;
      }

      id = R.id.tvTotalPortfolio;
      TextView tvTotalPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPortfolio == null) {
        break missingId;
      }

      id = R.id.tvTotalPortfolioHide;
      TextView tvTotalPortfolioHide = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPortfolioHide == null) {
        break missingId;
      }

      id = R.id.tvTotalPortfolioLoader;
      View tvTotalPortfolioLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPortfolioLoader == null) {
        break missingId;
      }

      id = R.id.tvTotalReturn;
      TextView tvTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturn == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnHide;
      TextView tvTotalReturnHide = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnHide == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnLoader;
      View tvTotalReturnLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnLoader == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vTotalPortfolio;
      TextView vTotalPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (vTotalPortfolio == null) {
        break missingId;
      }

      id = R.id.vTotalPortfolioLoader;
      View vTotalPortfolioLoader = ViewBindings.findChildViewById(rootView, id);
      if (vTotalPortfolioLoader == null) {
        break missingId;
      }

      id = R.id.vTotalReturn;
      TextView vTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (vTotalReturn == null) {
        break missingId;
      }

      id = R.id.vTotalReturnLoader;
      View vTotalReturnLoader = ViewBindings.findChildViewById(rootView, id);
      if (vTotalReturnLoader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // bound root is not a ConstraintLayout, even though all children were found.
      return new MyPortfolioCardFixedTypeBinding((ConstraintLayout) rootView, guideline,
          guidelineLoader, ivShareLoader, ivVisibility, myPortfolioTab, tvTab1Loader, tvTab2Loader,
          tvTotalPortfolio, tvTotalPortfolioHide, tvTotalPortfolioLoader, tvTotalReturn,
          tvTotalReturnHide, tvTotalReturnLoader, vContent, vLoader, vTotalPortfolio,
          vTotalPortfolioLoader, vTotalReturn, vTotalReturnLoader);
    }
    // Reached only through a break; turns the numeric id into its full resource name (package,
    // type and entry) so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent required view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
