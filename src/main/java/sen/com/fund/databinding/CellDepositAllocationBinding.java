/*
 * Binds the three TextViews of a LinearLayout cell to final fields so callers can use them without
 * their own lookups. Both inflate overloads end in bind, which resolves each child by id and
 * either builds the binding or throws a NullPointerException naming the first view it could not
 * find.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellDepositAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private CellDepositAllocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDepositAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDepositAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the view is added by
    // hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_deposit_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDepositAllocationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CellDepositAllocationBinding((LinearLayout) rootView, tvAmount, tvName, tvType);
    }
    // Lookups run in order, so with tvName and tvType both absent, id still holds R.id.tvName and
    // only that name, in package:id/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
