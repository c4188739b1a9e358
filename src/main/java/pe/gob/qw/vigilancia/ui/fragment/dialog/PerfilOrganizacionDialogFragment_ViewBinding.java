/*
 * Connects the organization dialog's three views to the fragment's fields and clears them on
 * unbind. ButterKnife.bind(this, view) in onCreateDialog finds this class by its name.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class PerfilOrganizacionDialogFragment_ViewBinding implements Unbinder {
  private PerfilOrganizacionDialogFragment target;

  @UiThread
  public PerfilOrganizacionDialogFragment_ViewBinding(PerfilOrganizacionDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // inflated view or has another type.
    target.tvOrganizacion = Utils.findRequiredViewAsType(source, R.id.tvOrganizacion, "field 'tvOrganizacion'", TextView.class);
    target.tilOrganizacionOtro = Utils.findRequiredViewAsType(source, R.id.tilOrganizacionOtro, "field 'tilOrganizacionOtro'", TextInputLayout.class);
    target.etOrganizacionOtro = Utils.findRequiredViewAsType(source, R.id.etOrganizacionOtro, "field 'etOrganizacionOtro'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfilOrganizacionDialogFragment target = this.target;
    // unbind works once. It clears the fragment's view fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrganizacion = null;
    target.tilOrganizacionOtro = null;
    target.etOrganizacionOtro = null;
  }
}
