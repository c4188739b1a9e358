/*
 * Connects PerfilActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root and passes it
 * to the two-argument constructor. That constructor looks up each id with
 * Utils.findRequiredViewAsType and assigns the typed result to the matching field. unbind drops
 * the activity reference first and then sets each field to null, and it may be called only once.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class PerfilActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null here means the bindings were already cleared, which
   * is how a second unbind is detected.
   */
  private PerfilActivity target;

  @UiThread
  public PerfilActivity_ViewBinding(PerfilActivity target) {
    // The decor view is the root of the whole window, so every id in the layout set by
    // setContentView can be found from it; that layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfilActivity_ViewBinding(PerfilActivity target, View source) {
    this.target = target;

    // Every lookup is required: the string names the field in the exception thrown when an id is
    // absent or the view has another type, so a missing or retyped view in the layout fails here
    // rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.info_layout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'info_layout'", LinearLayout.class);
    target.perfil_persona_textview = Utils.findRequiredViewAsType(source, R.id.perfil_persona_textview, "field 'perfil_persona_textview'", TextView.class);
    target.perfil_documento_textview = Utils.findRequiredViewAsType(source, R.id.perfil_documento_textview, "field 'perfil_documento_textview'", TextView.class);
    target.perfil_telefono_textview = Utils.findRequiredViewAsType(source, R.id.perfil_telefono_textview, "field 'perfil_telefono_textview'", TextView.class);
    target.perfil_organizacion_textview = Utils.findRequiredViewAsType(source, R.id.perfil_organizacion_textview, "field 'perfil_organizacion_textview'", TextView.class);
    target.perfil_ubigeo_textview = Utils.findRequiredViewAsType(source, R.id.perfil_ubigeo_textview, "field 'perfil_ubigeo_textview'", TextView.class);
    target.persona_imagebutton = Utils.findRequiredViewAsType(source, R.id.persona_imagebutton, "field 'persona_imagebutton'", ImageButton.class);
    target.documento_imagebutton = Utils.findRequiredViewAsType(source, R.id.documento_imagebutton, "field 'documento_imagebutton'", ImageButton.class);
    target.telefono_imagebutton = Utils.findRequiredViewAsType(source, R.id.telefono_imagebutton, "field 'telefono_imagebutton'", ImageButton.class);
    target.organizacion_imagebutton = Utils.findRequiredViewAsType(source, R.id.organizacion_imagebutton, "field 'organizacion_imagebutton'", ImageButton.class);
    target.ubigeo_imagebutton = Utils.findRequiredViewAsType(source, R.id.ubigeo_imagebutton, "field 'ubigeo_imagebutton'", ImageButton.class);
    target.persona_layout = Utils.findRequiredViewAsType(source, R.id.persona_layout, "field 'persona_layout'", LinearLayout.class);
    target.documento_layout = Utils.findRequiredViewAsType(source, R.id.documento_layout, "field 'documento_layout'", LinearLayout.class);
    target.telefono_layout = Utils.findRequiredViewAsType(source, R.id.telefono_layout, "field 'telefono_layout'", LinearLayout.class);
    target.organizacion_layout = Utils.findRequiredViewAsType(source, R.id.organizacion_layout, "field 'organizacion_layout'", LinearLayout.class);
    target.ubigeo_layout = Utils.findRequiredViewAsType(source, R.id.ubigeo_layout, "field 'ubigeo_layout'", LinearLayout.class);
    target.exit_button = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'exit_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the shared reference be cleared before the fields are set to null
    // through it.
    PerfilActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, so its methods must not touch
    // these fields once unbind has run.
    target.toolbar = null;
    target.info_layout = null;
    target.perfil_persona_textview = null;
    target.perfil_documento_textview = null;
    target.perfil_telefono_textview = null;
    target.perfil_organizacion_textview = null;
    target.perfil_ubigeo_textview = null;
    target.persona_imagebutton = null;
    target.documento_imagebutton = null;
    target.telefono_imagebutton = null;
    target.organizacion_imagebutton = null;
    target.ubigeo_imagebutton = null;
    target.persona_layout = null;
    target.documento_layout = null;
    target.telefono_layout = null;
    target.organizacion_layout = null;
    target.ubigeo_layout = null;
    target.exit_button = null;
  }
}
