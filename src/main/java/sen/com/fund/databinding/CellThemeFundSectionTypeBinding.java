/*
 * Binds a section header row's icon and caption into typed fields. inflate loads the layout and
 * delegates to bind. bind requires ivIcon and then tvCaption among the root's descendants and
 * throws with the first missing id's resource name; otherwise it returns a holder whose vParent is
 * the root LinearLayout itself.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellThemeFundSectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  /**
   * Alias of rootView, set from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellThemeFundSectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCaption,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundSectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundSectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached against parent for its layout params and attached only if
    // asked, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.cell_theme_fund_section_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundSectionTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when ivIcon exists; if tvCaption is then absent, id now names tvCaption in
      // the thrown message.
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellThemeFundSectionTypeBinding((LinearLayout) rootView, ivIcon, tvCaption,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
