/*
 * Binds the fund-manager loader cell, a LinearLayout root holding one tvCount text view; inflate
 * builds the tree and bind checks that view before making the holder.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellLoaderFundManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  /**
   * Same object as the root: bind casts the root instead of searching, since child lookups skip
   * the root.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellLoaderFundManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderFundManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderFundManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the root; the addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_fund_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderFundManagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break leaves id as R.id.tvCount, so that is the only name the
    // exception can report.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      LinearLayout vParent = (LinearLayout) rootView;

      return new CellLoaderFundManagerBinding((LinearLayout) rootView, tvCount, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
