/*
 * Wraps a layout whose root is itself a QuestionnaireView, so getRoot and qvForm return the same
 * object. The inflate overloads funnel into bind, which checks for null, casts the root and builds
 * the binding without any child lookups.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.platform.R;
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.QuestionnaireView;

public final class CellDynamicFormQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final QuestionnaireView rootView;

  @NonNull
  public final QuestionnaireView qvForm;

  private CellDynamicFormQuestionnaireBinding(@NonNull QuestionnaireView rootView,
      @NonNull QuestionnaireView qvForm) {
    this.rootView = rootView;
    this.qvForm = qvForm;
  }

  @Override
  @NonNull
  public QuestionnaireView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDynamicFormQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDynamicFormQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_dynamic_form_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDynamicFormQuestionnaireBinding bind(@NonNull View rootView) {
    // An explicit null check, because the only other operation on the root is a cast, and casting
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the questionnaire view itself; a root of any other type throws
    // ClassCastException here.
    QuestionnaireView qvForm = (QuestionnaireView) rootView;

    return new CellDynamicFormQuestionnaireBinding((QuestionnaireView) rootView, qvForm);
  }
}
