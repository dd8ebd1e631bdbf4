/*
 * Holds typed references to the views of the f_inbox_clever_tap layout, so callers reach the list,
 * progress bar and empty-state views without repeated lookups. Both inflate methods end in bind,
 * and bind can also take a view that was inflated elsewhere. bind builds the object only when all
 * five children are found, so every public field is non-null for the life of the binding. If any
 * child is missing, bind throws a NullPointerException instead.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FInboxCleverTapBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout vNoData;

  private FInboxCleverTapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull ProgressBar loader, @NonNull RecyclerView rvList, @NonNull TextView tvNoData,
      @NonNull LinearLayout vNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.loader = loader;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInboxCleverTapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root, and false
    // skips the attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FInboxCleverTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, and that
    // root is the view bind needs; attaching is then done by hand. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.f_inbox_clever_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInboxCleverTapBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new FInboxCleverTapBinding((RelativeLayout) rootView, ivNoData, loader, rvList,
          tvNoData, vNoData);
    }
    // If ivNoData is found but loader is not, id is R.id.loader at the break, and the message ends
    // with its full name in package:id/loader form. Views after the first missing one are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
