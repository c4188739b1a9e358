/*
 * Looks up the three TextViews in the inflated dialog view by id and stores them in the fragment's
 * fields; a missing view or a wrong type fails at bind time through findRequiredViewAsType. unbind
 * clears those fields and the target reference, so a second call throws IllegalStateException.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class UbigeoDialogFragment_ViewBinding implements Unbinder {
  private UbigeoDialogFragment target;

  @UiThread
  public UbigeoDialogFragment_ViewBinding(UbigeoDialogFragment target, View source) {
    this.target = target;

    target.tvDepartamento = Utils.findRequiredViewAsType(source, R.id.tvDepartamento, "field 'tvDepartamento'", TextView.class);
    target.tvProvincia = Utils.findRequiredViewAsType(source, R.id.tvProvincia, "field 'tvProvincia'", TextView.class);
    target.tvDistrito = Utils.findRequiredViewAsType(source, R.id.tvDistrito, "field 'tvDistrito'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UbigeoDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartamento = null;
    target.tvProvincia = null;
    target.tvDistrito = null;
  }
}
