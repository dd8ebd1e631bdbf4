/*
 * Holds references to the views of a comparison bottom sheet: one compare button and three
 * numbered slots, each with an ImageView and a TextView. inflate inflates the sheet layout and
 * passes the root to bind. bind looks up the button and then the image and text views slot by
 * slot, casts the root to LinearLayout, and builds the instance. If any lookup returns null, the
 * method throws a NullPointerException naming that view.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FCompareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompare;

  /**
   * The three slots are separate numbered fields, not an array. Code that walks the slots must
   * name each ImageView and TextView pair on its own, such as ivCompare2 with tvCompare2.
   */
  @NonNull
  public final ImageView ivCompare1;

  @NonNull
  public final ImageView ivCompare2;

  @NonNull
  public final ImageView ivCompare3;

  @NonNull
  public final TextView tvCompare1;

  @NonNull
  public final TextView tvCompare2;

  @NonNull
  public final TextView tvCompare3;

  private FCompareBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompare,
      @NonNull ImageView ivCompare1, @NonNull ImageView ivCompare2, @NonNull ImageView ivCompare3,
      @NonNull TextView tvCompare1, @NonNull TextView tvCompare2, @NonNull TextView tvCompare3) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.ivCompare1 = ivCompare1;
    this.ivCompare2 = ivCompare2;
    this.ivCompare3 = ivCompare3;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvCompare3 = tvCompare3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCompareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the sheet unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCompareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation, and attaching happens below.
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.f_compare_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCompareBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run btnCompare, then ivCompare1 to ivCompare3, then tvCompare1 to tvCompare3. If
    // every image resolves but tvCompare1 is missing, the block breaks with id equal to
    // R.id.tvCompare1, and the message names it.
    missingId: {
      id = R.id.btnCompare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.ivCompare1;
      ImageView ivCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare1 == null) {
        break missingId;
      }

      id = R.id.ivCompare2;
      ImageView ivCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare2 == null) {
        break missingId;
      }

      id = R.id.ivCompare3;
      ImageView ivCompare3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare3 == null) {
        break missingId;
      }

      id = R.id.tvCompare1;
      TextView tvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare1 == null) {
        break missingId;
      }

      id = R.id.tvCompare2;
      TextView tvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare2 == null) {
        break missingId;
      }

      id = R.id.tvCompare3;
      TextView tvCompare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare3 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new FCompareBottomSheetBinding((LinearLayout) rootView, btnCompare, ivCompare1,
          ivCompare2, ivCompare3, tvCompare1, tvCompare2, tvCompare3);
    }
    // getResourceName turns the failing id into its name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
