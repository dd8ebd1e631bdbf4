/*
 * Binds the staking terms screen layout: an agree button, a bottom bar, a progress bar and a
 * StakingTncWebview, all under a ConstraintLayout root. Inflation goes through one of the inflate
 * overloads into bind. bind requires all four children to be present before it casts the root and
 * builds the instance. A view inflated elsewhere can also be passed to bind directly.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.coin.feature.transaction.R;
import id.co.brasaren.coin.feature.transaction.view.StakingTncWebview;

public final class CoinTransactionStakingTncActivityBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ProgressBar pb;

  /**
   * Typed as the custom StakingTncWebview, so bind assigns the found view to that class.
   */
  @NonNull
  public final StakingTncWebview wv;

  private CoinTransactionStakingTncActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull LinearLayoutCompat llBottom,
      @NonNull ProgressBar pb, @NonNull StakingTncWebview wv) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.llBottom = llBottom;
    this.pb = pb;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingTncActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingTncActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_staking_tnc_activity, parent, false);
    // Attaching is done here instead of by the inflater, so a null parent with a true flag fails
    // on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingTncActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wv;
      // Looked up last, so it is reported only when the button, the bottom bar and the progress
      // bar were all found.
      StakingTncWebview wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new CoinTransactionStakingTncActivityBinding((ConstraintLayout) rootView, btnAgree,
          llBottom, pb, wv);
    }
    // The name for id is read from the root's resources, so the thrown exception names the exact
    // missing view rather than only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
