/*
 * Connects the views in DatosActivity's layout to the activity's annotated fields, and disconnects
 * them again. The constructors look up each view id in the given source view and assign it to the
 * matching field. unbind sets every one of those fields to null and can run only once per binding.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class DatosActivity_ViewBinding implements Unbinder {
  private DatosActivity target;

  @UiThread
  public DatosActivity_ViewBinding(DatosActivity target) {
    // With no source view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatosActivity_ViewBinding(DatosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.form_persona_textview = Utils.findRequiredViewAsType(source, R.id.form_persona_textview, "field 'form_persona_textview'", TextView.class);
    target.form_documento_textview = Utils.findRequiredViewAsType(source, R.id.form_documento_textview, "field 'form_documento_textview'", TextView.class);
    target.form_telefono_textview = Utils.findRequiredViewAsType(source, R.id.form_telefono_textview, "field 'form_telefono_textview'", TextView.class);
    target.form_organizacion_textview = Utils.findRequiredViewAsType(source, R.id.form_organizacion_textview, "field 'form_organizacion_textview'", TextView.class);
    target.form_ubigeo_textview = Utils.findRequiredViewAsType(source, R.id.form_ubigeo_textview, "field 'form_ubigeo_textview'", TextView.class);
    target.form_fecha_textview = Utils.findRequiredViewAsType(source, R.id.form_fecha_textview, "field 'form_fecha_textview'", TextView.class);
    target.form_modular_textview = Utils.findRequiredViewAsType(source, R.id.form_modular_textview, "field 'form_modular_textview'", TextView.class);
    target.form_nombre_ie_cardview = Utils.findRequiredViewAsType(source, R.id.form_nombre_ie_cardview, "field 'form_nombre_ie_cardview'", CardView.class);
    target.form_nombre_ie_textview = Utils.findRequiredViewAsType(source, R.id.form_nombre_ie_textview, "field 'form_nombre_ie_textview'", TextView.class);
    target.siguiente_button = Utils.findRequiredViewAsType(source, R.id.siguiente_button, "field 'siguiente_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatosActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_persona_textview = null;
    target.form_documento_textview = null;
    target.form_telefono_textview = null;
    target.form_organizacion_textview = null;
    target.form_ubigeo_textview = null;
    target.form_fecha_textview = null;
    target.form_modular_textview = null;
    target.form_nombre_ie_cardview = null;
    target.form_nombre_ie_textview = null;
    target.siguiente_button = null;
  }
}
