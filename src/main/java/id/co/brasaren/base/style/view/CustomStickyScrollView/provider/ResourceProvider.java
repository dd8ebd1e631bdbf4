/*
 * Wraps one TypedArray read from a context, an attribute set and an attribute list, and answers
 * resource id lookups by index until recycle is called.
 */
package id.co.brasaren.base.style.view.CustomStickyScrollView.provider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import javax.annotation.ParametersAreNonnullByDefault;

/** resource provider */
@ParametersAreNonnullByDefault
public class ResourceProvider implements IResourceProvider {

  private final TypedArray mTypeArray;

  public ResourceProvider(Context context, AttributeSet attributeSet, int[] attrsArray) {
    // Indexes later passed to getResourceId are positions in attrsArray, not attribute ids.
    mTypeArray = context.obtainStyledAttributes(attributeSet, attrsArray);
  }

  @Override
  public int getResourceId(int index) {
    // Yields 0 when the attribute at that index is not set or is not a resource reference.
    return mTypeArray.getResourceId(index, 0);
  }

  @Override
  public void recycle() {
    // After this the TypedArray must not be read, so getResourceId must not follow recycle.
    mTypeArray.recycle();
  }
}
