/*
 * Binds a text-input layout whose views are inflated straight into a parent given by the caller,
 * not under a root of their own. The only inflate overload adds the layout's views to parent and
 * then binds parent, so getRoot returns that same parent and the seven fields point at views now
 * inside it. bind checks the views in the order et, ivClearTextToggle, ivPasswordToggle, ivToggle,
 * til, tvError, tvTitle, and throws naming the first one missing.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.R;

public final class MajestyEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final ImageView ivClearTextToggle;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private MajestyEditTextBinding(@NonNull View rootView, @NonNull TextInputEditText et,
      @NonNull ImageView ivClearTextToggle, @NonNull ImageView ivPasswordToggle,
      @NonNull ImageView ivToggle, @NonNull TextInputLayout til, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.ivClearTextToggle = ivClearTextToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivToggle = ivToggle;
    this.til = til;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MajestyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added to it and it becomes the root. A null fails
    // here with a NullPointerException naming parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent at once. Calling this twice on one parent adds a second set of views with
    // the same IDs.
    inflater.inflate(R.layout.majesty_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MajestyEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      TextInputEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClearTextToggle;
      ImageView ivClearTextToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTextToggle == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as the root here.
      return new MajestyEditTextBinding(rootView, et, ivClearTextToggle, ivPasswordToggle, ivToggle,
          til, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
