/*
 * Finds MainActivity's views in its layout and assigns them to the matching fields. The logout
 * button is kept so its click listener can be attached here and removed on unbind.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

/**
 * Assigns MainActivity's view fields and wires the logout button's click to onLogoutClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the logout button after binding so unbind can remove its listener.
   */
  private View view2131296423;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vigilante_layout = Utils.findRequiredViewAsType(source, R.id.vigilante_layout, "field 'vigilante_layout'", LinearLayout.class);
    target.vigilante_textview = Utils.findRequiredViewAsType(source, R.id.vigilante_textview, "field 'vigilante_textview'", TextView.class);
    target.menu_recyclerview = Utils.findRequiredViewAsType(source, R.id.menu_recyclerview, "field 'menu_recyclerview'", RecyclerView.class);
    // The button is found as a plain View first, then cast for the field. The uncast reference is
    // what receives the click listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.logout_button, "field 'logout_button' and method 'onLogoutClick'");
    target.logout_button = Utils.castView(view, R.id.logout_button, "field 'logout_button'", Button.class);
    view2131296423 = view;
    // The debouncing listener ignores a repeated tap that arrives right after the first. This
    // keeps onLogoutClick from running twice on a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vigilante_layout = null;
    target.vigilante_textview = null;
    target.menu_recyclerview = null;
    target.logout_button = null;

    // Removing the listener stops a later tap on the button from calling onLogoutClick on a target
    // whose fields are cleared.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
