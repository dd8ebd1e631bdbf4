/*
 * Binds the f_stake layout, whose root must be a LinearLayout, to its two required children, srl
 * and stakeFragment. The inflate overloads delegate to bind, and bind alone calls the private
 * constructor, only once both lookups succeed.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FStakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final FragmentContainerView stakeFragment;

  private FStakeBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout srl,
      @NonNull FragmentContainerView stakeFragment) {
    this.rootView = rootView;
    this.srl = srl;
    this.stakeFragment = stakeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.f_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups go in order, so if both views are absent the exception names srl, the first one
    // tried.
    missingId: {
      id = sen.com.coin.R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stakeFragment;
      FragmentContainerView stakeFragment = ViewBindings.findChildViewById(rootView, id);
      if (stakeFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FStakeBinding((LinearLayout) rootView, srl, stakeFragment);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
