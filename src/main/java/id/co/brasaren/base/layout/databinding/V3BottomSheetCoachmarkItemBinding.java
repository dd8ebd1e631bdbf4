/*
 * Binds the v3_bottom_sheet_coachmark_item layout: a ConstraintLayout root holding one EmptyState
 * view, exposed as vContent. Both inflate overloads inflate the layout and pass the root to bind,
 * which resolves vContent and fails at once if it is absent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.EmptyState;

public final class V3BottomSheetCoachmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The item's only bound child, an EmptyState view from the customView package.
   */
  @NonNull
  public final EmptyState vContent;

  private V3BottomSheetCoachmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyState vContent) {
    this.rootView = rootView;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3BottomSheetCoachmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3BottomSheetCoachmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by addView below when
    // requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.v3_bottom_sheet_coachmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3BottomSheetCoachmarkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vContent;
      EmptyState vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new V3BottomSheetCoachmarkItemBinding((ConstraintLayout) rootView, vContent);
    }
    // With a single lookup, id always holds R.id.vContent when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
