/*
 * Binds the popup_event_detail_ipo layout under a ConstraintLayout root. bind resolves nine
 * required children, including a Barrier, a RelativeLayout header and a plain View spacer, in a
 * fixed order. It stops with a NullPointerException at the first one missing. Both inflate
 * overloads go through bind, so every binding instance holds non-null references to all nine views
 * plus the root.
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

public final class PopupEventDetailIpoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view. It is bound like any other child, so removing it
   * from the layout makes bind fail even when no caller uses this field.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vHeader;

  /**
   * vSpacer is typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vSpacer;

  private PopupEventDetailIpoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull ImageView ivClose, @NonNull TextView tvLabelName,
      @NonNull TextView tvLabelShare, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vHeader, @NonNull View vSpacer) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivClose = ivClose;
    this.tvLabelName = tvLabelName;
    this.tvLabelShare = tvLabelShare;
    this.tvName = tvName;
    this.tvShare = tvShare;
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
  public static PopupEventDetailIpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventDetailIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below is the only place the root joins
    // parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_event_detail_ipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventDetailIpoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. If both tvName and vHeader were missing, the
    // break at tvName comes first and only tvName is named.
    missingId: {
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

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelShare;
      TextView tvLabelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShare == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PopupEventDetailIpoBinding((ConstraintLayout) rootView, barrier1, ivClose,
          tvLabelName, tvLabelShare, tvName, tvShare, tvTitle, vHeader, vSpacer);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
