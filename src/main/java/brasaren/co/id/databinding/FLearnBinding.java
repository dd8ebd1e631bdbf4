/*
 * Binds the f_learn layout, a LinearLayout root holding one FragmentContainerView. The inflate
 * overloads inflate the layout and pass its root to bind. bind throws a NullPointerException
 * naming that view's id if it is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView newsFragment;

  private FLearnBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView newsFragment) {
    this.rootView = rootView;
    this.newsFragment = newsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and, on request, adds the root to parent afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure id still holds R.id.newsFragment and the message
      // names it.
      id = R.id.newsFragment;
      FragmentContainerView newsFragment = ViewBindings.findChildViewById(rootView, id);
      if (newsFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FLearnBinding((LinearLayout) rootView, newsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
