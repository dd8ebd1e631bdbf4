/*
 * Binds the questionnaire view's title, footer, error text and the positive and negative icon and
 * label pairs to typed fields. Unlike the other bindings here, inflation needs a non-null parent.
 * The layout's views are added straight into that parent, and the parent itself becomes the
 * binding's root, so bind runs on the parent. bind then checks seven ids in order and throws with
 * the name of the first one absent, so a caller gets either every field filled or no object at
 * all.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class QuestionnaireViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, so getRoot returns a view this
   * binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private QuestionnaireViewBinding(@NonNull View rootView, @NonNull ImageView ivNegative,
      @NonNull ImageView ivPositive, @NonNull TextView tvError, @NonNull TextView tvFooter,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvError = tvError;
    this.tvFooter = tvFooter;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check fails before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views land among parent's
    // children and the return value is not needed.
    inflater.inflate(R.layout.questionnaire_view, parent);
    // Lookup covers parent's whole subtree, so views already in parent that carry the same ids are
    // also candidates.
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNegative;
      // Lookups run in declaration order; if both icons are missing, the error names ivNegative
      // because it is checked first.
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuestionnaireViewBinding(rootView, ivNegative, ivPositive, tvError, tvFooter,
          tvNegative, tvPositive, tvTitle);
    }
    // id still holds the id that failed; for example, when the first three lookups succeed and
    // tvFooter is absent, the message ends in id/tvFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
