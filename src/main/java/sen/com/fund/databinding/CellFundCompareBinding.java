/*
 * Binds the six children of a ConstraintLayout cell (a Barrier, two TextViews, an ImageView and
 * two LinearLayouts) to public final fields. Callers obtain it from inflate or from bind on an
 * existing root. Every field is required, so an instance exists only when all six lookups succeed.
 * The binding keeps references to the views themselves, so writes through its fields change the
 * displayed layout.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellFundCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper rather than a drawn widget, but bind still requires it; if it is missing, the
   * whole binding fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final LinearLayout vContentCompare;

  @NonNull
  public final LinearLayout vEmptyCompare;

  private CellFundCompareBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnDetail, @NonNull ImageView ivCompare, @NonNull TextView tvCompare,
      @NonNull LinearLayout vContentCompare, @NonNull LinearLayout vEmptyCompare) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnDetail = btnDetail;
    this.ivCompare = ivCompare;
    this.tvCompare = tvCompare;
    this.vContentCompare = vContentCompare;
    this.vEmptyCompare = vEmptyCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below decides attachment rather than the
    // inflater; with attachToParent true and parent null, that call throws.
    View root = inflater.inflate(R.layout.cell_fund_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundCompareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Labelled block: any break skips the return and falls to the throw, while a full pass of six
    // lookups returns from inside it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ivCompare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.vContentCompare;
      LinearLayout vContentCompare = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare;
      LinearLayout vEmptyCompare = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare == null) {
        break missingId;
      }

      return new CellFundCompareBinding((ConstraintLayout) rootView, barrier, btnDetail, ivCompare,
          tvCompare, vContentCompare, vEmptyCompare);
    }
    // If vContentCompare is absent, id was last set to R.id.vContentCompare, so vEmptyCompare is
    // never searched and the message names vContentCompare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
