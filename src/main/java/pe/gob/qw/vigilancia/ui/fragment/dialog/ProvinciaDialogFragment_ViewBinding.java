/*
 * Assigns the SearchView and then the RecyclerView found under the root view to a
 * ProvinciaDialogFragment, and nulls both fields on unbind. A lookup that fails on svSearch throws
 * before the list is bound.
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
 * Binds svSearch and recyclerView of ProvinciaDialogFragment. A missing id or a wrong view type
 * makes the constructor throw.
 */
public class ProvinciaDialogFragment_ViewBinding implements Unbinder {
  private ProvinciaDialogFragment target;

  @UiThread
  public ProvinciaDialogFragment_ViewBinding(ProvinciaDialogFragment target, View source) {
    this.target = target;

    target.svSearch = Utils.findRequiredViewAsType(source, R.id.svSearch, "field 'svSearch'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinciaDialogFragment target = this.target;
    // After the first unbind target is null, so any repeat throws here and leaves the fragment
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearch = null;
    target.recyclerView = null;
  }
}
