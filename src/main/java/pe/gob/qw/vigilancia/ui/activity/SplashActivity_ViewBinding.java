/*
 * Butter Knife binding for SplashActivity. It assigns the four @BindView fields from the layout by
 * ID, and unbind sets them back to null.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.qw.vigilancia.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root that all views are searched from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
    target.retry_layout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'retry_layout'", LinearLayout.class);
    target.retry_button = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retry_button'", Button.class);
    target.resultado_textview = Utils.findRequiredViewAsType(source, R.id.resultado_textview, "field 'resultado_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_layout = null;
    target.retry_layout = null;
    target.retry_button = null;
    target.resultado_textview = null;
  }
}
