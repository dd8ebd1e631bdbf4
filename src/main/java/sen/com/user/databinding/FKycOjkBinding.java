/*
 * Binds the views of layout f_kyc_ojk to sixteen typed final fields: seven text inputs, their
 * seven TextInputLayout containers, a LinearLayout and a TextToggleableSection. The inflate
 * overloads create the tree and hand its root to bind. bind looks up every child by id and either
 * builds the immutable binding or throws a NullPointerException carrying the name of the first id
 * not found. Callers then reach the scroll view through getRoot and the children through the
 * public fields.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.user.R;

public final class FKycOjkBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind happens after all lookups succeed, so a root
   * that is not a NestedScrollView causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Six of the seven et fields are auto-complete text views. etFullName is a TextInputEditText, so
   * code reading it cannot treat all seven the same way.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etEducation;

  @NonNull
  public final AppCompatAutoCompleteTextView etExperience;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final AppCompatAutoCompleteTextView etIncome;

  @NonNull
  public final AppCompatAutoCompleteTextView etInvestStyle;

  @NonNull
  public final AppCompatAutoCompleteTextView etObjective;

  @NonNull
  public final AppCompatAutoCompleteTextView etSourceIncome;

  /**
   * The til fields are resolved by their own ids, separately from the matching et fields, so the
   * layout must declare both members of every pair for bind to return.
   */
  @NonNull
  public final TextInputLayout tilEducation;

  @NonNull
  public final TextInputLayout tilExperience;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilIncome;

  @NonNull
  public final TextInputLayout tilInvestStyle;

  @NonNull
  public final TextInputLayout tilObjective;

  @NonNull
  public final TextInputLayout tilSourceIncome;

  @NonNull
  public final LinearLayout vOthers;

  @NonNull
  public final TextToggleableSection vSectionOther;

  /**
   * Private, so a binding exists only after bind has confirmed every view is present.
   */
  private FKycOjkBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView etEducation,
      @NonNull AppCompatAutoCompleteTextView etExperience,
      @NonNull TextInputEditText etFullName, @NonNull AppCompatAutoCompleteTextView etIncome,
      @NonNull AppCompatAutoCompleteTextView etInvestStyle,
      @NonNull AppCompatAutoCompleteTextView etObjective,
      @NonNull AppCompatAutoCompleteTextView etSourceIncome,
      @NonNull TextInputLayout tilEducation, @NonNull TextInputLayout tilExperience,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilIncome,
      @NonNull TextInputLayout tilInvestStyle, @NonNull TextInputLayout tilObjective,
      @NonNull TextInputLayout tilSourceIncome, @NonNull LinearLayout vOthers,
      @NonNull TextToggleableSection vSectionOther) {
    this.rootView = rootView;
    this.etEducation = etEducation;
    this.etExperience = etExperience;
    this.etFullName = etFullName;
    this.etIncome = etIncome;
    this.etInvestStyle = etInvestStyle;
    this.etObjective = etObjective;
    this.etSourceIncome = etSourceIncome;
    this.tilEducation = tilEducation;
    this.tilExperience = tilExperience;
    this.tilFullName = tilFullName;
    this.tilIncome = tilIncome;
    this.tilInvestStyle = tilInvestStyle;
    this.tilObjective = tilObjective;
    this.tilSourceIncome = tilSourceIncome;
    this.vOthers = vOthers;
    this.vSectionOther = vSectionOther;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycOjkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The root lacks parent layout params, and the caller must
    // insert getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycOjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params, and the
    // explicit addView below attaches only when attachToParent is true, avoiding a second add.
    View root = inflater.inflate(R.layout.f_kyc_ojk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycOjkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor. The order
    // follows field names, so the reported id is the earliest missing one. For example, if
    // etObjective and tilEducation are both absent, etObjective is found missing first, the loop
    // stops there, and tilEducation is not checked.
    missingId: {
      id = R.id.etEducation;
      AppCompatAutoCompleteTextView etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.etExperience;
      AppCompatAutoCompleteTextView etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etIncome;
      AppCompatAutoCompleteTextView etIncome = ViewBindings.findChildViewById(rootView, id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.etInvestStyle;
      AppCompatAutoCompleteTextView etInvestStyle = ViewBindings.findChildViewById(rootView, id);
      if (etInvestStyle == null) {
        break missingId;
      }

      id = R.id.etObjective;
      AppCompatAutoCompleteTextView etObjective = ViewBindings.findChildViewById(rootView, id);
      if (etObjective == null) {
        break missingId;
      }

      id = R.id.etSourceIncome;
      AppCompatAutoCompleteTextView etSourceIncome = ViewBindings.findChildViewById(rootView, id);
      if (etSourceIncome == null) {
        break missingId;
      }

      id = R.id.tilEducation;
      TextInputLayout tilEducation = ViewBindings.findChildViewById(rootView, id);
      if (tilEducation == null) {
        break missingId;
      }

      id = R.id.tilExperience;
      TextInputLayout tilExperience = ViewBindings.findChildViewById(rootView, id);
      if (tilExperience == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilIncome;
      TextInputLayout tilIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilIncome == null) {
        break missingId;
      }

      id = R.id.tilInvestStyle;
      TextInputLayout tilInvestStyle = ViewBindings.findChildViewById(rootView, id);
      if (tilInvestStyle == null) {
        break missingId;
      }

      id = R.id.tilObjective;
      TextInputLayout tilObjective = ViewBindings.findChildViewById(rootView, id);
      if (tilObjective == null) {
        break missingId;
      }

      id = R.id.tilSourceIncome;
      TextInputLayout tilSourceIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilSourceIncome == null) {
        break missingId;
      }

      id = R.id.vOthers;
      LinearLayout vOthers = ViewBindings.findChildViewById(rootView, id);
      if (vOthers == null) {
        break missingId;
      }

      id = R.id.vSectionOther;
      TextToggleableSection vSectionOther = ViewBindings.findChildViewById(rootView, id);
      if (vSectionOther == null) {
        break missingId;
      }

      // Executed only when all sixteen lookups returned views.
      return new FKycOjkBinding((NestedScrollView) rootView, etEducation, etExperience, etFullName,
          etIncome, etInvestStyle, etObjective, etSourceIncome, tilEducation, tilExperience,
          tilFullName, tilIncome, tilInvestStyle, tilObjective, tilSourceIncome, vOthers,
          vSectionOther);
    }
    // id keeps the value from the failing lookup. getResourceName converts it to its
    // package:type/entry name, which forms the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
