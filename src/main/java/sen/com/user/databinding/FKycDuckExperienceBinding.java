/*
 * Binds the views of layout f_kyc_duck_experience to typed final fields, so callers get direct
 * references instead of looking views up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id, then constructs the binding; if a
 * child is absent it throws a NullPointerException naming that id. The fields are set once in the
 * private constructor, and getRoot returns the scroll view that bind received.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.TextToggleableSection;
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.user.R;

public final class FKycDuckExperienceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to this type after all children are
   * found, so a layout with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MajestyEditText etExperience;

  @NonNull
  public final MajestyEditText etIncome;

  @NonNull
  public final MajestyEditText etInvestPeriod;

  @NonNull
  public final MajestyEditText etInvestStyle;

  @NonNull
  public final MajestyEditText etObjective;

  @NonNull
  public final MajestyEditText etSourceIncome;

  @NonNull
  public final TextToggleableSection sectionOthers;

  @NonNull
  public final LinearLayout vOthers;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FKycDuckExperienceBinding(@NonNull NestedScrollView rootView,
      @NonNull MajestyEditText etExperience, @NonNull MajestyEditText etIncome,
      @NonNull MajestyEditText etInvestPeriod, @NonNull MajestyEditText etInvestStyle,
      @NonNull MajestyEditText etObjective, @NonNull MajestyEditText etSourceIncome,
      @NonNull TextToggleableSection sectionOthers, @NonNull LinearLayout vOthers) {
    this.rootView = rootView;
    this.etExperience = etExperience;
    this.etIncome = etIncome;
    this.etInvestPeriod = etInvestPeriod;
    this.etInvestStyle = etInvestStyle;
    this.etObjective = etObjective;
    this.etSourceIncome = etSourceIncome;
    this.sectionOthers = sectionOthers;
    this.vOthers = vOthers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycDuckExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycDuckExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent is still used to
    // build the root's layout params, and the view is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.f_kyc_duck_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycDuckExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // The lookups run in field-name order and stop at the first null. If several views are absent,
    // only the first in this order is reported: with etIncome and vOthers both missing, the
    // message names etIncome.
    missingId: {
      id = R.id.etExperience;
      MajestyEditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.etIncome;
      MajestyEditText etIncome = ViewBindings.findChildViewById(rootView, id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.etInvestPeriod;
      MajestyEditText etInvestPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etInvestPeriod == null) {
        break missingId;
      }

      id = R.id.etInvestStyle;
      MajestyEditText etInvestStyle = ViewBindings.findChildViewById(rootView, id);
      if (etInvestStyle == null) {
        break missingId;
      }

      id = R.id.etObjective;
      MajestyEditText etObjective = ViewBindings.findChildViewById(rootView, id);
      if (etObjective == null) {
        break missingId;
      }

      id = R.id.etSourceIncome;
      MajestyEditText etSourceIncome = ViewBindings.findChildViewById(rootView, id);
      if (etSourceIncome == null) {
        break missingId;
      }

      id = R.id.sectionOthers;
      TextToggleableSection sectionOthers = ViewBindings.findChildViewById(rootView, id);
      if (sectionOthers == null) {
        break missingId;
      }

      id = R.id.vOthers;
      LinearLayout vOthers = ViewBindings.findChildViewById(rootView, id);
      if (vOthers == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FKycDuckExperienceBinding((NestedScrollView) rootView, etExperience, etIncome,
          etInvestPeriod, etInvestStyle, etObjective, etSourceIncome, sectionOthers, vOthers);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the
    // package:type/entry resource name, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
