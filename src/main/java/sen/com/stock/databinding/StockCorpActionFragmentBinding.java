/*
 * Binds the views of the stock_corp_action_fragment layout, whose root is a NestedScrollView, to
 * final typed fields. The inflate methods inflate that layout and pass the root to bind. bind
 * looks up 12 children in a fixed order and throws on the first one it cannot find, naming its
 * resource id. When all are found, the private constructor stores them, so a binding never holds a
 * null view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

/**
 * Fields are public and final, so callers read views directly but cannot replace them after bind.
 */
public final class StockCorpActionFragmentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnError;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final FrameLayout loader;

  /**
   * Both lists are bound as plain RecyclerViews; adapters and layout managers are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final LinearLayout vDatePicker;

  @NonNull
  public final LinearLayout vError;

  @NonNull
  public final TextView vNoData;

  @NonNull
  public final TextView vRegulatorFooter;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private StockCorpActionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnError, @NonNull EditText etFrom, @NonNull EditText etTo,
      @NonNull FrameLayout loader, @NonNull RecyclerView rvList, @NonNull RecyclerView rvType,
      @NonNull TextView tvError, @NonNull TextView tvSection, @NonNull LinearLayout vDatePicker,
      @NonNull LinearLayout vError, @NonNull TextView vNoData,
      @NonNull TextView vRegulatorFooter) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.loader = loader;
    this.rvList = rvList;
    this.rvType = rvType;
    this.tvError = tvError;
    this.tvSection = tvSection;
    this.vDatePicker = vDatePicker;
    this.vError = vError;
    this.vNoData = vNoData;
    this.vRegulatorFooter = vRegulatorFooter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCorpActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCorpActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, but never attaches here; with attachToRoot true,
    // inflate would return parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.stock_corp_action_fragment, parent, false);
    // Attaches after inflation so the binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView. Any absent id, or a root that is not a
   * NestedScrollView, makes this method throw instead of returning.
   */
  @NonNull
  public static StockCorpActionFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Order matters only for the error: if etFrom and vNoData are both missing, etFrom is reported
    // because it is checked first.
    missingId: {
      id = R.id.btnError;
      MaterialButton btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.etFrom;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vDatePicker;
      LinearLayout vDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDatePicker == null) {
        break missingId;
      }

      id = R.id.vError;
      LinearLayout vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vNoData;
      TextView vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      // The cast comes after all 12 child lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new StockCorpActionFragmentBinding((NestedScrollView) rootView, btnError, etFrom, etTo,
          loader, rvList, rvType, tvError, tvSection, vDatePicker, vError, vNoData,
          vRegulatorFooter);
    }
    // id is left at the failed lookup's constant, which getResourceName turns into a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
