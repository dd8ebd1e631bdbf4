/*
 * Gathers the four child views of the bottom_sheet_technical_disclaimer layout into an immutable
 * holder with public typed fields. inflate creates the tree and passes its root to bind; bind
 * finds each view by id and is the only caller of the private constructor. A missing view never
 * produces a partly filled binding, because bind throws before construction.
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
public final class BottomSheetTechnicalDisclaimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopDivider;

  private BottomSheetTechnicalDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull TextView tvDesc1, @NonNull TextView tvTitle,
      @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTechnicalDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTechnicalDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation; the parent only lends layout params to the root.
    View root = inflater.inflate(R.layout.bottom_sheet_technical_disclaimer, parent, false);
    // Passing true means parent may not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTechnicalDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Order of checks is btnDismiss, tvDesc1, tvTitle, vTopDivider; the first one not found ends
    // the block with id pointing at it.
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

      // Runs only once all four views are present.
      return new BottomSheetTechnicalDisclaimerBinding((ConstraintLayout) rootView, btnDismiss,
          tvDesc1, tvTitle, vTopDivider);
    }
    // The numeric id is turned into its resource name so the exception tells which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
