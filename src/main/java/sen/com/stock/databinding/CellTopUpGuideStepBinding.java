/*
 * Binds the cell_top_up_guide_step layout, a LinearLayout root holding two TextViews, tvGuide and
 * tvNumber, which bind finds among the root's descendants. Every inflate path goes through bind,
 * so a returned binding has both views set, and a layout lacking either one makes bind throw.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellTopUpGuideStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNumber;

  private CellTopUpGuideStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuide,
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
  public static CellTopUpGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopUpGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_top_up_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopUpGuideStepBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // tvGuide is checked before tvNumber, so when both are absent only R.id.tvGuide is named in
    // the message.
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

      // The root must be a LinearLayout; another root type fails this cast with ClassCastException
      // even though both children were found.
      return new CellTopUpGuideStepBinding((LinearLayout) rootView, tvGuide, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
