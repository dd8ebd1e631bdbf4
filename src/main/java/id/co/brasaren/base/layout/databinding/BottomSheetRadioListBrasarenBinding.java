/*
 * Ties the radio-list bottom sheet layout to typed view fields. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind, and both routes end
 * in bind. bind looks up each of the ten required children by id in a fixed order and builds the
 * object only when all of them are found. A missing child stops the lookups at that point and is
 * reported by resource name in a NullPointerException, so a half-filled binding is never returned.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/**
 * Keeps direct references to the views of R.layout.bottom_sheet_radio_list_brasaren. Every field is
 * non-null, because only bind reaches the private constructor, and bind checks each view first.
 */
public final class BottomSheetRadioListBrasarenBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with its RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * bind only confirms that this group is present; its radio children are not touched here.
   */
  @NonNull
  public final RadioGroup groupList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a view that was
   * actually found.
   */
  private BottomSheetRadioListBrasarenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull RadioGroup groupList,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull LinearLayout vButtons, @NonNull LinearLayout vHeader,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.groupList = groupList;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vHeader = vHeader;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static BottomSheetRadioListBrasarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRadioListBrasarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent, while the actual adding is left to the explicit addView below; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_radio_list_brasaren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes finish here, so a layout lacking a required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static BottomSheetRadioListBrasarenBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.btnNegative;
      // Searches under the root for this id; null means no such view exists beneath this root.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.groupList;
      RadioGroup groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vTop;
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type would fail here
      // with ClassCastException instead of the missing-id message.
      return new BottomSheetRadioListBrasarenBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, groupList, ivClose, ivImage, tvDescription, tvTitle, vButtons, vHeader,
          vTop);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
