/*
 * Binds an announcement-attachment cell: a LinearLayout root with a tvTitle child. vParent is not
 * looked up by id. It is the root itself. bind therefore checks only tvTitle, and a missing
 * tvTitle raises a NullPointerException naming that id. getRoot and vParent return the same
 * object.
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

public final class CellStockCaAnnounceAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellStockCaAnnounceAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaAnnounceAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell's root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCaAnnounceAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards, so bind always receives the cell's own root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_ca_announce_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaAnnounceAttachmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // tvTitle is the only child that can be missing, so it is the only id this error can ever
      // report.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No null check is needed here, since rootView was already dereferenced by the lookup above.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockCaAnnounceAttachmentBinding((LinearLayout) rootView, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
