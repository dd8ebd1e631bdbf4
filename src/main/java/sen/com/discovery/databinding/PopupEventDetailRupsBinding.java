/*
 * Binds the popup_event_detail_rups layout under a ConstraintLayout root. bind looks up twelve
 * required children in a fixed order: two Barriers, a close icon, label and value TextViews for
 * address, date and time, a title, a RelativeLayout header and a plain View spacer. It hands them
 * to the private constructor only when all twelve are found. Otherwise it throws a
 * NullPointerException naming the first missing resource. inflate always delegates to bind, so
 * every instance holds non-null references.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class PopupEventDetailRupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier and barrier1 are separate Barrier views with distinct IDs, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vHeader;

  /**
   * Declared as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View vSpacer;

  private PopupEventDetailRupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull ImageView ivClose,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvLabelAddress,
      @NonNull TextView tvLabelDate, @NonNull TextView tvLabelTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vHeader, @NonNull View vSpacer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelDate = tvLabelDate;
    this.tvLabelTime = tvLabelTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vSpacer = vSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventDetailRupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventDetailRupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root, which bind
    // requires. attaching to parent happens afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_event_detail_rups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventDetailRupsBinding bind(@NonNull View rootView) {
    int id;
    // barrier is checked first, so a layout without it fails at once with barrier named and no
    // further lookups run. In general the first null in this order is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabelAddress;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelDate;
      TextView tvLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDate == null) {
        break missingId;
      }

      id = R.id.tvLabelTime;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeader;
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vSpacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the top-level view is not a ConstraintLayout.
      return new PopupEventDetailRupsBinding((ConstraintLayout) rootView, barrier, barrier1, ivClose,
          tvAddress, tvDate, tvLabelAddress, tvLabelDate, tvLabelTime, tvTime, tvTitle, vHeader,
          vSpacer);
    }
    // The resource name has the form package:id/entry; this lookup itself throws if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
