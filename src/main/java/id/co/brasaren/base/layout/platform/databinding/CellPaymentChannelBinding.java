/*
 * Holds references to the children of a payment channel row built from the cell_payment_channel
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up seven required children in order and throws, naming the first one
 * absent. No lookup is done for vParent, which is the root itself.
 */
package id.co.brasaren.base.layout.platform.databinding;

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

import com.google.android.material.radiobutton.MaterialRadioButton;

import id.co.brasaren.base.layout.platform.R;

public final class CellPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as MaterialRadioButton, so its checked state can be read and set through this field.
   */
  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RelativeLayout found by id below the root; it is a different view from vParent.
   */
  @NonNull
  public final RelativeLayout vContent;

  /**
   * Not found by id: bind casts the root to produce it, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellPaymentChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MaterialRadioButton rbSelected, @NonNull TextView tvDescription,
      @NonNull TextView tvSection, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vContent, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rbSelected = rbSelected;
    this.tvDescription = tvDescription;
    this.tvSection = tvSection;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build suitable layout params; attach is false so the row root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cell_payment_channel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the missing view. For example, with
    // ivImage and rbSelected present but tvDescription absent, the exception names
    // R.id.tvDescription.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rbSelected;
      MaterialRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      RelativeLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the constructor call below
      // repeats the same cast.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellPaymentChannelBinding((LinearLayout) rootView, ivImage, rbSelected,
          tvDescription, tvSection, tvSubTitle, tvTitle, vContent, vParent);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
