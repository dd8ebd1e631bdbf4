/*
 * Wraps the cell_crypto_portfolio_loader layout, whose root is a ConstraintLayout, and exposes
 * nothing but that root. No child view is bound. bind therefore performs no id lookups; it only
 * rejects a null view and casts it.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sen.com.coin.R;

public final class CellCryptoPortfolioLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CellCryptoPortfolioLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCryptoPortfolioLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCryptoPortfolioLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.cell_crypto_portfolio_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCryptoPortfolioLoaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null rootView is the only failure
    // bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new CellCryptoPortfolioLoaderBinding((ConstraintLayout) rootView);
  }
}
