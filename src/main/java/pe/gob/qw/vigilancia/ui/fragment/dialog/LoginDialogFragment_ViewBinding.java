/*
 * Butter Knife binding for LoginDialogFragment. The constructor finds the DNI field and the login
 * button by id and assigns them to the fragment, throwing if either view is missing or has another
 * type. unbind clears both fields and throws IllegalStateException on a second call, because it
 * drops its target on the first.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  @UiThread
  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    this.target = target;

    target.dialog_dni_edittext = Utils.findRequiredViewAsType(source, R.id.dialog_dni_edittext, "field 'dialog_dni_edittext'", EditText.class);
    target.dialog_login_button = Utils.findRequiredViewAsType(source, R.id.dialog_login_button, "field 'dialog_login_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_dni_edittext = null;
    target.dialog_login_button = null;
  }
}
