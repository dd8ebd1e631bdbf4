/*
 * Binds the popup_event_detail_dividend layout. inflate builds the view tree and always hands it
 * to bind, which looks up ten required descendants under a LinearLayout root and passes them to
 * the private constructor, so each public field is set once and is non-null. The first lookup that
 * returns null stops binding with a NullPointerException naming that view's resource. The IDs and
 * view types used here must therefore match the layout.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class PopupEventDetailDividendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCashDividend;

  @NonNull
  public final TextView tvCumDate;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vCashDividend;

  @NonNull
  public final LinearLayout vDividend;

  private PopupEventDetailDividendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCashDividend, @NonNull TextView tvCumDate,
      @NonNull TextView tvDividend, @NonNull TextView tvExDate, @NonNull TextView tvPayDate,
      @NonNull TextView tvRecordDate, @NonNull TextView tvTitle,
      @NonNull LinearLayout vCashDividend, @NonNull LinearLayout vDividend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCashDividend = tvCashDividend;
    this.tvCumDate = tvCumDate;
    this.tvDividend = tvDividend;
    this.tvExDate = tvExDate;
    this.tvPayDate = tvPayDate;
    this.tvRecordDate = tvRecordDate;
    this.tvTitle = tvTitle;
    this.vCashDividend = vCashDividend;
    this.vDividend = vDividend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventDetailDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventDetailDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than parent.
    // Only afterwards is the root added to parent, if asked.
    View root = inflater.inflate(R.layout.popup_event_detail_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventDetailDividendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labeled block. If tvExDate were absent, the earlier
    // four lookups succeed and the fifth breaks out with id still equal to R.id.tvExDate. Any
    // later missing views then go unreported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCashDividend;
      TextView tvCashDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDividend == null) {
        break missingId;
      }

      id = R.id.tvCumDate;
      TextView tvCumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCumDate == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvExDate;
      TextView tvExDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tvRecordDate;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCashDividend;
      LinearLayout vCashDividend = ViewBindings.findChildViewById(rootView, id);
      if (vCashDividend == null) {
        break missingId;
      }

      id = R.id.vDividend;
      LinearLayout vDividend = ViewBindings.findChildViewById(rootView, id);
      if (vDividend == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new PopupEventDetailDividendBinding((LinearLayout) rootView, ivClose, tvCashDividend,
          tvCumDate, tvDividend, tvExDate, tvPayDate, tvRecordDate, tvTitle, vCashDividend,
          vDividend);
    }
    // getResourceName returns the full name in the form package:id/entry, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
