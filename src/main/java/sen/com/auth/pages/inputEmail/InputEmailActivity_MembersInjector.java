/*
 * Injects an InputEmailPresenter into an InputEmailActivity. injectMembers pulls a presenter from
 * the stored provider and passes it to injectPresenter, which assigns the activity's field.
 */
package sen.com.auth.pages.inputEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputEmailActivity_MembersInjector implements MembersInjector<InputEmailActivity> {
  private final Provider<InputEmailPresenter> presenterProvider;

  public InputEmailActivity_MembersInjector(Provider<InputEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputEmailActivity> create(
      Provider<InputEmailPresenter> presenterProvider) {
    return new InputEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputEmailActivity instance) {
    // get is called once per injected activity; whether the presenter is shared depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputEmailActivity instance, InputEmailPresenter presenter) {
    // Any presenter already in the field is overwritten, and the field must be non-private for
    // this assignment.
    instance.presenter = presenter;
  }
}
