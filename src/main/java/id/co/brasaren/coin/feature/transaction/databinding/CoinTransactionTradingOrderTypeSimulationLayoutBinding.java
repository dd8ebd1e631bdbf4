/*
 * Gives typed access to the tab strip and pager of the order-type simulation layout, whose root is
 * a LinearLayoutCompat. The inflate methods create the view tree detached, add it to the parent
 * only when asked, and pass it to bind, which looks up both children by id and hands them to the
 * private constructor. A missing child ends binding with an exception naming its resource id, so
 * no half-filled instance is ever returned.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.coin.feature.transaction.R;

// Simple layout wrapper 
public final class CoinTransactionTradingOrderTypeSimulationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlOrderTypeSimulation;

  @NonNull
  public final ViewPager2 vpOrderTypeSimulation;

  private CoinTransactionTradingOrderTypeSimulationLayoutBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull TabLayout tlOrderTypeSimulation,
      @NonNull ViewPager2 vpOrderTypeSimulation) {
    this.rootView = rootView;
    this.tlOrderTypeSimulation = tlOrderTypeSimulation;
    this.vpOrderTypeSimulation = vpOrderTypeSimulation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeSimulationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have no parent params to resolve against,
    // so the caller supplies params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeSimulationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent is still given so the
    // root's layout params are built from it. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.coin_transaction_trading_order_type_simulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeSimulationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break skips the return and lands on the throw, so that exception is the only other way
    // out. If the tab layout is found but the pager is not, id still holds
    // R.id.vpOrderTypeSimulation and the message names the pager.
    missingId: {
      id = R.id.tlOrderTypeSimulation;
      TabLayout tlOrderTypeSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tlOrderTypeSimulation == null) {
        break missingId;
      }

      id = R.id.vpOrderTypeSimulation;
      ViewPager2 vpOrderTypeSimulation = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderTypeSimulation == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new CoinTransactionTradingOrderTypeSimulationLayoutBinding((LinearLayoutCompat) rootView,
          tlOrderTypeSimulation, vpOrderTypeSimulation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
