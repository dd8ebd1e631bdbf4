/*
 * Binds the f_news layout: it either inflates the layout or takes an existing root view, finds the
 * two required children by id, and wraps them in an immutable holder. Both inflate overloads end
 * in bind, and bind is the only place an instance is built.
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

public final class FNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView newsFragment;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FNewsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView newsFragment,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.newsFragment = newsFragment;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so when attachToParent is true parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.f_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order, so when both views are missing only the first one tried,
    // newsFragment, is named in the exception.
    missingId: {
      id = R.id.newsFragment;
      FragmentContainerView newsFragment = ViewBindings.findChildViewById(rootView, id);
      if (newsFragment == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, after both
      // lookups have already passed.
      return new FNewsBinding((LinearLayout) rootView, newsFragment, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
