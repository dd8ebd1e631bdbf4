/*
 * Wraps the view_brasaren_ojk_horizontal layout, whose root LinearLayout is its only bound view.
 * No child lookups take place, so bind never reports a missing view. It only checks the root for
 * null and casts it.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class ViewBrasarenOjkHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vCompanyInfo;

  private ViewBrasarenOjkHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vCompanyInfo) {
    this.rootView = rootView;
    this.vCompanyInfo = vCompanyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrasarenOjkHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrasarenOjkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_brasaren_ojk_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrasarenOjkHorizontalBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vCompanyInfo is the root under another name. Both fields hold the same LinearLayout object,
    // so changes made through one are seen through the other. A root of any other type throws
    // ClassCastException here.
    LinearLayout vCompanyInfo = (LinearLayout) rootView;

    return new ViewBrasarenOjkHorizontalBinding((LinearLayout) rootView, vCompanyInfo);
  }
}
