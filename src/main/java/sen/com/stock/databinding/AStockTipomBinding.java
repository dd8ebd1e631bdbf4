/*
 * Binds the views of the a_stock_tipom layout to typed final fields, so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one it cannot find,
 * and throws with that ID's resource name. Only when every lookup succeeds does bind call the
 * private constructor, so any instance has all of its fields filled. The root must be a
 * NestedScrollView, and that same object also fills the nsv field.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import io.square1.richtextlib.ui.RichContentView;

import sen.com.stock.R;

public final class AStockTipomBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as nsv, so a
   * change made through either one shows in both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialCheckBox cbTnC;

  /**
   * Declared as the custom MajestyEditText; if the view under this ID has another class, the
   * assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MajestyEditText etLot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProspectus;

  /**
   * bind does not look this up among the children; it casts the root itself into this field, so
   * nsv and getRoot() return one object.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvTnC;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerEdit;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelProspectus;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvOffering;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSectionTnC;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as RichContentView rather than TextView despite its prefix, so TextView-only calls are
   * not available on it.
   */
  @NonNull
  public final RichContentView tvStatusDesc;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final LinearLayout vInfo;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, not its class.
   */
  @NonNull
  public final View vSpacer;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, since many neighbouring parameters share a type and a swap would still compile.
   */
  private AStockTipomBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull MaterialCheckBox cbTnC, @NonNull MajestyEditText etLot,
      @NonNull ImageView ivLogo, @NonNull ImageView ivProspectus, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvTnC, @NonNull TextView tvBusiness, @NonNull TextView tvCode,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvDisclaimerEdit, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLabelProspectus, @NonNull TextView tvLabelStatus,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvOffering, @NonNull TextView tvPrice,
      @NonNull TextView tvSectionTnC, @NonNull TextView tvStatus,
      @NonNull RichContentView tvStatusDesc, @NonNull TextView tvTotal,
      @NonNull RelativeLayout vButtons, @NonNull LinearLayout vInfo, @NonNull View vSpacer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.cbTnC = cbTnC;
    this.etLot = etLot;
    this.ivLogo = ivLogo;
    this.ivProspectus = ivProspectus;
    this.nsv = nsv;
    this.rvTnC = rvTnC;
    this.tvBusiness = tvBusiness;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerEdit = tvDisclaimerEdit;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelProspectus = tvLabelProspectus;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelTotal = tvLabelTotal;
    this.tvOffering = tvOffering;
    this.tvPrice = tvPrice;
    this.tvSectionTnC = tvSectionTnC;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTotal = tvTotal;
    this.vButtons = vButtons;
    this.vInfo = vInfo;
    this.vSpacer = vSpacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockTipomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockTipomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater while attachment stays off. This lets the root's layout
    // parameters be built for that parent but leaves the adding to the explicit step below.
    View root = inflater.inflate(R.layout.a_stock_tipom, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  /**
   * Expects the root of an a_stock_tipom layout. Lookups search below rootView, and rootView's own
   * class must be NestedScrollView for the casts below to succeed.
   */
  @NonNull
  public static AStockTipomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any null check leaves this block before the return and lands on the code that
    // reports id. Without a break, the block ends only through the return.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cbTnC;
      MaterialCheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
        break missingId;
      }

      id = R.id.etLot;
      MajestyEditText etLot = ViewBindings.findChildViewById(rootView, id);
      if (etLot == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProspectus;
      ImageView ivProspectus = ViewBindings.findChildViewById(rootView, id);
      if (ivProspectus == null) {
        break missingId;
      }

      // The cast comes after the first six lookups. A root of another class that still holds those
      // six views therefore fails here with a ClassCastException, not with the missing-view error.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rvTnC;
      RecyclerView rvTnC = ViewBindings.findChildViewById(rootView, id);
      if (rvTnC == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerEdit;
      TextView tvDisclaimerEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerEdit == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelProspectus;
      TextView tvLabelProspectus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProspectus == null) {
        break missingId;
      }

      id = R.id.tvLabelStatus;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvOffering;
      TextView tvOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvOffering == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSectionTnC;
      TextView tvSectionTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTnC == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      RichContentView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vInfo;
      LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vSpacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      return new AStockTipomBinding((NestedScrollView) rootView, btnAction, btnCancel, cbTnC, etLot,
          ivLogo, ivProspectus, nsv, rvTnC, tvBusiness, tvCode, tvCompanyName, tvDisclaimer,
          tvDisclaimerEdit, tvLabelPrice, tvLabelProspectus, tvLabelStatus, tvLabelTotal,
          tvOffering, tvPrice, tvSectionTnC, tvStatus, tvStatusDesc, tvTotal, vButtons, vInfo,
          vSpacer);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order. For
    // example, if both btnAction and tvTotal are absent, only btnAction is named, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, rather than as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
