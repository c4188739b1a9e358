/*
 * Butter Knife binding for DocumentoDialogFragment. The constructor looks up the four input views
 * by id in the inflated layout and stores them in the fragment's fields. findRequiredViewAsType
 * throws, naming the field, when a view is missing or has another type. unbind clears those fields
 * and works only once, because it drops its target on the first call and throws afterwards.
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

public class DocumentoDialogFragment_ViewBinding implements Unbinder {
  private DocumentoDialogFragment target;

  @UiThread
  public DocumentoDialogFragment_ViewBinding(DocumentoDialogFragment target, View source) {
    this.target = target;

    target.tilDNI = Utils.findRequiredViewAsType(source, R.id.tilDNI, "field 'tilDNI'", TextInputLayout.class);
    target.etDNI = Utils.findRequiredViewAsType(source, R.id.etDNI, "field 'etDNI'", EditText.class);
    target.tilRepetirDNI = Utils.findRequiredViewAsType(source, R.id.tilRepetirDNI, "field 'tilRepetirDNI'", TextInputLayout.class);
    target.etRepetirDNI = Utils.findRequiredViewAsType(source, R.id.etRepetirDNI, "field 'etRepetirDNI'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilDNI = null;
    target.etDNI = null;
    target.tilRepetirDNI = null;
    target.etRepetirDNI = null;
  }
}
