/*
 * Gives typed access to the two views of the cell_tool_tip layout, a LinearLayout root holding a
 * TextView and a TextToggleableSection. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and pass the root to bind. bind finds both children by id
 * and builds the binding through the private constructor.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.TextToggleableSection;

public final class CellToolTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as TextToggleableSection, so bind's lookup result is assigned to that type.
   */
  @NonNull
  public final TextToggleableSection tvSection;

  private CellToolTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextToggleableSection tvSection) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellToolTipBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // tvDescription is checked before tvSection. When both are missing, the exception names
    // tvDescription.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextToggleableSection tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout. Any other root type throws ClassCastException
      // after both children have been found.
      return new CellToolTipBinding((LinearLayout) rootView, tvDescription, tvSection);
    }
    // Runs only after a break. The id then holds the missing child, and getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
