/*
 * Wraps the cell_loader_highlight_theme_fund layout, a CardView with no looked-up children;
 * vParent and getRoot both return that same card.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class CellLoaderHighlightThemeFundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView vParent;

  private CellLoaderHighlightThemeFundBinding(@NonNull CardView rootView,
      @NonNull CardView vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_highlight_theme_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderHighlightThemeFundBinding bind(@NonNull View rootView) {
    // Null input is rejected explicitly because no child lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vParent reuses the root rather than searching for a child, so a root of another type fails
    // this cast with a ClassCastException.
    CardView vParent = (CardView) rootView;

    return new CellLoaderHighlightThemeFundBinding((CardView) rootView, vParent);
  }
}
