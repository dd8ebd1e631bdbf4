/*
 * Holds typed references to the simulation-details screen. The inflate overloads parse
 * R.layout.a_simulation_details and pass the root to bind, which resolves fifteen child views by
 * ID and wraps them with the NestedScrollView root. bind stops at the first missing ID and throws,
 * so a returned binding never holds a null field. Callers reach the root through getRoot() and the
 * children through the public final fields.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.fund.R;

public final class ASimulationDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot() is the only way out.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnStartInvest;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextInputEditText etSimulationAmount;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDisclaimer;

  @NonNull
  public final SeekBar sbYear;

  @NonNull
  public final TextToggleableSection sectionDisclaimer;

  @NonNull
  public final TextInputLayout tilSimulationAmount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvWithBrasaren;

  @NonNull
  public final TextView tvWithBank;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout vDisclaimer;

  /**
   * Receives only views that bind has already checked for null; because it is private, no other
   * code can build a binding with missing children.
   */
  private ASimulationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnStartInvest, @NonNull LineChart chart,
      @NonNull TextInputEditText etSimulationAmount, @NonNull ImageView ivProduct,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDisclaimer,
      @NonNull SeekBar sbYear, @NonNull TextToggleableSection sectionDisclaimer,
      @NonNull TextInputLayout tilSimulationAmount, @NonNull TextView tvProduct,
      @NonNull TextView tvProductDescription, @NonNull TextView tvWithBrasaren,
      @NonNull TextView tvWithBank, @NonNull TextView tvYear, @NonNull LinearLayout vDisclaimer) {
    this.rootView = rootView;
    this.btnStartInvest = btnStartInvest;
    this.chart = chart;
    this.etSimulationAmount = etSimulationAmount;
    this.ivProduct = ivProduct;
    this.rvCategory = rvCategory;
    this.rvDisclaimer = rvDisclaimer;
    this.sbYear = sbYear;
    this.sectionDisclaimer = sectionDisclaimer;
    this.tilSimulationAmount = tilSimulationAmount;
    this.tvProduct = tvProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvWithBrasaren = tvWithBrasaren;
    this.tvWithBank = tvWithBank;
    this.tvYear = tvYear;
    this.vDisclaimer = vDisclaimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ASimulationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater size the root from parent's
   * layout parameters without attaching it. addView then attaches it only on request, and throws
   * NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static ASimulationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_simulation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable without inflate, on a view inflated elsewhere, as long as its root is a
   * NestedScrollView holding all fifteen IDs.
   */
  @NonNull
  public static ASimulationDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if the chart is missing, every lookup after it is skipped and the error names the
    // chart's resource.
    missingId: {
      id = R.id.btnStartInvest;
      Button btnStartInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartInvest == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.etSimulationAmount;
      TextInputEditText etSimulationAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSimulationAmount == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvDisclaimer;
      RecyclerView rvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rvDisclaimer == null) {
        break missingId;
      }

      id = R.id.sbYear;
      SeekBar sbYear = ViewBindings.findChildViewById(rootView, id);
      if (sbYear == null) {
        break missingId;
      }

      id = R.id.sectionDisclaimer;
      TextToggleableSection sectionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sectionDisclaimer == null) {
        break missingId;
      }

      id = R.id.tilSimulationAmount;
      TextInputLayout tilSimulationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilSimulationAmount == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvWithBrasaren;
      TextView tvWithBrasaren = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBrasaren == null) {
        break missingId;
      }

      id = R.id.tvWithBank;
      TextView tvWithBank = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBank == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vDisclaimer;
      LinearLayout vDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a NestedScrollView.
      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ASimulationDetailsBinding((NestedScrollView) rootView, btnStartInvest, chart,
          etSimulationAmount, ivProduct, rvCategory, rvDisclaimer, sbYear, sectionDisclaimer,
          tilSimulationAmount, tvProduct, tvProductDescription, tvWithBrasaren, tvWithBank, tvYear,
          vDisclaimer);
    }
    // getResourceName yields a package:type/entry name, so the message shows the layout ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
