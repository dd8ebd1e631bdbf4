/*
 * Binds the f_invest_simulation layout, giving typed access to an input EditText, a RecyclerView,
 * two result TextViews and three LinearLayout sections under a LinearLayout root. inflate builds
 * the tree and hands it to bind, which resolves the seven children in a fixed order and builds the
 * binding only when all are found. The first missing id stops bind with a NullPointerException
 * naming it. The class stores references only: showing or hiding the sections, filling the list
 * and reading the input are left to callers.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FInvestSimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvest;

  @NonNull
  public final RecyclerView rvSimYear;

  @NonNull
  public final TextView tvLabelTotalInvest;

  @NonNull
  public final TextView tvTotalResult;

  /**
   * vCalculator, vNoSimulation and vSimulation are separate containers, each found by its own id.
   * This class never sets their visibility, so any switching between them is done by callers.
   */
  @NonNull
  public final LinearLayout vCalculator;

  @NonNull
  public final LinearLayout vNoSimulation;

  @NonNull
  public final LinearLayout vSimulation;

  private FInvestSimulationBinding(@NonNull LinearLayout rootView, @NonNull EditText etInvest,
      @NonNull RecyclerView rvSimYear, @NonNull TextView tvLabelTotalInvest,
      @NonNull TextView tvTotalResult, @NonNull LinearLayout vCalculator,
      @NonNull LinearLayout vNoSimulation, @NonNull LinearLayout vSimulation) {
    this.rootView = rootView;
    this.etInvest = etInvest;
    this.rvSimYear = rvSimYear;
    this.tvLabelTotalInvest = tvLabelTotalInvest;
    this.tvTotalResult = tvTotalResult;
    this.vCalculator = vCalculator;
    this.vNoSimulation = vNoSimulation;
    this.vSimulation = vSimulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInvestSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in its
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FInvestSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root params suited to that parent while returning
    // the root itself. addView below runs only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.f_invest_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInvestSimulationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from etInvest to vSimulation. A break skips the rest, so only the first absent
    // view appears in the error.
    missingId: {
      id = R.id.etInvest;
      EditText etInvest = ViewBindings.findChildViewById(rootView, id);
      if (etInvest == null) {
        break missingId;
      }

      id = R.id.rvSimYear;
      // The RecyclerView is returned with no adapter or layout manager set here; both must be
      // supplied by the caller before it shows items.
      RecyclerView rvSimYear = ViewBindings.findChildViewById(rootView, id);
      if (rvSimYear == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalInvest;
      TextView tvLabelTotalInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalInvest == null) {
        break missingId;
      }

      id = R.id.tvTotalResult;
      TextView tvTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResult == null) {
        break missingId;
      }

      id = R.id.vCalculator;
      LinearLayout vCalculator = ViewBindings.findChildViewById(rootView, id);
      if (vCalculator == null) {
        break missingId;
      }

      id = R.id.vNoSimulation;
      LinearLayout vNoSimulation = ViewBindings.findChildViewById(rootView, id);
      if (vNoSimulation == null) {
        break missingId;
      }

      id = R.id.vSimulation;
      LinearLayout vSimulation = ViewBindings.findChildViewById(rootView, id);
      if (vSimulation == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, so the @NonNull fields hold. The
      // root cast requires a LinearLayout top view.
      return new FInvestSimulationBinding((LinearLayout) rootView, etInvest, rvSimYear,
          tvLabelTotalInvest, tvTotalResult, vCalculator, vNoSimulation, vSimulation);
    }
    // The numeric id is turned back into its resource name so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
