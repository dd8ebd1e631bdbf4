/*
 * Binds a trading-pair row with a ConstraintLayout root, three ImageView and three TextView
 * children, and vParent referring to the root itself. inflate builds the tree from
 * R.layout.cell_coin_portfolio_detail_pairs_item and passes the root to bind. bind resolves the
 * six children by ID in field order, then builds the binding through the private constructor. The
 * first ID it cannot find raises a NullPointerException carrying that ID's resource name.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_portfolio_detail_pairs_item.xml file.
 *
 */
public final class CellCoinPortfolioDetailPairsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseAsset;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivQuoteAsset;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the root itself: bind casts rootView instead of searching for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellCoinPortfolioDetailPairsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaseAsset, @NonNull ImageView ivNext, @NonNull ImageView ivQuoteAsset,
      @NonNull TextView tvAsset, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivBaseAsset = ivBaseAsset;
    this.ivNext = ivNext;
    this.ivQuoteAsset = ivQuoteAsset;
    this.tvAsset = tvAsset;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters to the inflater. Attaching is done separately by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_detail_pairs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break out of this block hands the failed ID to
    // the error path. The image views are checked before the text views, so a missing ivBaseAsset
    // is reported ahead of a missing tvPrice.
    missingId: {
      id = R.id.ivBaseAsset;
      ImageView ivBaseAsset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAsset == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivQuoteAsset;
      ImageView ivQuoteAsset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteAsset == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView tvAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast and the one in the return need a ConstraintLayout root; another root type throws
      // ClassCastException once every child lookup has passed.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinPortfolioDetailPairsItemBinding((ConstraintLayout) rootView, ivBaseAsset,
          ivNext, ivQuoteAsset, tvAsset, tvPercentage, tvPrice, vParent);
    }
    // getResourceName turns the numeric ID left in id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
