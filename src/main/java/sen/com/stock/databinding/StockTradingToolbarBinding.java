/*
 * Binds the stock_trading_toolbar layout, whose ConstraintLayout root is itself exposed as
 * baseToolbar. It also binds a guideline, left and right icons, a notations list, title and
 * subtitle texts, and a shimmer layout for the subtitle. The inflate overloads create the root and
 * hand it to bind. bind resolves each child by ID and stops at the first one missing; otherwise it
 * returns a holder whose final fields stay bound to that single view tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockTradingToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through baseToolbar and through getRoot()
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout baseToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final RecyclerView rvToolbarNotations;

  @NonNull
  public final TextView tvBaseSubTitle;

  @NonNull
  public final ShimmerFrameLayout tvBaseSubTitleShimmer;

  @NonNull
  public final TextView tvBaseTitle;

  private StockTradingToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseToolbar, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBaseLeft, @NonNull ImageView ivBaseRight,
      @NonNull RecyclerView rvToolbarNotations, @NonNull TextView tvBaseSubTitle,
      @NonNull ShimmerFrameLayout tvBaseSubTitleShimmer, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.guideline = guideline;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.rvToolbarNotations = rvToolbarNotations;
    this.tvBaseSubTitle = tvBaseSubTitle;
    this.tvBaseSubTitleShimmer = tvBaseSubTitleShimmer;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTradingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false, so bind receives the inflated root, not the parent.
    // With attachToParent true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.stock_trading_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root instead of searched, so it needs no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout baseToolbar = (ConstraintLayout) rootView;

      // Seven children are checked in the order below, and id is set just before each lookup so a
      // break leaves the failing ID in it. For example, if guideline and ivBaseLeft are found but
      // ivBaseRight is not, id ends as R.id.ivBaseRight.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      AppCompatImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.rvToolbarNotations;
      RecyclerView rvToolbarNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbarNotations == null) {
        break missingId;
      }

      id = R.id.tvBaseSubTitle;
      TextView tvBaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitle == null) {
        break missingId;
      }

      // tvBaseSubTitle and tvBaseSubTitleShimmer are looked up as separate required views; either
      // one being absent makes bind fail.
      id = R.id.tvBaseSubTitleShimmer;
      ShimmerFrameLayout tvBaseSubTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new StockTradingToolbarBinding((ConstraintLayout) rootView, baseToolbar, guideline,
          ivBaseLeft, ivBaseRight, rvToolbarNotations, tvBaseSubTitle, tvBaseSubTitleShimmer,
          tvBaseTitle);
    }
    // The NullPointerException message carries the resource name of the first ID not found, not a
    // list of all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
