/*
 * Inflates or wraps the bottom_sheet_menu layout, whose root is a LinearLayoutCompat, and exposes
 * its BottomSheetHeaderAtom header and its RecyclerView list as non-null fields. Both inflate
 * overloads finish through bind, which finds the two children by id and throws if either is
 * absent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetHeaderAtom;

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetHeaderAtom layoutHeader;

  @NonNull
  public final RecyclerView rvList;

  private BottomSheetMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetHeaderAtom layoutHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent here, before bind runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // layoutHeader is checked before rvList, so when both are missing the exception names
    // layoutHeader.
    missingId: {
      id = R.id.layoutHeader;
      BottomSheetHeaderAtom layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // bind expects the root itself to be a LinearLayoutCompat, and any other root type fails on
      // this cast.
      return new BottomSheetMenuBinding((LinearLayoutCompat) rootView, layoutHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
