/*
 * Finds the RecyclerView under a root view supplied by the caller and stores it in the
 * recyclerView field of a PreguntasFragment, then clears that field on unbind. The root must
 * already hold the inflated layout, or the required lookup throws.
 */
package pe.gob.qw.vigilancia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

/**
 * Binds recyclerView of PreguntasFragment. A missing id or a wrong view type makes the constructor
 * throw.
 */
public class PreguntasFragment_ViewBinding implements Unbinder {
  private PreguntasFragment target;

  @UiThread
  public PreguntasFragment_ViewBinding(PreguntasFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreguntasFragment target = this.target;
    // Fails fast on a repeated unbind, because the first call has already dropped the reference to
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
