/*
 * Binds the views of the f_theme_fund_section_v2 layout, whose root is a LinearLayout, to typed
 * fields so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up the five child views in a fixed order and throws if any is absent, so a returned
 * instance holds a non-null reference in every field. vParent and getRoot() refer to the same root
 * object.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FThemeFundSectionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeAll;

  @NonNull
  public final ImageView ivSectionIcon;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final LinearLayout vParent;

  private FThemeFundSectionV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnSeeAll,
      @NonNull ImageView ivSectionIcon, @NonNull AppCompatImageView ivTooltip,
      @NonNull RecyclerView rvList, @NonNull TextView tvSection, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.ivSectionIcon = ivSectionIcon;
    this.ivTooltip = ivTooltip;
    this.rvList = rvList;
    this.tvSection = tvSection;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FThemeFundSectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, so use the
    // three-argument overload when the parent's LayoutParams matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FThemeFundSectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately below, so attachToParent true with a null parent ends in a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.f_theme_fund_section_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FThemeFundSectionV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if ivTooltip is absent the message names ivTooltip's resource name, and
    // the rvList and tvSection lookups are never tried.
    missingId: {
      id = R.id.btnSeeAll;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.ivSectionIcon;
      ImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionIcon == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      AppCompatImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // vParent is the root itself, cast the same way as the constructor's first argument, so a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new FThemeFundSectionV2Binding((LinearLayout) rootView, btnSeeAll, ivSectionIcon,
          ivTooltip, rvList, tvSection, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
