/*
 * Binds the cell_loader_user_notification layout: a ShimmerFrameLayout root with six required
 * children, among them a LinearLayout and a RelativeLayout container. Callers inflate through one
 * of the inflate overloads or call bind on an existing tree. bind looks each child up by id in
 * declaration order, records the current id before every lookup, and throws for the first one not
 * found. A returned instance therefore carries six non-null child references plus the root.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.user.R;

public final class CellLoaderUserNotificationBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * A container for the date area, exposed as LinearLayout; if the view with this id is another
   * class, the lookup's generic return fails with ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout vDate;

  /**
   * Typed as RelativeLayout, so the view with this id must be of that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout vParent;

  private CellLoaderUserNotificationBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull LinearLayout vDate, @NonNull RelativeLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vDate = vDate;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so attachToParent true requires a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.cell_loader_user_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderUserNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in this order, which decides the reported id when more than one view
      // is missing.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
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

      id = R.id.vDate;
      LinearLayout vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vParent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout for the cast to succeed.
      return new CellLoaderUserNotificationBinding((ShimmerFrameLayout) rootView, ivIcon, tvBody,
          tvDate, tvTitle, vDate, vParent);
    }
    // Example: if ivIcon, tvBody and tvDate are found but tvTitle is not, id holds R.id.tvTitle,
    // vDate and vParent are never searched, and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
