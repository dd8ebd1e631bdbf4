/*
 * Binds the bottom_sheet_stock_chat_rm layout to typed fields under a ConstraintLayout root. Its
 * fields and lookup order match BottomSheetStockChatRmAssigningBinding, but it inflates a
 * different layout resource. Both inflate overloads go through bind, which looks up btnPositive,
 * ivImage, tvBody, tvTitle and vDivider in that order and throws on the first miss.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class BottomSheetStockChatRmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private BottomSheetStockChatRmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView ivImage, @NonNull TextView tvBody,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockChatRmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockChatRmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind always receives the inflated root itself,
    // not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_chat_rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failure in bind leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockChatRmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new BottomSheetStockChatRmBinding((ConstraintLayout) rootView, btnPositive, ivImage,
          tvBody, tvTitle, vDivider);
    }
    // getResourceName turns the failing ID into a package:id/entry name; if tvBody and vDivider
    // are both missing, only tvBody is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
