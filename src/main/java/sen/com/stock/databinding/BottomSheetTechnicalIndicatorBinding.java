/*
 * Holds the nine child views of the bottom_sheet_technical_indicator layout as public typed
 * fields, filled once and never reassigned. Callers inflate the layout with an inflate overload or
 * pass an existing root to bind; both routes end in bind, which is the only place the private
 * constructor is called. bind looks up each id in a fixed order and either returns a complete
 * binding or throws naming the first view it could not find.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

@SuppressWarnings("AllUnused")
public final class BottomSheetTechnicalIndicatorBinding implements ViewBinding {
  /**
   * Given back by getRoot; bind casts the root it receives to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  /**
   * The three tvDot views are plain TextViews, each paired in order with a tvDesc view above; bind
   * requires all six to exist.
   */
  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopDivider;

  private BottomSheetTechnicalIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvDot3, @NonNull TextView tvTitle, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvTitle = tvTitle;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTechnicalIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTechnicalIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a parent only supplies layout params for the root, and adding it
    // happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_technical_indicator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTechnicalIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Nine lookups run in field order and stop at the first miss; if tvDesc2 and tvDot1 were both
    // absent, only tvDesc2 would be named.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // Each assignment casts the found view to the variable's type, so a view of the wrong class
      // throws ClassCastException here instead of reaching the missing-view path.
      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvDot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new BottomSheetTechnicalIndicatorBinding((ConstraintLayout) rootView, btnDismiss,
          tvDesc1, tvDesc2, tvDesc3, tvDot1, tvDot2, tvDot3, tvTitle, vTopDivider);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
