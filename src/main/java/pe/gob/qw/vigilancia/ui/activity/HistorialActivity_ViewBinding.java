/*
 * Attaches the RecyclerView of a HistorialActivity to its recyclerView field, and clears the field
 * on unbind, following the ButterKnife Unbinder contract. The one-argument constructor takes the
 * activity's window decor view as the root and passes it to the two-argument one, which does the
 * lookup.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

/**
 * Binds recyclerView of HistorialActivity. A missing id or a wrong view type makes the constructor
 * throw.
 */
public class HistorialActivity_ViewBinding implements Unbinder {
  private HistorialActivity target;

  @UiThread
  public HistorialActivity_ViewBinding(HistorialActivity target) {
    // The decor view covers the whole window, so the list can be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistorialActivity_ViewBinding(HistorialActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorialActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of clearing a
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
