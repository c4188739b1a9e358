/*
 * Wires a ColegioDialogFragment to the RecyclerView and SearchView found under the given root
 * view, and clears both fields on unbind. The lookups run in source order, so if the recyclerView
 * id is absent the constructor throws before svSearch is ever set.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

/**
 * Binds recyclerView and svSearch of ColegioDialogFragment. A missing id or a wrong view type
 * makes the constructor throw.
 */
public class ColegioDialogFragment_ViewBinding implements Unbinder {
  private ColegioDialogFragment target;

  @UiThread
  public ColegioDialogFragment_ViewBinding(ColegioDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.svSearch, "field 'svSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColegioDialogFragment target = this.target;
    // Setting target to null before clearing the fields makes every later unbind throw
    // IllegalStateException rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.svSearch = null;
  }
}
