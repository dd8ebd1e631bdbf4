/*
 * Binds the f_global_index_list layout, a LinearLayout with a required list, to typed fields.
 * inflate builds the tree, and bind checks for the list and builds the binding.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FGlobalIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same object as the root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout vParent;

  private FGlobalIndexListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGlobalIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGlobalIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.f_global_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGlobalIndexListBinding bind(@NonNull View rootView) {
    int id = R.id.rvList;
    // Only the list is looked up; if it is absent, the NullPointerException below carries its
    // resource name.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than searched for, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout vParent = (LinearLayout) rootView;

    return new FGlobalIndexListBinding((LinearLayout) rootView, rvList, vParent);
  }
}
