package pe.gob.qw.vigilancia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class SplashActivityTest extends AppTest {

    /** The launcher that the manifest names, started as Android would. */
    private Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void failedDownloadShowsItsMessageAndRetry() throws Exception {
        servicio.stop();
        Activity splash = launch();
        waitFor(() -> splash.findViewById(R.id.retry_layout).getVisibility() == View.VISIBLE);
        assertEquals("Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 99)",
                ((TextView) splash.findViewById(R.id.resultado_textview)).getText().toString());
    }
}
