/*
 * Binds the theme fund about layout: a LinearLayout root with two Buttons, two ImageViews, a
 * RecyclerView, three TextViews, four LinearLayouts, two RelativeLayouts and one plain View.
 * inflate creates the tree from R.layout.f_theme_fund_details_about and passes its root to bind.
 * bind looks up all fifteen children in field order and returns a holder only if each is found.
 * Callers then reach buttons, text and sections through final public fields, and getRoot gives the
 * tree to place on screen.
 */
package sen.com.fund.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FThemeFundDetailsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and never reassigned, so each keeps pointing at
   * the view found during bind.
   */
  @NonNull
  public final Button btnFactSheet;

  @NonNull
  public final Button btnProspectus;

  @NonNull
  public final ImageView ivBankInfo;

  @NonNull
  public final ImageView ivManagerInfo;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCustodianBank;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final LinearLayout vBank;

  @NonNull
  public final LinearLayout vDescription;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vDivider3;

  @NonNull
  public final RelativeLayout vFactSheet;

  @NonNull
  public final LinearLayout vLinks;

  @NonNull
  public final LinearLayout vManager;

  @NonNull
  public final RelativeLayout vProspectus;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private FThemeFundDetailsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFactSheet, @NonNull Button btnProspectus, @NonNull ImageView ivBankInfo,
      @NonNull ImageView ivManagerInfo, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvCustodianBank, @NonNull TextView tvDescription,
      @NonNull TextView tvManager, @NonNull LinearLayout vBank, @NonNull LinearLayout vDescription,
      @NonNull View vDivider3, @NonNull RelativeLayout vFactSheet, @NonNull LinearLayout vLinks,
      @NonNull LinearLayout vManager, @NonNull RelativeLayout vProspectus) {
    this.rootView = rootView;
    this.btnFactSheet = btnFactSheet;
    this.btnProspectus = btnProspectus;
    this.ivBankInfo = ivBankInfo;
    this.ivManagerInfo = ivManagerInfo;
    this.rvInfo = rvInfo;
    this.tvCustodianBank = tvCustodianBank;
    this.tvDescription = tvDescription;
    this.tvManager = tvManager;
    this.vBank = vBank;
    this.vDescription = vDescription;
    this.vDivider3 = vDivider3;
    this.vFactSheet = vFactSheet;
    this.vLinks = vLinks;
    this.vManager = vManager;
    this.vProspectus = vProspectus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FThemeFundDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached: with no parent, it gets no container layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FThemeFundDetailsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only informs layout parameters, and addView
    // below attaches the view, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.f_theme_fund_details_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FThemeFundDetailsAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnFactSheet;
      // findChildViewById returns null when the id is absent. If a view with the id exists but is
      // not a Button, the assignment throws ClassCastException instead.
      Button btnFactSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnFactSheet == null) {
        break missingId;
      }

      id = R.id.btnProspectus;
      Button btnProspectus = ViewBindings.findChildViewById(rootView, id);
      if (btnProspectus == null) {
        break missingId;
      }

      id = R.id.ivBankInfo;
      ImageView ivBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankInfo == null) {
        break missingId;
      }

      id = R.id.ivManagerInfo;
      ImageView ivManagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerInfo == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      // bind only finds this RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvCustodianBank;
      TextView tvCustodianBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCustodianBank == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.vBank;
      LinearLayout vBank = ViewBindings.findChildViewById(rootView, id);
      if (vBank == null) {
        break missingId;
      }

      id = R.id.vDescription;
      LinearLayout vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        // Worked case: with vDivider3 and vProspectus both missing, the block breaks here, id
        // stays R.id.vDivider3, and only that name is reported.
        break missingId;
      }

      id = R.id.vFactSheet;
      RelativeLayout vFactSheet = ViewBindings.findChildViewById(rootView, id);
      if (vFactSheet == null) {
        break missingId;
      }

      id = R.id.vLinks;
      LinearLayout vLinks = ViewBindings.findChildViewById(rootView, id);
      if (vLinks == null) {
        break missingId;
      }

      id = R.id.vManager;
      LinearLayout vManager = ViewBindings.findChildViewById(rootView, id);
      if (vManager == null) {
        break missingId;
      }

      id = R.id.vProspectus;
      RelativeLayout vProspectus = ViewBindings.findChildViewById(rootView, id);
      if (vProspectus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any holder
      // exists.
      return new FThemeFundDetailsAboutBinding((LinearLayout) rootView, btnFactSheet, btnProspectus,
          ivBankInfo, ivManagerInfo, rvInfo, tvCustodianBank, tvDescription, tvManager, vBank,
          vDescription, vDivider3, vFactSheet, vLinks, vManager, vProspectus);
    }
    // This is reached only through a break; getResourceName turns id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
