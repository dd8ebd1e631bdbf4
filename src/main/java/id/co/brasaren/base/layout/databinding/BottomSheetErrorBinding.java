/*
 * Binds the error bottom sheet layout: a LinearLayoutCompat root with an illustration, a
 * BottomSheetHeaderAtom header, title and subtitle text, and a FrameLayout named vCTAView. inflate
 * builds the root and passes it to bind, which finds the five children by id and fails on the
 * first one absent. bind can also wrap a root inflated elsewhere.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetHeaderAtom;

public final class BottomSheetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * Typed as the custom BottomSheetHeaderAtom, so the view with this id in the layout must be of
   * that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomSheetHeaderAtom layoutHeader;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Only the FrameLayout itself is bound here; views beneath it get no fields in this class.
   */
  @NonNull
  public final FrameLayout vCTAView;

  private BottomSheetErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull BottomSheetHeaderAtom layoutHeader,
      @NonNull TextView tvErrorSubtitle, @NonNull TextView tvErrorTitle,
      @NonNull FrameLayout vCTAView) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.layoutHeader = layoutHeader;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
    this.vCTAView = vCTAView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent, if given, only supplies layout params, and bind gets the
    // inflated root instead of parent.
    View root = inflater.inflate(R.layout.bottom_sheet_error, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // If layoutHeader and vCTAView are both missing, the error names layoutHeader, the second
      // lookup, because the fifth is never reached.
      BottomSheetHeaderAtom layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvErrorSubtitle;
      TextView tvErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.vCTAView;
      FrameLayout vCTAView = ViewBindings.findChildViewById(rootView, id);
      if (vCTAView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new BottomSheetErrorBinding((LinearLayoutCompat) rootView, ivIllustration, layoutHeader,
          tvErrorSubtitle, tvErrorTitle, vCTAView);
    }
    // The numeric id becomes its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
