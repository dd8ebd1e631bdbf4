/*
 * Gives typed access to the nine required views of the questionnaire layout: an EditText, two
 * buttons, two LinearLayout sections, a nested RelativeLayout, a seek bar, a text label and a
 * Lottie animation view. The inflate overloads build the layout and feed its root to bind. bind
 * looks up each view by id in a fixed order and either wraps them all in a new binding or throws,
 * naming the first one absent. The fields are final and are never looked up again, so they stay
 * fixed for the binding's lifetime.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sen.com.fund.R;

@SuppressWarnings("unused")
public final class AFundQuestionnaireBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText ageInput;

  public final Button btnSubmitRetirement;

  public final Button btnSubmitSpending;

  public final LinearLayout questionnaireRetirement;

  public final LinearLayout questionnaireSpending;

  public final RelativeLayout screenWave;

  public final AppCompatSeekBar seekBar;

  public final TextView spendingValueSelected;

  public final LottieAnimationView wave;

  private AFundQuestionnaireBinding(RelativeLayout rootView, EditText ageInput,
      Button btnSubmitRetirement, Button btnSubmitSpending, LinearLayout questionnaireRetirement,
      LinearLayout questionnaireSpending, RelativeLayout screenWave, AppCompatSeekBar seekBar,
      TextView spendingValueSelected, LottieAnimationView wave) {
    this.rootView = rootView;
    this.ageInput = ageInput;
    this.btnSubmitRetirement = btnSubmitRetirement;
    this.btnSubmitSpending = btnSubmitSpending;
    this.questionnaireRetirement = questionnaireRetirement;
    this.questionnaireSpending = questionnaireSpending;
    this.screenWave = screenWave;
    this.seekBar = seekBar;
    this.spendingValueSelected = spendingValueSelected;
    this.wave = wave;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AFundQuestionnaireBinding inflate(LayoutInflater inflater) {
    // Convenience form for a detached layout: no parent is given, so attachToParent must be false
    // here.
    return inflate(inflater, null, false);
  }

  public static AFundQuestionnaireBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is left false so the returned View is this layout's root, not the parent.
    // Attachment, when requested, happens in the next step through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_fund_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AFundQuestionnaireBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ageInput;
      EditText ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.btnSubmitRetirement;
      Button btnSubmitRetirement = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRetirement == null) {
        break missingId;
      }

      id = R.id.btnSubmitSpending;
      Button btnSubmitSpending = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSpending == null) {
        break missingId;
      }

      id = R.id.questionnaireRetirement;
      LinearLayout questionnaireRetirement = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireRetirement == null) {
        break missingId;
      }

      id = R.id.questionnaireSpending;
      LinearLayout questionnaireSpending = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireSpending == null) {
        break missingId;
      }

      id = R.id.screenWave;
      // screenWave is a RelativeLayout found among the root's descendants. It is a different view
      // from the root RelativeLayout returned by getRoot.
      RelativeLayout screenWave = ViewBindings.findChildViewById(rootView, id);
      if (screenWave == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spendingValueSelected;
      TextView spendingValueSelected = ViewBindings.findChildViewById(rootView, id);
      if (spendingValueSelected == null) {
        break missingId;
      }

      id = R.id.wave;
      LottieAnimationView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires the layout's
      // top element to be a RelativeLayout; otherwise it throws ClassCastException.
      return new AFundQuestionnaireBinding((RelativeLayout) rootView, ageInput, btnSubmitRetirement,
          btnSubmitSpending, questionnaireRetirement, questionnaireSpending, screenWave, seekBar,
          spendingValueSelected, wave);
    }
    // Example: if ageInput through screenWave are found but seekBar is missing, id still equals
    // R.id.seekBar. getResourceName then turns it into the full resource name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
