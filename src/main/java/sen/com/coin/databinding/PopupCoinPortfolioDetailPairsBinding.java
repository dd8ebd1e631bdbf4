/*
 * Binds the popup_coin_portfolio_detail_pairs layout, whose root must be a ConstraintLayout, to an
 * object holding that root and its single required child, the RecyclerView rvPairs. inflate builds
 * the tree and always passes it to bind. bind finds rvPairs by id and throws NullPointerException
 * naming the id if it is absent, or ClassCastException if the root is another type.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class PopupCoinPortfolioDetailPairsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPairs;

  private PopupCoinPortfolioDetailPairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPairs) {
    this.rootView = rootView;
    this.rvPairs = rvPairs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinPortfolioDetailPairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinPortfolioDetailPairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_coin_portfolio_detail_pairs, parent, false);
    // Needs a non-null parent when attachToParent is true. The add is done here by hand because
    // the inflater was told not to attach, so root stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinPortfolioDetailPairsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPairs;
      RecyclerView rvPairs = ViewBindings.findChildViewById(rootView, id);
      if (rvPairs == null) {
        break missingId;
      }

      return new PopupCoinPortfolioDetailPairsBinding((ConstraintLayout) rootView, rvPairs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
