/*
 * Binds popup_brasaren_info, the smallest of these popup layouts, with no buttons or image.
 * inflate builds the tree and passes it to bind, and bind can also be called directly on an
 * existing view. bind finds the close icon, the description and the title by ID, then either wraps
 * them with the CardView root or throws, naming the first ID not found.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/**
 * Binding for popup_brasaren_info: close icon, title and description, all required, under a CardView
 * root.
 */
public final class PopupBrasarenInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private PopupBrasarenInfoBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself rather than the parent, while the parent still
    // supplies layout params. addView attaches the card only on request.
    View root = inflater.inflate(R.layout.popup_brasaren_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon must be an AppCompatImageView or a subclass, as in PopupBrasarenBinding. A
      // plain ImageView with this ID fails the cast.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast to CardView only after all three lookups succeed.
      return new PopupBrasarenInfoBinding((CardView) rootView, ivClose, tvDescription, tvTitle);
    }
    // For example, if tvTitle is absent, id is R.id.tvTitle here, and the message ends with its
    // package:id/tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
