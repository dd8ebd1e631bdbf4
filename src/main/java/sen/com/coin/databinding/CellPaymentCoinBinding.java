/*
 * Gives typed access to a payment coin cell whose LinearLayout root holds two images, four text
 * views and a RelativeLayout content container. Either inflate method creates the view and
 * forwards it to bind. bind resolves each child by id in a fixed order and stops at the first
 * absent one. The root is exposed twice, through getRoot and through vParent, and both refer to
 * the same object.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class CellPaymentCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vContent;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellPaymentCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRight, @NonNull TextView tvDescription, @NonNull TextView tvSection,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull RelativeLayout vContent,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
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
  public static CellPaymentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the inflated root rather than the
    // parent. When attaching is requested, it follows through addView.
    View root = inflater.inflate(R.layout.cell_payment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentCoinBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and the first null wins. If tvSection and tvTitle are both absent,
    // the exception names tvSection because its check comes earlier.
    missingId: {
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
      if (ivRight == null) {
        id = R.id.ivRight;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvSection = ViewBindings.findChildViewById(rootView, R.id.tvSection);
      if (tvSection == null) {
        id = R.id.tvSection;
        break missingId;
      }

      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = R.id.tvSubTitle;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      RelativeLayout vContent = ViewBindings.findChildViewById(rootView, R.id.vContent);
      if (vContent == null) {
        id = R.id.vContent;
        break missingId;
      }

      // The root needs no lookup because it is the LinearLayout itself. A root of any other class
      // fails this cast with a ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellPaymentCoinBinding((LinearLayout) rootView, ivImage, ivRight, tvDescription,
          tvSection, tvSubTitle, tvTitle, vContent, vParent);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
