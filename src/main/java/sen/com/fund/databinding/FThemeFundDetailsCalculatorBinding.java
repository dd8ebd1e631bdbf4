/*
 * Wraps the root LinearLayout of the f_theme_fund_details_calculator layout and looks up no
 * children, so binding only stores and returns that root. Callers either inflate the layout
 * through inflate, which hands the new view to bind, or pass an already inflated view straight to
 * bind.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class FThemeFundDetailsCalculatorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private FThemeFundDetailsCalculatorBinding(
            @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FThemeFundDetailsCalculatorBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FThemeFundDetailsCalculatorBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.f_theme_fund_details_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FThemeFundDetailsCalculatorBinding.bind(root);
    }

    @NonNull
    public static FThemeFundDetailsCalculatorBinding bind(@NonNull View rootView){
        // A null view is rejected here with a NullPointerException naming rootView, before the
        // cast; a root of any class other than LinearLayout fails the cast with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FThemeFundDetailsCalculatorBinding((LinearLayout) rootView);
    }
}
