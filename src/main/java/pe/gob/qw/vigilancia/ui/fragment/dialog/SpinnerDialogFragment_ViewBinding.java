/*
 * Connects the option dialog's list and title view to the fragment's fields and clears them again
 * on unbind.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class SpinnerDialogFragment_ViewBinding implements Unbinder {
  private SpinnerDialogFragment target;

  @UiThread
  public SpinnerDialogFragment_ViewBinding(SpinnerDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the inflated
    // view or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tituloTextView = Utils.findRequiredViewAsType(source, R.id.tituloTextView, "field 'tituloTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDialogFragment target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tituloTextView = null;
  }
}
