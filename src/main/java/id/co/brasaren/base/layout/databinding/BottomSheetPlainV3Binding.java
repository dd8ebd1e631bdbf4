/*
 * Inflates or wraps the bottom_sheet_plain_v3 layout and keeps its LinearLayoutCompat root, a
 * BottomSheetHeaderAtom header and two FrameLayouts. Each inflate overload routes through bind.
 * bind searches the root's children for layoutHeader, vCTAView and vCustomView in that order and
 * builds the binding only if all three are found.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetHeaderAtom;

public final class BottomSheetPlainV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetHeaderAtom layoutHeader;

  @NonNull
  public final FrameLayout vCTAView;

  @NonNull
  public final FrameLayout vCustomView;

  private BottomSheetPlainV3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetHeaderAtom layoutHeader, @NonNull FrameLayout vCTAView,
      @NonNull FrameLayout vCustomView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.vCTAView = vCTAView;
    this.vCustomView = vCustomView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlainV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The conditional addView below does the
    // attaching instead and throws on a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_plain_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlainV3Binding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each search, a break always leaves it on the view that
    // was not found. For example, id is R.id.vCustomView when only that child is absent.
    missingId: {
      id = R.id.layoutHeader;
      BottomSheetHeaderAtom layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.vCTAView;
      FrameLayout vCTAView = ViewBindings.findChildViewById(rootView, id);
      if (vCTAView == null) {
        break missingId;
      }

      id = R.id.vCustomView;
      FrameLayout vCustomView = ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      return new BottomSheetPlainV3Binding((LinearLayoutCompat) rootView, layoutHeader, vCTAView,
          vCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
