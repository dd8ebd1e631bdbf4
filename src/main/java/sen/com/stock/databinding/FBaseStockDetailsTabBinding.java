/*
 * Binds the f_base_stock_details_tab layout, a RelativeLayout root with an ImageView, a nested
 * RelativeLayout, a ViewStub and a FrameLayout, all found by id below the root. inflate passes the
 * new root to bind. bind requires all four views and throws NullPointerException naming the first
 * absent one. The ViewStub field is the stub itself, not any layout it later inflates.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FBaseStockDetailsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaseBlur;

  @NonNull
  public final RelativeLayout vNonKYC;

  /**
   * ViewStub.inflate() removes the stub from its parent and returns the inflated view. Keep that
   * returned view, because after inflation this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub vsContent;

  /**
   * Bound as a FrameLayout rather than a ViewStub, so it is a normal container that exists from
   * inflation on and needs no inflate call.
   */
  @NonNull
  public final FrameLayout vsPopup;

  private FBaseStockDetailsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBaseBlur, @NonNull RelativeLayout vNonKYC, @NonNull ViewStub vsContent,
      @NonNull FrameLayout vsPopup) {
    this.rootView = rootView;
    this.ivBaseBlur = ivBaseBlur;
    this.vNonKYC = vNonKYC;
    this.vsContent = vsContent;
    this.vsPopup = vsPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FBaseStockDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBaseStockDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_base_stock_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBaseStockDetailsTabBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // Lookups follow field order. For example, if vNonKYC is the only missing view, ivBaseBlur is
    // found first, then the block exits and the message names vNonKYC.
    missingId: {
      id = R.id.ivBaseBlur;
      ImageView ivBaseBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseBlur == null) {
        break missingId;
      }

      id = R.id.vNonKYC;
      RelativeLayout vNonKYC = ViewBindings.findChildViewById(rootView, id);
      if (vNonKYC == null) {
        break missingId;
      }

      id = R.id.vsContent;
      ViewStub vsContent = ViewBindings.findChildViewById(rootView, id);
      if (vsContent == null) {
        break missingId;
      }

      id = R.id.vsPopup;
      FrameLayout vsPopup = ViewBindings.findChildViewById(rootView, id);
      if (vsPopup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here after every
      // child was found.
      return new FBaseStockDetailsTabBinding((RelativeLayout) rootView, ivBaseBlur, vNonKYC,
          vsContent, vsPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
