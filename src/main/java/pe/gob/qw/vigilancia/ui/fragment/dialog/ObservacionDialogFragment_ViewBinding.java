/*
 * Butter Knife binding for ObservacionDialogFragment. The constructor looks up the observation
 * layout and its text field by id and stores them in the fragment, throwing if either is missing
 * or has another type. unbind nulls both fields and throws IllegalStateException on a second call,
 * since the first call forgets the target.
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

public class ObservacionDialogFragment_ViewBinding implements Unbinder {
  private ObservacionDialogFragment target;

  @UiThread
  public ObservacionDialogFragment_ViewBinding(ObservacionDialogFragment target, View source) {
    this.target = target;

    target.tilObservacion = Utils.findRequiredViewAsType(source, R.id.tilObservacion, "field 'tilObservacion'", TextInputLayout.class);
    target.etObservacion = Utils.findRequiredViewAsType(source, R.id.etObservacion, "field 'etObservacion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObservacionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilObservacion = null;
    target.etObservacion = null;
  }
}
