/*
 * Wraps the f_transaction layout in one object of final typed references: a LinearLayout root
 * holding a frame, a progress bar, tabs, a content LinearLayout and a ViewPager2. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up five required children
 * in a fixed order and either builds the binding or throws, naming the first absent view. All
 * fields are set once in the private constructor, so an instance always holds every view.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStockTransaction;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final ViewPager2 vpTransaction;

  private FTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStockTransaction, @NonNull ProgressBar loader,
      @NonNull TabLayout tabs, @NonNull LinearLayout vContent,
      @NonNull ViewPager2 vpTransaction) {
    this.rootView = rootView;
    this.flStockTransaction = flStockTransaction;
    this.loader = loader;
    this.tabs = tabs;
    this.vContent = vContent;
    this.vpTransaction = vpTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the manual addView keeps inflating and
    // attaching as separate steps. attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.f_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTransactionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup stores its id before searching, so a break reports the view just tried. For
    // example, if the frame and the loader are found but tabs is missing, the message names the
    // tabs resource and vContent is never looked up.
    missingId: {
      id = R.id.flStockTransaction;
      FrameLayout flStockTransaction = ViewBindings.findChildViewById(rootView, id);
      if (flStockTransaction == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = sen.com.payment.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.vpTransaction;
      ViewPager2 vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FTransactionBinding((LinearLayout) rootView, flStockTransaction, loader, tabs,
          vContent, vpTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
