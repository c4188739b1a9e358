package pe.gob.qw.vigilancia.util;

import android.view.View;

/**
 * Small view animations.
 */
public class ViewAnimation {

    /**
     * Fades the view out to full transparency.
     */
    public static void fadeOut(View view) {
        view.animate().alpha(0f);
    }
}
