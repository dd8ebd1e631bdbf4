/*
 * Binds the theme fund allocation layout: a LinearLayout root with two RecyclerViews and two
 * TextViews. inflate builds the tree from R.layout.f_theme_fund_details_allocation and passes the
 * root to bind. bind finds rvCompany, rvInvestPolicy, vSectionAsset and vSectionCompany in that
 * order and stops at the first one missing.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FThemeFundDetailsAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvInvestPolicy;

  /**
   * Typed as TextView, so bind requires a TextView under this id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView vSectionAsset;

  @NonNull
  public final TextView vSectionCompany;

  /**
   * Private; instances come only from bind once all four lookups succeed.
   */
  private FThemeFundDetailsAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvInvestPolicy,
      @NonNull TextView vSectionAsset, @NonNull TextView vSectionCompany) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
    this.rvInvestPolicy = rvInvestPolicy;
    this.vSectionAsset = vSectionAsset;
    this.vSectionCompany = vSectionCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FThemeFundDetailsAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FThemeFundDetailsAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.f_theme_fund_details_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FThemeFundDetailsAllocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        // Example: if rvCompany is missing, id is still R.id.rvCompany here, and the later lookups
        // never run.
        break missingId;
      }

      id = R.id.rvInvestPolicy;
      RecyclerView rvInvestPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvInvestPolicy == null) {
        break missingId;
      }

      id = R.id.vSectionAsset;
      TextView vSectionAsset = ViewBindings.findChildViewById(rootView, id);
      if (vSectionAsset == null) {
        break missingId;
      }

      id = R.id.vSectionCompany;
      TextView vSectionCompany = ViewBindings.findChildViewById(rootView, id);
      if (vSectionCompany == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root class throws ClassCastException.
      return new FThemeFundDetailsAllocationBinding((LinearLayout) rootView, rvCompany,
          rvInvestPolicy, vSectionAsset, vSectionCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
