/*
 * Binds the text_toggleable_section layout, which is inflated directly into a caller's parent;
 * that parent then becomes the binding's root. The binding exposes a toggle icon, title, plain
 * title and subtitle texts, a bottom frame and a content container. bind can also wrap any
 * existing view that holds these six children, and fails at once if one is absent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class TextToggleableSectionBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot returns a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNormal;

  @NonNull
  public final FrameLayout vBottom;

  @NonNull
  public final RelativeLayout vContainerContent;

  private TextToggleableSectionBinding(@NonNull View rootView, @NonNull ImageView ivToggle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleNormal,
      @NonNull FrameLayout vBottom, @NonNull RelativeLayout vContainerContent) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNormal = tvTitleNormal;
    this.vBottom = vBottom;
    this.vContainerContent = vContainerContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextToggleableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflation, because this overload has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent because parent is non-null.
    inflater.inflate(R.layout.text_toggleable_section, parent);
    // parent, not the inflated view, is handed to bind, so all lookups run across the parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static TextToggleableSectionBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in field order. For example, a layout lacking vBottom leaves id at R.id.vBottom
    // when it breaks, and vContainerContent is not searched.
    missingId: {
      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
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

      id = R.id.tvTitleNormal;
      TextView tvTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNormal == null) {
        break missingId;
      }

      id = R.id.vBottom;
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vContainerContent;
      RelativeLayout vContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (vContainerContent == null) {
        break missingId;
      }

      // The root is used without a cast, so any View type is allowed.
      return new TextToggleableSectionBinding(rootView, ivToggle, tvSubTitle, tvTitle, tvTitleNormal, vBottom, vContainerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
