/*
 * Connects the telephone dialog's input layout and text field to the fragment's fields and clears
 * them on unbind.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class TelefonoDialogFragment_ViewBinding implements Unbinder {
  private TelefonoDialogFragment target;

  @UiThread
  public TelefonoDialogFragment_ViewBinding(TelefonoDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the inflated view or has
    // another type.
    target.tilTelefono = Utils.findRequiredViewAsType(source, R.id.tilTelefono, "field 'tilTelefono'", TextInputLayout.class);
    target.etTelefono = Utils.findRequiredViewAsType(source, R.id.etTelefono, "field 'etTelefono'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelefonoDialogFragment target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilTelefono = null;
    target.etTelefono = null;
  }
}
