/*
 * Binds the cell_list_fund_info layout, whose ConstraintLayout root holds a centering guideline,
 * an info icon, a view stub, a recycler view and a title. bind finds each of the five children by
 * id in the order of the fields and builds the instance only when all are present. The first
 * missing one ends binding with a NullPointerException that names it. Both inflate overloads
 * funnel into bind.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellListFundInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a zero-size helper for constraints; it is bound here even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Held as the ViewStub placeholder. Once the stub is inflated it leaves the hierarchy, so this
   * reference then points at a detached view.
   */
  @NonNull
  public final ViewStub noteContainer;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TextView tvTitle;

  private CellListFundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull ImageView ivInfo,
      @NonNull ViewStub noteContainer, @NonNull RecyclerView rvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.ivInfo = ivInfo;
    this.noteContainer = noteContainer;
    this.rvDescription = rvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; attachToParent true adds the root
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_list_fund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListFundInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If rvDescription is missing, the block exits with id equal to R.id.rvDescription, and
    // tvTitle is never searched.
    missingId: {
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      ViewStub noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellListFundInfoBinding((ConstraintLayout) rootView, guidelineCenter, ivInfo,
          noteContainer, rvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
