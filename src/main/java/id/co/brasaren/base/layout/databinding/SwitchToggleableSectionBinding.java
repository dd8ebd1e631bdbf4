/*
 * Binds the switch_toggleable_section layout by inflating it straight into a caller-supplied
 * parent, which then serves as the binding's root. The binding exposes two RelativeLayouts, a
 * title and a description text, an info icon, a Switch and a plain View, vStsToggleHiddenLayer.
 * There is no detached inflate overload: the layout can only be inflated into an existing parent.
 * bind can also be pointed at any view that already contains these seven children.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class SwitchToggleableSectionBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStsInfo;

  @NonNull
  public final Switch swStsToggle;

  @NonNull
  public final TextView tvStsDesc;

  @NonNull
  public final TextView tvStsTitle;

  @NonNull
  public final RelativeLayout vSts;

  @NonNull
  public final RelativeLayout vStsHeader;

  @NonNull
  public final View vStsToggleHiddenLayer;

  private SwitchToggleableSectionBinding(@NonNull View rootView, @NonNull ImageView ivStsInfo,
      @NonNull Switch swStsToggle, @NonNull TextView tvStsDesc, @NonNull TextView tvStsTitle,
      @NonNull RelativeLayout vSts, @NonNull RelativeLayout vStsHeader,
      @NonNull View vStsToggleHiddenLayer) {
    this.rootView = rootView;
    this.ivStsInfo = ivStsInfo;
    this.swStsToggle = swStsToggle;
    this.tvStsDesc = tvStsDesc;
    this.tvStsTitle = tvStsTitle;
    this.vSts = vSts;
    this.vStsHeader = vStsHeader;
    this.vStsToggleHiddenLayer = vStsToggleHiddenLayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToggleableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since this overload has no detached form and bind needs a
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent itself.
    inflater.inflate(R.layout.switch_toggleable_section, parent);
    // Binding against parent works because the new views are now its descendants, so bind searches
    // the whole parent.
    return bind(parent);
  }

  @NonNull
  public static SwitchToggleableSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on a break, the error reports the first of the seven
    // IDs not found.
    missingId: {
      id = R.id.ivStsInfo;
      ImageView ivStsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStsInfo == null) {
        break missingId;
      }

      id = R.id.swStsToggle;
      Switch swStsToggle = ViewBindings.findChildViewById(rootView, id);
      if (swStsToggle == null) {
        break missingId;
      }

      id = R.id.tvStsDesc;
      TextView tvStsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStsDesc == null) {
        break missingId;
      }

      id = R.id.tvStsTitle;
      TextView tvStsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStsTitle == null) {
        break missingId;
      }

      id = R.id.vSts;
      RelativeLayout vSts = ViewBindings.findChildViewById(rootView, id);
      if (vSts == null) {
        break missingId;
      }

      id = R.id.vStsHeader;
      RelativeLayout vStsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStsHeader == null) {
        break missingId;
      }

      id = R.id.vStsToggleHiddenLayer;
      View vStsToggleHiddenLayer = ViewBindings.findChildViewById(rootView, id);
      if (vStsToggleHiddenLayer == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View type that contains these children.
      return new SwitchToggleableSectionBinding(rootView, ivStsInfo, swStsToggle, tvStsDesc,
          tvStsTitle, vSts, vStsHeader, vStsToggleHiddenLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
