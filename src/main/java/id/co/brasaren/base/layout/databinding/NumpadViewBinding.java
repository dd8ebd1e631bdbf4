/*
 * Binds the numpad_view layout, a TableLayout root holding thirteen controls, to typed public
 * fields. The controls are ten TextViews named btnNumPad0 through btnNumPad9, two
 * AppCompatImageViews, and one more TextView. The inflate overloads create the view and pass it to
 * bind, which resolves the thirteen children in a fixed order and throws as soon as one is absent,
 * so a returned instance holds a real view in every field. The root is exposed both through
 * getRoot and as numPadContainer.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class NumpadViewBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView btnNumPad0;

  @NonNull
  public final TextView btnNumPad1;

  @NonNull
  public final TextView btnNumPad2;

  @NonNull
  public final TextView btnNumPad3;

  @NonNull
  public final TextView btnNumPad4;

  @NonNull
  public final TextView btnNumPad5;

  @NonNull
  public final TextView btnNumPad6;

  @NonNull
  public final TextView btnNumPad7;

  @NonNull
  public final TextView btnNumPad8;

  @NonNull
  public final TextView btnNumPad9;

  /**
   * Typed as AppCompatImageView rather than TextView, so a view of a different class under this id
   * fails binding.
   */
  @NonNull
  public final AppCompatImageView btnNumPadBack;

  @NonNull
  public final AppCompatImageView btnNumPadOption;

  @NonNull
  public final TextView btnNumPadTextOption;

  /**
   * The same object as the root; bind casts it instead of looking it up.
   */
  @NonNull
  public final TableLayout numPadContainer;

  /**
   * Only bind calls this, and only after all thirteen lookups have succeeded, so none of the
   * fifteen fields is set to null.
   */
  private NumpadViewBinding(@NonNull TableLayout rootView, @NonNull TextView btnNumPad0,
      @NonNull TextView btnNumPad1, @NonNull TextView btnNumPad2, @NonNull TextView btnNumPad3,
      @NonNull TextView btnNumPad4, @NonNull TextView btnNumPad5, @NonNull TextView btnNumPad6,
      @NonNull TextView btnNumPad7, @NonNull TextView btnNumPad8, @NonNull TextView btnNumPad9,
      @NonNull AppCompatImageView btnNumPadBack, @NonNull AppCompatImageView btnNumPadOption,
      @NonNull TextView btnNumPadTextOption, @NonNull TableLayout numPadContainer) {
    this.rootView = rootView;
    this.btnNumPad0 = btnNumPad0;
    this.btnNumPad1 = btnNumPad1;
    this.btnNumPad2 = btnNumPad2;
    this.btnNumPad3 = btnNumPad3;
    this.btnNumPad4 = btnNumPad4;
    this.btnNumPad5 = btnNumPad5;
    this.btnNumPad6 = btnNumPad6;
    this.btnNumPad7 = btnNumPad7;
    this.btnNumPad8 = btnNumPad8;
    this.btnNumPad9 = btnNumPad9;
    this.btnNumPadBack = btnNumPadBack;
    this.btnNumPadOption = btnNumPadOption;
    this.btnNumPadTextOption = btnNumPadTextOption;
    this.numPadContainer = numPadContainer;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the numpad is returned detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only shapes layout params; the view is added only
    // by the branch below, and asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.numpad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in declaration order, and that order decides which id is reported: if
      // btnNumPad3 and btnNumPadBack are both missing, the exception names btnNumPad3.
      id = R.id.btnNumPad0;
      TextView btnNumPad0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad0 == null) {
        break missingId;
      }

      id = R.id.btnNumPad1;
      TextView btnNumPad1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad1 == null) {
        break missingId;
      }

      id = R.id.btnNumPad2;
      TextView btnNumPad2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad2 == null) {
        break missingId;
      }

      id = R.id.btnNumPad3;
      TextView btnNumPad3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad3 == null) {
        break missingId;
      }

      id = R.id.btnNumPad4;
      TextView btnNumPad4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad4 == null) {
        break missingId;
      }

      id = R.id.btnNumPad5;
      TextView btnNumPad5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad5 == null) {
        break missingId;
      }

      id = R.id.btnNumPad6;
      TextView btnNumPad6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad6 == null) {
        break missingId;
      }

      id = R.id.btnNumPad7;
      TextView btnNumPad7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad7 == null) {
        break missingId;
      }

      id = R.id.btnNumPad8;
      TextView btnNumPad8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad8 == null) {
        break missingId;
      }

      id = R.id.btnNumPad9;
      TextView btnNumPad9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPad9 == null) {
        break missingId;
      }

      id = R.id.btnNumPadBack;
      // A view found under this id that is not an AppCompatImageView makes this assignment throw
      // ClassCastException rather than returning null.
      AppCompatImageView btnNumPadBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPadBack == null) {
        break missingId;
      }

      id = R.id.btnNumPadOption;
      AppCompatImageView btnNumPadOption = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPadOption == null) {
        break missingId;
      }

      id = R.id.btnNumPadTextOption;
      // The last required lookup; once it passes, every child reference is non-null.
      TextView btnNumPadTextOption = ViewBindings.findChildViewById(rootView, id);
      if (btnNumPadTextOption == null) {
        break missingId;
      }

      // numPadContainer has no lookup of its own: it is the root cast to TableLayout, and any
      // other root type throws ClassCastException here.
      TableLayout numPadContainer = (TableLayout) rootView;

      // The root is passed twice, once as rootView for getRoot and once as numPadContainer.
      return new NumpadViewBinding((TableLayout) rootView, btnNumPad0, btnNumPad1, btnNumPad2,
          btnNumPad3, btnNumPad4, btnNumPad5, btnNumPad6, btnNumPad7, btnNumPad8, btnNumPad9,
          btnNumPadBack, btnNumPadOption, btnNumPadTextOption, numPadContainer);
    }
    // id holds the first failed lookup, e.g. R.id.btnNumPadOption when every earlier control was
    // found, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
