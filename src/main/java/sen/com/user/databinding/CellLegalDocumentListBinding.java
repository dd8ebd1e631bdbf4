/*
 * Binds the cell_legal_document_list layout. Its ConstraintLayout root doubles as the vContent
 * field, and an included divider is wrapped in its own DividerV3Binding. Inflation goes through
 * bind, which finds the chevron, the title and the divider root by id, then binds the divider's
 * subtree. If a required id is missing, bind throws naming it.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerV3Binding;

import sen.com.user.R;

public final class CellLegalDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * A nested binding rather than a raw view: the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final DividerV3Binding vDivider;

  private CellLegalDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevron, @NonNull TextView tvDocumentTitle,
      @NonNull ConstraintLayout vContent, @NonNull DividerV3Binding vDivider) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDocumentTitle = tvDocumentTitle;
    this.vContent = vContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLegalDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLegalDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_legal_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLegalDocumentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // vContent is the root view itself, so it is taken by cast instead of by a lookup and can
      // never trigger the missing-id path.
      ConstraintLayout vContent = (ConstraintLayout) rootView;

      id = R.id.vDivider;
      // Only the included layout's root is located here; its own children are checked inside
      // DividerV3Binding.bind. A failure there comes from that call rather than from this block.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      DividerV3Binding binding_vDivider = DividerV3Binding.bind(vDivider);

      // The root is cast twice, once for vContent and once for rootView, so both fields refer to
      // the same object.
      return new CellLegalDocumentListBinding((ConstraintLayout) rootView, ivChevron,
          tvDocumentTitle, vContent, binding_vDivider);
    }
    // For example, with ivChevron and tvDocumentTitle present but no vDivider, id still holds
    // R.id.vDivider, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
