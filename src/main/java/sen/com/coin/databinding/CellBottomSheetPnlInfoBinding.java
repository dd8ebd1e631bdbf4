/*
 * Holds typed references to the three description TextViews of the cell_bottom_sheet_pnl_info
 * layout under its LinearLayoutCompat root. The inflate overloads create the tree and delegate to
 * bind, which finds the three views in order and fails with a NullPointerException naming the
 * first absent id, so a built instance always has every field set.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellBottomSheetPnlInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPnLFirstDesc;

  @NonNull
  public final TextView tvPnLSecondDesc;

  @NonNull
  public final TextView tvPnLThirdDesc;

  private CellBottomSheetPnlInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPnLFirstDesc, @NonNull TextView tvPnLSecondDesc,
      @NonNull TextView tvPnLThirdDesc) {
    this.rootView = rootView;
    this.tvPnLFirstDesc = tvPnLFirstDesc;
    this.tvPnLSecondDesc = tvPnLSecondDesc;
    this.tvPnLThirdDesc = tvPnLThirdDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBottomSheetPnlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBottomSheetPnlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added to parent only when requested, and a
    // null parent with a true flag fails in addView.
    View root = inflater.inflate(R.layout.cell_bottom_sheet_pnl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBottomSheetPnlInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvPnLFirstDesc;
      TextView tvPnLFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPnLFirstDesc == null) {
        break missingId;
      }

      id = R.id.tvPnLSecondDesc;
      TextView tvPnLSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPnLSecondDesc == null) {
        break missingId;
      }

      id = R.id.tvPnLThirdDesc;
      TextView tvPnLThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPnLThirdDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new CellBottomSheetPnlInfoBinding((LinearLayoutCompat) rootView, tvPnLFirstDesc,
          tvPnLSecondDesc, tvPnLThirdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
