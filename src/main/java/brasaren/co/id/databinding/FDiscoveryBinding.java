/*
 * Gives typed access to the f_discovery layout, whose root must be a LinearLayout. inflate builds
 * the tree and delegates to bind. bind finds loader, tabs, vContent and vp in that order and
 * throws a NullPointerException naming the first one missing. The private constructor runs only
 * when all four exist.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final ViewPager2 vp;

  private FDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loader,
                            @NonNull TabLayout tabs, @NonNull LinearLayout vContent,
                            @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.loader = loader;
    this.tabs = tabs;
    this.vContent = vContent;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. The manual add
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is typed by its variable, so a view of another class under one of these ids
    // throws ClassCastException at the assignment rather than taking the missing-id path.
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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new FDiscoveryBinding((LinearLayout) rootView, loader, tabs, vContent, vp);
    }
    // id still holds the lookup that broke out, so the message names exactly the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
