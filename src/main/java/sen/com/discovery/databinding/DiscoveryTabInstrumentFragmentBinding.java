/*
 * Binds the discovery_tab_instrument_fragment layout, which has the same shape as the crypto tab:
 * a SwipeRefreshLayout root around one NestedRecyclerView, here found under instrumentSectionList.
 * bind fails with an exception naming that id if it is absent, and otherwise stores the root
 * twice, as rootView and as srl.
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

public final class DiscoveryTabInstrumentFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedRecyclerView instrumentSectionList;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private DiscoveryTabInstrumentFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedRecyclerView instrumentSectionList, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.instrumentSectionList = instrumentSectionList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTabInstrumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTabInstrumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater creates the tree detached; addView attaches it only on request, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.discovery_tab_instrument_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTabInstrumentFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.instrumentSectionList;
      // Returns null when no view with this id is found, which sends control to the error path
      // below.
      NestedRecyclerView instrumentSectionList = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSectionList == null) {
        break missingId;
      }

      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new DiscoveryTabInstrumentFragmentBinding((SwipeRefreshLayout) rootView,
          instrumentSectionList, srl);
    }
    // Only instrumentSectionList can be missing here, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
