/*
 * Gives typed access to the guide text and number text of the cell_coin_top_up_guide_step layout,
 * whose root is a LinearLayout. Both inflate overloads pass the inflated root to bind. bind finds
 * tvGuide and then tvNumber by id, and throws a NullPointerException naming whichever is missing
 * first.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellCoinTopUpGuideStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNumber;

  private CellCoinTopUpGuideStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuide,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvGuide = tvGuide;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinTopUpGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinTopUpGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.cell_coin_top_up_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinTopUpGuideStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvGuide is missing, the break leaves id at R.id.tvGuide and tvNumber is never looked up,
    // so only one missing view is reported per call.
    missingId: {
      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose top element is not a
      // LinearLayout throws ClassCastException.
      return new CellCoinTopUpGuideStepBinding((LinearLayout) rootView, tvGuide, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
