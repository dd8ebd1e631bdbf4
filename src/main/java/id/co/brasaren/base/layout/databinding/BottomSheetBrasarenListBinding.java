/*
 * Wraps an inflated bottom sheet layout whose root is a RelativeLayout and exposes its thirteen
 * children with ids as final typed fields. Callers either use one of the inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind resolves the children
 * in a fixed order and either builds an instance through the private constructor or throws, so it
 * never returns a partly filled binding. An instance holds nothing beyond these view references.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

/**
 * Holds a typed reference to each child of bottom_sheet_brasaren_list that has an id. Every field is
 * non-null in any built instance, because bind refuses to construct one otherwise.
 */
public final class BottomSheetBrasarenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final RelativeLayout vTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * already known to be non-null.
   */
  private BottomSheetBrasarenListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvList, @NonNull TextView tvBottomDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vButtons, @NonNull LinearLayout vHeader, @NonNull View vSeparator,
      @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.nsv = nsv;
    this.rvList = rvList;
    this.tvBottomDescription = tvBottomDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vHeader = vHeader;
    this.vSeparator = vSeparator;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind was given, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetBrasarenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrasarenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind receives the sheet root. A non-null parent is still used to generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_brasaren_list, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrasarenListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was
    // missed. For example, if rvList is absent, the five lookups before it succeed, id is
    // R.id.rvList, and the message ends with that id's resource name.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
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
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root. Any other root type
      // fails here with a ClassCastException even when all children were found.
      return new BottomSheetBrasarenListBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          ivClose, ivImage, nsv, rvList, tvBottomDescription, tvDescription, tvTitle, vButtons,
          vHeader, vSeparator, vTitle);
    }
    // This is reached only through a break, so id holds the first missing child. getResourceName
    // turns it into the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
