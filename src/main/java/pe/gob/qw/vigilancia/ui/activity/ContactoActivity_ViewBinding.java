/*
 * ButterKnife-style binder: the constructor writes view references into the activity's fields, and
 * unbind() nulls them so the activity no longer holds the views. The views must exist when the
 * binder is built, and unbind may run only once.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

/**
 * Binds toolbar and recyclerView of ContactoActivity. A missing id or a wrong view type makes the
 * constructor throw.
 */
public class ContactoActivity_ViewBinding implements Unbinder {
  private ContactoActivity target;

  @UiThread
  public ContactoActivity_ViewBinding(ContactoActivity target) {
    // Uses the window's decor view as the root, so both ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactoActivity_ViewBinding(ContactoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder also drops its own reference to the activity.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
