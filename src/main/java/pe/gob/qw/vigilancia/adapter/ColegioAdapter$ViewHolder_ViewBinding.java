/*
 * Binds the three text views of a school row to its holder when constructed, and unbind clears
 * those fields again so the holder stops referring to the row's views.
 */
package pe.gob.qw.vigilancia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class ColegioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColegioAdapter.ViewHolder target;

  @UiThread
  public ColegioAdapter$ViewHolder_ViewBinding(ColegioAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the row layout or is not a TextView, naming
    // the field in its error.
    target.tvCodigoModular = Utils.findRequiredViewAsType(source, R.id.tvCodigoModular, "field 'tvCodigoModular'", TextView.class);
    target.tvAnexoIE = Utils.findRequiredViewAsType(source, R.id.tvAnexoIE, "field 'tvAnexoIE'", TextView.class);
    target.tvNombreIE = Utils.findRequiredViewAsType(source, R.id.tvNombreIE, "field 'tvNombreIE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColegioAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodigoModular = null;
    target.tvAnexoIE = null;
    target.tvNombreIE = null;
  }
}
