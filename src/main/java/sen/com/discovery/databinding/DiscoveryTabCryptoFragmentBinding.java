/*
 * Binds the discovery_tab_crypto_fragment layout, whose root is a SwipeRefreshLayout wrapping a
 * NestedRecyclerView. bind finds that one list by id and reuses the root for srl, so rootView and
 * srl are the same object; getRoot returns it typed as SwipeRefreshLayout.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.android.extentions.NestedRecyclerView;

import sen.com.discovery.R;

public final class DiscoveryTabCryptoFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedRecyclerView rvCrypto;

  /**
   * Public alias of the private rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private DiscoveryTabCryptoFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedRecyclerView rvCrypto, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rvCrypto = rvCrypto;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTabCryptoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTabCryptoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when non-null, only shapes layout params, and addView attaches
    // the root only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discovery_tab_crypto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTabCryptoFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rvCrypto;
      NestedRecyclerView rvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (rvCrypto == null) {
        break missingId;
      }

      // No lookup for the root; this cast throws ClassCastException if the layout's root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new DiscoveryTabCryptoFragmentBinding((SwipeRefreshLayout) rootView, rvCrypto, srl);
    }
    // Reached only when rvCrypto is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
