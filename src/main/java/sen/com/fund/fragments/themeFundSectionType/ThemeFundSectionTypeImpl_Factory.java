/*
 * Dagger factory for ThemeFundSectionTypeImpl with no dependencies; every get() constructs a new
 * object, while create() returns one shared factory from the lazily initialised holder.
 */
package sen.com.fund.fragments.themeFundSectionType;

import dagger.internal.Factory;

public final class ThemeFundSectionTypeImpl_Factory implements Factory<ThemeFundSectionTypeImpl> {
  @Override
  public ThemeFundSectionTypeImpl get() {
    return newInstance();
  }

  public static ThemeFundSectionTypeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeFundSectionTypeImpl newInstance() {
    return new ThemeFundSectionTypeImpl();
  }

  private static final class InstanceHolder {
    private static final ThemeFundSectionTypeImpl_Factory INSTANCE = new ThemeFundSectionTypeImpl_Factory();
  }
}
