/*
 * Holds typed references to the views of the cell_stock_search layout, whose root is a
 * LinearLayout. inflate creates the layout and delegates to bind. bind looks up four children by
 * id and fails with a NullPointerException naming the first one that is absent. The fifth
 * reference is the root itself.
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

public final class CellStockSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  /**
   * Same object as rootView, so getRoot and vParent return the same view.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellStockSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvCode, @NonNull TextView tvCompany,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned value is the layout root rather than parent;
    // parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.cell_stock_search, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // This reference is the root itself rather than a child lookup, so it can never trigger the
      // missing-view error. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockSearchBinding((LinearLayout) rootView, ivDelete, ivImage, tvCode,
          tvCompany, vParent);
    }
    // Reached only through a break, with id set to the failing lookup. For example, it holds
    // R.id.tvCode when ivDelete and ivImage were found but tvCode is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
