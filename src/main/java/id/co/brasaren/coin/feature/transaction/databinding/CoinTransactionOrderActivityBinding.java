/*
 * Binds the transaction order activity layout: a RelativeLayout root holding a progress loader, a
 * tab bar, a content container and a ViewPager2. inflate builds the layout and hands the root to
 * bind. bind finds the four children by ID in order and throws, naming the first one missing, so
 * every field of a returned binding is non-null. The references are final and tied to the one view
 * tree the binding was built from.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Coin Transaction Order Activity
 */
public final class CoinTransactionOrderActivityBinding implements ViewBinding {
      @NonNull
      private final RelativeLayout rootView;

      /**
       * Held as ProgressBar, so callers can change its visibility or progress directly.
       */
      @NonNull
      public final ProgressBar loader;

      @NonNull
      public final TabLayout tabs;

      @NonNull
      public final LinearLayout vContent;

      /**
       * Held as ViewPager2, so its adapter and page methods are available without a cast.
       */
      @NonNull
      public final ViewPager2 vpTransaction;

      /**
       * Private, so instances come only from bind, after all four lookups succeed.
       */
      private CoinTransactionOrderActivityBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loader,
                                                  @NonNull TabLayout tabs, @NonNull LinearLayout vContent, @NonNull ViewPager2 vpTransaction) {
            this.rootView = rootView;
            this.loader = loader;
            this.tabs = tabs;
            this.vContent = vContent;
            this.vpTransaction = vpTransaction;
      }

      @NonNull
      @Override
      public RelativeLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static CoinTransactionOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      @NonNull
      public static CoinTransactionOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so the RelativeLayout itself is returned. attachToParent true
            // with a null parent fails at addView.
            View root = inflater.inflate(R.layout.coin_transaction_order_activity, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      @NonNull
      public static CoinTransactionOrderActivityBinding bind(@NonNull View rootView) {
            // Each required child is looked up in turn; the first missing one is reported by its ID.
            int id;
            // Lookups run as loader, tabs, vContent, vpTransaction. A break keeps id on the
            // failing view for the message after the block, so when loader is missing, tabs is
            // never searched.
            missingId: {
                  id = R.id.loader;
                  ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                  if (loader == null) {
                        break missingId;
                  }

                  id = R.id.tabs;
                  TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                  if (tabs == null) {
                        break missingId;
                  }

                  id = R.id.vContent;
                  LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
                  if (vContent == null) {
                        break missingId;
                  }

                  id = R.id.vpTransaction;
                  ViewPager2 vpTransaction = ViewBindings.findChildViewById(rootView, id);
                  if (vpTransaction == null) {
                        break missingId;
                  }

                  // Throws ClassCastException if the root is not a RelativeLayout.
                  return new CoinTransactionOrderActivityBinding((RelativeLayout) rootView, loader, tabs, vContent,
                          vpTransaction);
            }
            // Turns the numeric ID back into its full resource name, so a missing vpTransaction is
            // reported with a name ending in id/vpTransaction.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
