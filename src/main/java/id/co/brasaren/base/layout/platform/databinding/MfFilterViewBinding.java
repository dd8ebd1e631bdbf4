/*
 * Holds the views of mf_filter_view: a ConstraintLayout root with an option RecyclerView and an
 * option TextView. inflate creates the layout and passes the root to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class MfFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvOption;

  private MfFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOption,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.rvOption = rvOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mf_filter_view, parent, false);
    // Attaching happens here rather than inside inflate, so bind always receives the layout's own
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFilterViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are absent the error names
      // rvOption, not tvOption.
      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new MfFilterViewBinding((ConstraintLayout) rootView, rvOption, tvOption);
    }
    // Reached only by a break. id then holds whichever of the two IDs failed, and getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
