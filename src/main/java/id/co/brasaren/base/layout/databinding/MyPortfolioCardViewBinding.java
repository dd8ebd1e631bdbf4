/*
 * Binds a card layout whose root is a MaterialCardView holding one ViewStub: inflate creates the
 * tree from my_portfolio_card_view, and bind resolves the stub, keeping the root as both rootView
 * and container.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

public final class MyPortfolioCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ViewStub vsContent;

  private MyPortfolioCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.container = container;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPortfolioCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPortfolioCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_portfolio_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPortfolioCardViewBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so container and getRoot return the same object; a root
    // of another type throws ClassCastException here, before the stub is looked up.
    MaterialCardView container = (MaterialCardView) rootView;

    int id = R.id.vsContent;
    // A ViewStub replaces itself in the hierarchy when inflated, so bind needs a tree whose stub
    // has not been inflated yet; otherwise this lookup returns null and bind throws.
    ViewStub vsContent = ViewBindings.findChildViewById(rootView, id);
    if (vsContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MyPortfolioCardViewBinding((MaterialCardView) rootView, container, vsContent);
  }
}
