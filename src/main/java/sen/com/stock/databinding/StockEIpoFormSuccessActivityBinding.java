/*
 * Binds the stock_e_ipo_form_success_activity layout to typed fields. inflate loads it unattached,
 * then bind finds eight required child views by ID. bind either wraps them with the RelativeLayout
 * root in an immutable holder or throws naming the first ID not found. The constructor is private,
 * so holders come only from inflate or bind.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

public final class StockEIpoFormSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvNextStepsLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Only stores the references; bind has already ensured none of them is null.
   */
  private StockEIpoFormSuccessActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFinish, @NonNull AppCompatImageView ivIllustration,
      @NonNull RecyclerView rvItem, @NonNull TextView tvNextStepsLabel, @NonNull TextView tvNote,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle, @NonNull LinearLayout vBottom) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivIllustration = ivIllustration;
    this.rvItem = rvItem;
    this.tvNextStepsLabel = tvNextStepsLabel;
    this.tvNote = tvNote;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEIpoFormSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEIpoFormSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout's own root, which bind casts to
    // RelativeLayout; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.stock_e_ipo_form_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEIpoFormSuccessActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Any failed lookup breaks to the exception code after the block; falling through to the
    // return requires all eight views, checked in order from btnFinish to vBottom.
    missingId: {
      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvNextStepsLabel;
      TextView tvNextStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout whose top element is another class throws
      // ClassCastException here.
      return new StockEIpoFormSuccessActivityBinding((RelativeLayout) rootView, btnFinish,
          ivIllustration, rvItem, tvNextStepsLabel, tvNote, tvNotice, tvTitle, vBottom);
    }
    // Example: if tvNote is absent, id holds R.id.tvNote, the message ends with a name such as one
    // ending in id/tvNote, and tvNotice and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
