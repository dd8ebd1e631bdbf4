/*
 * Gives typed access to the views of the cell_coin_portfolio_detail_pairs_popup_item layout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up the three child
 * views by id and wraps them together with the root.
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

public final class CellCoinPortfolioDetailPairsPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseAsset;

  @NonNull
  public final ImageView ivQuoteAsset;

  @NonNull
  public final TextView tvAsset;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellCoinPortfolioDetailPairsPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaseAsset, @NonNull ImageView ivQuoteAsset, @NonNull TextView tvAsset,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivBaseAsset = ivBaseAsset;
    this.ivQuoteAsset = ivQuoteAsset;
    this.tvAsset = tvAsset;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsPopupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsPopupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the layout's own root, while parent still
    // supplies layout params; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_detail_pairs_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioDetailPairsPopupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBaseAsset;
      ImageView ivBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAsset == null) {
        break missingId;
      }

      id = R.id.ivQuoteAsset;
      // If ivBaseAsset was found but this view is missing, id now holds R.id.ivQuoteAsset and the
      // exception names that view.
      ImageView ivQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteAsset == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinPortfolioDetailPairsPopupItemBinding((ConstraintLayout) rootView,
          ivBaseAsset, ivQuoteAsset, tvAsset, vParent);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
