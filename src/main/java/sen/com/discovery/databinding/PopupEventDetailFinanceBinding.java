/*
 * Binds the popup_event_detail_finance layout, whose LinearLayout root must contain a close icon,
 * a RecyclerView, two TextViews and a LinearLayout. Both inflate overloads end in bind. bind
 * fetches the five views by ID in declaration order and throws NullPointerException naming the
 * first one not found. rvAttachment is only exposed here: no adapter or layout manager is set on
 * it in this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class PopupEventDetailFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vName;

  private PopupEventDetailFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAttachment, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull LinearLayout vName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAttachment = rvAttachment;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventDetailFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventDetailFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; adding to it happens in
    // the next step, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_event_detail_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventDetailFinanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own ID in id before breaking out. For example, a layout
    // lacking vName but holding the other four views reports vName.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vName;
      LinearLayout vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field the constructor sets is
      // non-null.
      return new PopupEventDetailFinanceBinding((LinearLayout) rootView, ivClose, rvAttachment,
          tvName, tvTitle, vName);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
