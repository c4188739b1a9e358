/*
 * Butter Knife binding for RegistroActivity. When ButterKnife.bind(this) runs, it looks up each
 * @BindView view by its ID and assigns it to the matching protected field. unbind later sets those
 * fields back to null.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class RegistroActivity_ViewBinding implements Unbinder {
  private RegistroActivity target;

  @UiThread
  public RegistroActivity_ViewBinding(RegistroActivity target) {
    // Without an explicit root, the search uses the window's decor view, so every view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistroActivity_ViewBinding(RegistroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field in the quoted description if the
    // ID is not in the layout or the view has another type. This is why the fields must stay
    // non-private.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.registro_apellido_edittext = Utils.findRequiredViewAsType(source, R.id.registro_apellido_edittext, "field 'registro_apellido_edittext'", EditText.class);
    target.registro_nombre_edittext = Utils.findRequiredViewAsType(source, R.id.registro_nombre_edittext, "field 'registro_nombre_edittext'", EditText.class);
    target.registro_dni1_edittext = Utils.findRequiredViewAsType(source, R.id.registro_dni1_edittext, "field 'registro_dni1_edittext'", EditText.class);
    target.registro_dni2_edittext = Utils.findRequiredViewAsType(source, R.id.registro_dni2_edittext, "field 'registro_dni2_edittext'", EditText.class);
    target.registro_telefono_edittext = Utils.findRequiredViewAsType(source, R.id.registro_telefono_edittext, "field 'registro_telefono_edittext'", EditText.class);
    target.registro_organizacion_edittext = Utils.findRequiredViewAsType(source, R.id.registro_organizacion_edittext, "field 'registro_organizacion_edittext'", EditText.class);
    target.registro_otro_edittext = Utils.findRequiredViewAsType(source, R.id.registro_otro_edittext, "field 'registro_otro_edittext'", EditText.class);
    target.registro_departamento_edittext = Utils.findRequiredViewAsType(source, R.id.registro_departamento_edittext, "field 'registro_departamento_edittext'", EditText.class);
    target.registro_provincia_edittext = Utils.findRequiredViewAsType(source, R.id.registro_provincia_edittext, "field 'registro_provincia_edittext'", EditText.class);
    target.registro_distrito_edittext = Utils.findRequiredViewAsType(source, R.id.registro_distrito_edittext, "field 'registro_distrito_edittext'", EditText.class);
    target.register_button = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'register_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.registro_apellido_edittext = null;
    target.registro_nombre_edittext = null;
    target.registro_dni1_edittext = null;
    target.registro_dni2_edittext = null;
    target.registro_telefono_edittext = null;
    target.registro_organizacion_edittext = null;
    target.registro_otro_edittext = null;
    target.registro_departamento_edittext = null;
    target.registro_provincia_edittext = null;
    target.registro_distrito_edittext = null;
    target.register_button = null;
  }
}
