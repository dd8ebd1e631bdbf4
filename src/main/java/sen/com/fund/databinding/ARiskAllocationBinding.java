/*
 * Binds the risk-allocation screen layout. inflate parses R.layout.a_risk_allocation and hands its
 * root to bind, which finds the save button, the view pager and its tab strip by ID and stores
 * them with the NestedScrollView root in final fields. bind can also be called on its own, on a
 * view inflated elsewhere. An instance exists only once every child was found, so callers can use
 * each field without null checks.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.fund.R;

public final class ARiskAllocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final WrapContentViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all three
   * lookups succeed.
   */
  private ARiskAllocationBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSave,
      @NonNull WrapContentViewPager viewPager, @NonNull SmartTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ARiskAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false, so parent only supplies layout parameters.
   * Attaching is then done by addView, which throws NullPointerException if attachToParent is true
   * but parent is null.
   */
  @NonNull
  public static ARiskAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_risk_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARiskAllocationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerTab;
      SmartTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a NestedScrollView.
      return new ARiskAllocationBinding((NestedScrollView) rootView, btnSave, viewPager,
          viewPagerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
