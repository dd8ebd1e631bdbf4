/*
 * Binds a LinearLayout row containing a delete icon, an image and two text views. bind requires
 * four descendant views in the order ivDelete, ivImage, tvInfo, tvTitle, stops at the first one
 * that is absent and throws with its resource name. The root fills both rootView and vParent.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellFundSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellFundSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards through addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.cell_fund_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so breaking out of the block leaves id pointing at
      // the view that was not found.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of the wrong type surfaces as
      // ClassCastException here and not earlier.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellFundSearchBinding((LinearLayout) rootView, ivDelete, ivImage, tvInfo, tvTitle,
          vParent);
    }
    // Only the first failure is reported: if ivDelete and tvTitle were both absent, the message
    // would name ivDelete, because the block breaks before tvTitle is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
