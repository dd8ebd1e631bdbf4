/*
 * Binds the bottom sheet header layout: a LinearLayoutCompat root under which bind expects back
 * and close icons, a ConstraintLayout named layoutHeaderContainer, title and subtitle text, and an
 * ImageFilterView named vPeek. inflate builds the root from bottom_sheet_header_atom and passes it
 * to bind. bind finds all six children by id, fails on the first absent one, and otherwise casts
 * the root and fills the final fields. bind alone can wrap a root inflated elsewhere.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class BottomSheetHeaderAtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * layoutHeaderContainer is looked up like the other five, so it is required too, and is found by
   * id rather than taken as the root.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderContainer;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * vPeek is an ImageFilterView, so the layout's view with this id must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView vPeek;

  private BottomSheetHeaderAtomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout layoutHeaderContainer, @NonNull TextView tvHeaderSubTitle,
      @NonNull TextView tvHeaderTitle, @NonNull ImageFilterView vPeek) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutHeaderContainer = layoutHeaderContainer;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vPeek = vPeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderAtomBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderAtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent out of bind, since inflate would otherwise
    // return parent. Attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_header_atom, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderAtomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that was not found.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContainer;
      // If layoutHeaderContainer and vPeek are both missing, the error names
      // layoutHeaderContainer, the third lookup, and the sixth is never tried.
      ConstraintLayout layoutHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubTitle;
      TextView tvHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vPeek;
      ImageFilterView vPeek = ViewBindings.findChildViewById(rootView, id);
      if (vPeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new BottomSheetHeaderAtomBinding((LinearLayoutCompat) rootView, ivBack, ivClose,
          layoutHeaderContainer, tvHeaderSubTitle, tvHeaderTitle, vPeek);
    }
    // The missing id is reported by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
