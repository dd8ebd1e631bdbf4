/*
 * Wraps the home_investment_card_view layout, a LinearLayoutCompat root holding one ViewStub.
 * inflate creates the tree and delegates to bind. bind checks that the stub exists and returns a
 * holder whose container field and getRoot() are the same root view.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class HomeInvestmentCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ViewStub vsContent;

  private HomeInvestmentCardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.container = container;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInvestmentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInvestmentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_investment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInvestmentCardViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by cast, not by ID lookup, so it can never be the missing view
      // reported below.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.vsContent;
      // The stub must still be in the tree, as it is right after inflation. A ViewStub removes
      // itself from its parent when inflated, so binding a tree afterwards could fail this lookup.
      ViewStub vsContent = ViewBindings.findChildViewById(rootView, id);
      if (vsContent == null) {
        break missingId;
      }

      return new HomeInvestmentCardViewBinding((LinearLayoutCompat) rootView, container, vsContent);
    }
    // vsContent is the only lookup, so reaching here always means id is R.id.vsContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
