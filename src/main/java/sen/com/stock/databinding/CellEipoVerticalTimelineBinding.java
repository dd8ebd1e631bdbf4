/*
 * Gives typed access to the eight child views of a vertical timeline cell whose root is a
 * ConstraintLayout. The two inflate methods create the view from the cell_eipo_vertical_timeline
 * layout and pass it to bind, and bind can also wrap a view that already exists. bind looks the
 * children up one at a time and returns a binding only if every one is found; otherwise it throws
 * an exception that names the first missing child. All fields are final and are set once in the
 * private constructor.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellEipoVerticalTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTimeLineIpoPrice;

  @NonNull
  public final AppCompatTextView tvTimeLineIpoDateTime;

  @NonNull
  public final AppCompatTextView tvTimeLineIpoError;

  @NonNull
  public final AppCompatTextView tvTimeLineIpoPrice;

  @NonNull
  public final AppCompatTextView tvTimeLineLabel;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the binding with no cast
   * check.
   */
  @NonNull
  public final View vTimeLineBottomLine;

  @NonNull
  public final AppCompatImageView vTimeLineImageCenter;

  @NonNull
  public final View vTimeLineTopLine;

  private CellEipoVerticalTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTimeLineIpoPrice,
      @NonNull AppCompatTextView tvTimeLineIpoDateTime,
      @NonNull AppCompatTextView tvTimeLineIpoError,
      @NonNull AppCompatTextView tvTimeLineIpoPrice, @NonNull AppCompatTextView tvTimeLineLabel,
      @NonNull View vTimeLineBottomLine, @NonNull AppCompatImageView vTimeLineImageCenter,
      @NonNull View vTimeLineTopLine) {
    this.rootView = rootView;
    this.llTimeLineIpoPrice = llTimeLineIpoPrice;
    this.tvTimeLineIpoDateTime = tvTimeLineIpoDateTime;
    this.tvTimeLineIpoError = tvTimeLineIpoError;
    this.tvTimeLineIpoPrice = tvTimeLineIpoPrice;
    this.tvTimeLineLabel = tvTimeLineLabel;
    this.vTimeLineBottomLine = vTimeLineBottomLine;
    this.vTimeLineImageCenter = vTimeLineImageCenter;
    this.vTimeLineTopLine = vTimeLineTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEipoVerticalTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEipoVerticalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root correct layout params, but attaching is always
    // deferred so that it happens only when attachToParent is true; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.cell_eipo_vertical_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEipoVerticalTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if the error text is
    // absent, the block exits with id equal to R.id.tvTimeLineIpoError, and the two views found
    // before it are discarded.
    missingId: {
      id = R.id.llTimeLineIpoPrice;
      LinearLayoutCompat llTimeLineIpoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLineIpoPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeLineIpoDateTime;
      AppCompatTextView tvTimeLineIpoDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineIpoDateTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLineIpoError;
      AppCompatTextView tvTimeLineIpoError = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineIpoError == null) {
        break missingId;
      }

      id = R.id.tvTimeLineIpoPrice;
      AppCompatTextView tvTimeLineIpoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineIpoPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeLineLabel;
      AppCompatTextView tvTimeLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineLabel == null) {
        break missingId;
      }

      id = R.id.vTimeLineBottomLine;
      View vTimeLineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLineBottomLine == null) {
        break missingId;
      }

      id = R.id.vTimeLineImageCenter;
      AppCompatImageView vTimeLineImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLineImageCenter == null) {
        break missingId;
      }

      id = R.id.vTimeLineTopLine;
      View vTimeLineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLineTopLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CellEipoVerticalTimelineBinding((ConstraintLayout) rootView, llTimeLineIpoPrice,
          tvTimeLineIpoDateTime, tvTimeLineIpoError, tvTimeLineIpoPrice, tvTimeLineLabel,
          vTimeLineBottomLine, vTimeLineImageCenter, vTimeLineTopLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
