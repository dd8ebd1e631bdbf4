/*
 * Gives typed access to the five child views of the cell_guru_progress layout, whose root is a
 * CardView: a status image and four text views. Callers inflate it, optionally attached to a
 * parent, or bind an existing view. Either way, bind resolves every child by id before the
 * constructor stores them, so a returned instance never holds null fields. A missing child stops
 * binding with a NullPointerException naming its resource.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellGuruProgressBinding implements ViewBinding {
  /**
   * Root of the cell and the value getRoot returns. bind casts the incoming view to CardView,
   * failing with a ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitleRecommended;

  private CellGuruProgressBinding(@NonNull CardView rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvMonth, @NonNull TextView tvRecommended, @NonNull TextView tvTarget,
      @NonNull TextView tvTitleRecommended) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMonth = tvMonth;
    this.tvRecommended = tvRecommended;
    this.tvTarget = tvTarget;
    this.tvTitleRecommended = tvTitleRecommended;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGuruProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGuruProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_guru_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGuruProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id first, so a break from, for example, the tvTarget check leaves
    // R.id.tvTarget in id for the error below. Views after that point are never searched.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommended;
      TextView tvTitleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommended == null) {
        break missingId;
      }

      return new CellGuruProgressBinding((CardView) rootView, ivStatus, tvMonth, tvRecommended,
          tvTarget, tvTitleRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
