/*
 * Binds the stock_bonus_transaction_fragment layout, a RelativeLayout root holding a TabLayout and
 * a ViewPager. The inflate methods build the tree and call bind, which looks up both children in
 * order. If either is missing, bind throws with that view's resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sen.com.stock.R;

public final class StockBonusTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabsBonus;

  @NonNull
  public final ViewPager vpTransaction;

  private StockBonusTransactionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabsBonus, @NonNull ViewPager vpTransaction) {
    this.rootView = rootView;
    this.tabsBonus = tabsBonus;
    this.vpTransaction = vpTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBonusTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are created for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBonusTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this always returns the layout root. Attaching to parent
    // happens manually below when requested.
    View root = inflater.inflate(R.layout.stock_bonus_transaction_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBonusTransactionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabsBonus is checked before vpTransaction, so when both are absent the message names
      // tabsBonus.
      id = R.id.tabsBonus;
      TabLayout tabsBonus = ViewBindings.findChildViewById(rootView, id);
      if (tabsBonus == null) {
        break missingId;
      }

      id = R.id.vpTransaction;
      ViewPager vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a RelativeLayout.
      return new StockBonusTransactionFragmentBinding((RelativeLayout) rootView, tabsBonus,
          vpTransaction);
    }
    // Reached only on a failed lookup, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
