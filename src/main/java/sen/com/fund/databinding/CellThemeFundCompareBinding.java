/*
 * Holds the cancel button, compare button and list of a compare cell as typed fields after
 * checking that each exists. The inflate overloads load the layout and delegate to bind. bind
 * looks the views up in that order and, on the first miss, reports that id by resource name; only
 * the root is cast, and it is exposed through getRoot.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellThemeFundCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final RecyclerView rvCompare;

  private CellThemeFundCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCompare, @NonNull RecyclerView rvCompare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCompare = btnCompare;
    this.rvCompare = rvCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_theme_fund_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundCompareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      // If both buttons exist but the list does not, id still holds R.id.rvCompare when the block
      // is left, so the message names that id.
      id = R.id.rvCompare;
      RecyclerView rvCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCompare == null) {
        break missingId;
      }

      // No field is bound to the root itself; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException after all three children were found.
      return new CellThemeFundCompareBinding((ConstraintLayout) rootView, btnCancel, btnCompare,
          rvCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
