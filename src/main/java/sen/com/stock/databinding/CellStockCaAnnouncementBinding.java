/*
 * Binds a corporate-action announcement cell: a LinearLayout root with a RecyclerView for
 * attachments and TextViews for date and title. The inflate overloads funnel into bind, which
 * finds the three children in a fixed order and builds the instance only when all exist. A missing
 * child aborts with a NullPointerException naming the id, and a non-LinearLayout root fails the
 * final cast.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockCaAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager directly. Each nested
   * row may use CellStockCaAnnounceAttachmentBinding.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private CellStockCaAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAttachment, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller decides where the inflated cell goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCaAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_ca_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaAnnouncementBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvAttachment;
      // The result is assigned as RecyclerView, so a view of another class under this id fails
      // with ClassCastException instead of the missing-view error.
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children and the root are resolved before construction, so every public field is
      // non-null.
      return new CellStockCaAnnouncementBinding((LinearLayout) rootView, rvAttachment, tvDate,
          tvTitle);
    }
    // The name comes from the root's Resources, so the message shows the resource name of the
    // first missing child, checked in the order rvAttachment, tvDate, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
