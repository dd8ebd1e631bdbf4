/*
 * Binds the f_home_simulation layout, giving typed access to a calculate Button, a CardView, a
 * TextInputEditText and its TextInputLayout under a LinearLayout root. inflate creates the views
 * and delegates to bind, which resolves each child by id in a fixed order. bind either returns a
 * binding with every field set or throws a NullPointerException for the first absent view. The
 * class only holds references; listeners, input handling and validation are left to the caller.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.fund.R;

public final class FHomeSimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final CardView cvSimulationContainer;

  @NonNull
  public final TextInputEditText etSimulationAmount;

  @NonNull
  public final TextInputLayout tilSimulationAmount;

  private FHomeSimulationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull CardView cvSimulationContainer, @NonNull TextInputEditText etSimulationAmount,
      @NonNull TextInputLayout tilSimulationAmount) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.cvSimulationContainer = cvSimulationContainer;
    this.etSimulationAmount = etSimulationAmount;
    this.tilSimulationAmount = tilSimulationAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The returned root has no parent-derived
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. With attach set
    // to false the inflated root is returned, and it is added below only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_home_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeSimulationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup jumps to the throw after the
    // block, with id still set to the view that was not found.
    missingId: {
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.cvSimulationContainer;
      CardView cvSimulationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSimulationContainer == null) {
        break missingId;
      }

      id = R.id.etSimulationAmount;
      TextInputEditText etSimulationAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSimulationAmount == null) {
        break missingId;
      }

      // Both the edit text and its TextInputLayout are looked up by id from the same root and
      // stored as independent fields; their nesting is not checked here.
      id = R.id.tilSimulationAmount;
      TextInputLayout tilSimulationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilSimulationAmount == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root is cast to LinearLayout, so
      // the layout's top view must be one.
      return new FHomeSimulationBinding((LinearLayout) rootView, btnCalculate,
          cvSimulationContainer, etSimulationAmount, tilSimulationAmount);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
