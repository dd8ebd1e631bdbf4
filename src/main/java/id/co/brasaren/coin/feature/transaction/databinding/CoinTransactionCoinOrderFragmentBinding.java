/*
 * Binds the coin order fragment layout, a LinearLayout root holding a TabLayout and a ViewPager2,
 * to typed fields. inflate inflates the layout resource and passes the root to bind. bind finds
 * tabs first, then vpTransaction, and throws NullPointerException with the resource name of the
 * first one that is absent.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpTransaction;

  /**
   * Private, so a binding exists only after bind has found both children; the fields never change.
   */
  private CoinTransactionCoinOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager2 vpTransaction) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpTransaction = vpTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is decided below.
    View root = inflater.inflate(R.layout.coin_transaction_coin_order_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCoinOrderFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tabs;
      // A view with this ID that is not a TabLayout throws ClassCastException on this assignment.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpTransaction;
      ViewPager2 vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout.
      return new CoinTransactionCoinOrderFragmentBinding((LinearLayout) rootView, tabs,
          vpTransaction);
    }
    // If tabs is absent, id is R.id.tabs and vpTransaction is never searched; if only
    // vpTransaction is absent, the message names that ID instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
