/*
 * Inflates or wraps the bottom_sheet_plain layout, exposing its header, a container and two
 * FrameLayouts. Three of the four fields come from id lookups that throw a NullPointerException
 * naming the first missing id. The container field is the root view itself. Both inflate overloads
 * converge on bind.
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

public final class BottomSheetPlainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetHeaderAtom layoutHeader;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat vBottomSheetContainer;

  @NonNull
  public final FrameLayout vCTAView;

  @NonNull
  public final FrameLayout vCustomView;

  private BottomSheetPlainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetHeaderAtom layoutHeader,
      @NonNull LinearLayoutCompat vBottomSheetContainer, @NonNull FrameLayout vCTAView,
      @NonNull FrameLayout vCustomView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.vBottomSheetContainer = vBottomSheetContainer;
    this.vCTAView = vCTAView;
    this.vCustomView = vCustomView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHeader;
      BottomSheetHeaderAtom layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The container gets no lookup and no null check because it is taken to be the root. A root
      // that is not a LinearLayoutCompat fails here with ClassCastException before vCTAView is
      // searched.
      LinearLayoutCompat vBottomSheetContainer = (LinearLayoutCompat) rootView;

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

      return new BottomSheetPlainBinding((LinearLayoutCompat) rootView, layoutHeader,
          vBottomSheetContainer, vCTAView, vCustomView);
    }
    // Only layoutHeader, vCTAView or vCustomView can be named here, since the container never
    // takes the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
