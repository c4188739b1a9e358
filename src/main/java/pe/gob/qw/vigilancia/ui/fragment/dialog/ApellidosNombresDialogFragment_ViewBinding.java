/*
 * Binds ApellidosNombresDialogFragment's four views for ButterKnife. The constructor finds each
 * view by ID in the inflated layout and stores it in the fragment's field. unbind clears those
 * fields and can be called only once.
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

public class ApellidosNombresDialogFragment_ViewBinding implements Unbinder {
  private ApellidosNombresDialogFragment target;

  @UiThread
  public ApellidosNombresDialogFragment_ViewBinding(ApellidosNombresDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tilApellidos = Utils.findRequiredViewAsType(source, R.id.tilApellidos, "field 'tilApellidos'", TextInputLayout.class);
    target.etApellidos = Utils.findRequiredViewAsType(source, R.id.etApellidos, "field 'etApellidos'", EditText.class);
    target.tilNombres = Utils.findRequiredViewAsType(source, R.id.tilNombres, "field 'tilNombres'", TextInputLayout.class);
    target.etNombres = Utils.findRequiredViewAsType(source, R.id.etNombres, "field 'etNombres'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApellidosNombresDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilApellidos = null;
    target.etApellidos = null;
    target.tilNombres = null;
    target.etNombres = null;
  }
}
