/*
 * Links the activity's fields to views found by id and clears them again. The constructors search
 * the decor view, or a given root, and fail when a view is missing or has the wrong type. unbind
 * sets every field to null and may run only once.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class PreguntasActivity_ViewBinding implements Unbinder {
  private PreguntasActivity target;

  @UiThread
  public PreguntasActivity_ViewBinding(PreguntasActivity target) {
    // The decor view is used as the root so that android.R.id.content and the layout's own views
    // can all be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreguntasActivity_ViewBinding(PreguntasActivity target, View source) {
    this.target = target;

    // No type check is made here because the field is a plain View.
    target.parent_view = Utils.findRequiredView(source, android.R.id.content, "field 'parent_view'");
    target.preguntas_slidingpanel = Utils.findRequiredViewAsType(source, R.id.preguntas_slidingpanel, "field 'preguntas_slidingpanel'", SlidingPaneLayout.class);
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.menu_listview, "field 'menuListView'", ListView.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.header_imageview = Utils.findRequiredViewAsType(source, R.id.header_imageview, "field 'header_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreguntasActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_view = null;
    target.preguntas_slidingpanel = null;
    target.menuListView = null;
    target.collapsing_toolbar = null;
    target.toolbar = null;
    target.header_imageview = null;
  }
}
