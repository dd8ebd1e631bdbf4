/*
 * Gives typed access to the image view of the cell_coin_portfolio_share_option layout and its
 * RelativeLayout root. Inflating passes the root to bind, which needs only one lookup and so
 * throws directly instead of using a labelled block.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellCoinPortfolioShareOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Set from the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout vParent;

  private CellCoinPortfolioShareOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root as bind's input; parent, if given, only supplies layout
    // params, and attaching later requires it to be non-null.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioShareOptionBinding bind(@NonNull View rootView) {
    int id = R.id.ivImage;
    ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      // Only ivImage can be missing here, so the message always names that id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    RelativeLayout vParent = (RelativeLayout) rootView;

    return new CellCoinPortfolioShareOptionBinding((RelativeLayout) rootView, ivImage, vParent);
  }
}
