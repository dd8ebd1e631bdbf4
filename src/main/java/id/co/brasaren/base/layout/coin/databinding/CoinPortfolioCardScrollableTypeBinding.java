/*
 * Binds the scrollable-type coin portfolio card layout to fifteen typed child views under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind checks each child by ID in declaration order and throws NullPointerException naming
 * the first one missing; a binding is built only when all fifteen are present. The children
 * include text and image views, plain View fields, a ShimmerFrameLayout and a SendAndReceiveView2.
 * Each is reached through the public final field of its name, while the root comes from getRoot().
 */
package id.co.brasaren.base.layout.coin.databinding;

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

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.coin.view.SendAndReceiveView2;

public final class CoinPortfolioCardScrollableTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so callers get no subtype methods without a cast; bind checks only that
   * some view with this ID exists.
   */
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

  /**
   * Typed as ShimmerFrameLayout from the com.facebook.shimmer library; a view with this ID of
   * another type makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  /**
   * A custom view from this module's view package; bind requires the ID to resolve to that exact
   * type or a subclass.
   */
  @NonNull
  public final SendAndReceiveView2 vSendAndReceive;

  @NonNull
  public final TextView vTotalPortfolio;

  @NonNull
  public final View vTotalPortfolioLoader;

  @NonNull
  public final TextView vTotalReturn;

  /**
   * Private, so it is reached only from bind after all sixteen views, root included, are known to
   * be non-null.
   */
  private CoinPortfolioCardScrollableTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShare, @NonNull View ivShareLoader, @NonNull ImageView ivVisibility,
      @NonNull View tvReturnLoader, @NonNull TextView tvTotalPortfolio,
      @NonNull TextView tvTotalPortfolioHide, @NonNull View tvTotalPortfolioLoader,
      @NonNull TextView tvTotalReturn, @NonNull TextView tvTotalReturnHide,
      @NonNull ConstraintLayout vContent, @NonNull ShimmerFrameLayout vLoader,
      @NonNull SendAndReceiveView2 vSendAndReceive, @NonNull TextView vTotalPortfolio,
      @NonNull View vTotalPortfolioLoader, @NonNull TextView vTotalReturn) {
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
    this.vSendAndReceive = vSendAndReceive;
    this.vTotalPortfolio = vTotalPortfolio;
    this.vTotalPortfolioLoader = vTotalPortfolioLoader;
    this.vTotalReturn = vTotalReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinPortfolioCardScrollableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinPortfolioCardScrollableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent only provides its
    // layout params; the caller's flag decides attaching below.
    View root = inflater.inflate(R.layout.coin_portfolio_card_scrollable_type, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinPortfolioCardScrollableTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step sets id first, then looks it up. With ivShare present but ivShareLoader missing,
      // the break leaves id at R.id.ivShareLoader and that name ends up in the message.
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

      id = R.id.vSendAndReceive;
      SendAndReceiveView2 vSendAndReceive = ViewBindings.findChildViewById(rootView, id);
      if (vSendAndReceive == null) {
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

      // Reached only if no lookup broke out; the root cast requires a ConstraintLayout.
      return new CoinPortfolioCardScrollableTypeBinding((ConstraintLayout) rootView, ivShare,
          ivShareLoader, ivVisibility, tvReturnLoader, tvTotalPortfolio, tvTotalPortfolioHide,
          tvTotalPortfolioLoader, tvTotalReturn, tvTotalReturnHide, vContent, vLoader,
          vSendAndReceive, vTotalPortfolio, vTotalPortfolioLoader, vTotalReturn);
    }
    // After a break, id names the first child that was not found; getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
