/*
 * Gives typed access to the views of the my_portfolio_card_scrollable_type layout, following the
 * same flow as the fixed-type card binding. inflate builds the tree from the resource and calls
 * bind; bind finds fourteen required views by id in order; the private constructor stores them
 * with the root in final fields. Compared with the fixed-type card, it binds ivShare and
 * tvReturnLoader, and has no tab layout, guidelines, tvTab1Loader or tvTab2Loader. A missing id
 * ends bind with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

public final class MyPortfolioCardScrollableTypeBinding implements ViewBinding {
  /**
   * Root passed to bind, which requires it to be a ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View ivShareLoader;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final View tvReturnLoader;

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
  public final ConstraintLayout vContent;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final TextView vTotalPortfolio;

  @NonNull
  public final View vTotalPortfolioLoader;

  @NonNull
  public final TextView vTotalReturn;

  /**
   * Private; instances come only from bind, after every view below has been found.
   */
  private MyPortfolioCardScrollableTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShare, @NonNull View ivShareLoader, @NonNull ImageView ivVisibility,
      @NonNull View tvReturnLoader, @NonNull TextView tvTotalPortfolio,
      @NonNull TextView tvTotalPortfolioHide, @NonNull View tvTotalPortfolioLoader,
      @NonNull TextView tvTotalReturn, @NonNull TextView tvTotalReturnHide,
      @NonNull ConstraintLayout vContent, @NonNull ShimmerFrameLayout vLoader,
      @NonNull TextView vTotalPortfolio, @NonNull View vTotalPortfolioLoader,
      @NonNull TextView vTotalReturn) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivShareLoader = ivShareLoader;
    this.ivVisibility = ivVisibility;
    this.tvReturnLoader = tvReturnLoader;
    this.tvTotalPortfolio = tvTotalPortfolio;
    this.tvTotalPortfolioHide = tvTotalPortfolioHide;
    this.tvTotalPortfolioLoader = tvTotalPortfolioLoader;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalReturnHide = tvTotalReturnHide;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vTotalPortfolio = vTotalPortfolio;
    this.vTotalPortfolioLoader = vTotalPortfolioLoader;
    this.vTotalReturn = vTotalReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static MyPortfolioCardScrollableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPortfolioCardScrollableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns this layout's root instead of parent,
    // while parent can still supply its layout params.
    View root = inflater.inflate(R.layout.my_portfolio_card_scrollable_type, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here, and
    // this happens before bind checks any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If ivShare is absent, for instance, id
   * stays R.id.ivShare and none of the other thirteen ids is searched.
   */
  @NonNull
  public static MyPortfolioCardScrollableTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves it pointing at the view that
      // failed.
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.tvReturnLoader;
      View tvReturnLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLoader == null) {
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

      // All fourteen lookups succeeded; a root that is not a ConstraintLayout still fails here
      // with ClassCastException.
      return new MyPortfolioCardScrollableTypeBinding((ConstraintLayout) rootView, ivShare,
          ivShareLoader, ivVisibility, tvReturnLoader, tvTotalPortfolio, tvTotalPortfolioHide,
          tvTotalPortfolioLoader, tvTotalReturn, tvTotalReturnHide, vContent, vLoader,
          vTotalPortfolio, vTotalPortfolioLoader, vTotalReturn);
    }
    // Reached only by break, with id holding the first missing view's id, which is turned into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
