/*
 * Robolectric tests of the start-up screen, which launch() runs. Its downloads fill the template,
 * question, organization and place tables from QWServiceStub. It then opens login, the main menu
 * when a user has BiSesion true, or the questions when a record in state "0" is stored. With the
 * server stopped it shows the failed step and a retry button that runs the downloads again.
 */
package pe.gob.qw.vigilancia;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.net.URI;

import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.ui.activity.LoginActivity;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.PreguntasActivity;
import stub.QWServiceStub;

import static org.junit.Assert.assertEquals;

public class SplashActivityTest extends AppTest {

    @Test
    public void downloadsFillTheTablesThenLoginOpens() throws Exception {
        launch();
        assertEquals(LoginActivity.class, waitForStart());
        assertEquals(1, daoSession().getFichaDao().count());
        assertEquals(24, daoSession().getPreguntaDao().count());
        assertEquals(4, daoSession().getOrganizacionDao().count());
        assertEquals(2, daoSession().getDepartamentoDao().count());
        assertEquals(4, daoSession().getProvinciaDao().count());
        assertEquals(7, daoSession().getDistritoDao().count());
    }

    @Test
    public void sessionOpensMainAndUnfinishedRecordOpensQuestions() throws Exception {
        Usuario usuario = new Usuario();
        usuario.setBiSesion(true);
        daoSession().getUsuarioDao().insert(usuario);
        launch();
        assertEquals(MainActivity.class, waitForStart());

        Registro registro = new Registro();
        // A stored record in state "0" sends the second launch to PreguntasActivity, even though a
        // session user exists.
        registro.setCEstado("0");
        daoSession().getRegistroDao().insert(registro);
        launch();
        assertEquals(PreguntasActivity.class, waitForStart());
    }

    @Test
    public void failedDownloadShowsItsMessageAndRetryRestartsTheChain() throws Exception {
        // The port is kept so the new server listens where the app already points, letting retry
        // succeed without changing qw.domain.
        int port = URI.create(servicio.url()).getPort();
        servicio.stop();
        Activity splash = launch();
        waitFor(() -> splash.findViewById(R.id.retry_layout).getVisibility() == View.VISIBLE);
        assertEquals("Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 99)",
                ((TextView) splash.findViewById(R.id.resultado_textview)).getText().toString());

        servicio = new QWServiceStub(port);
        splash.findViewById(R.id.retry_button).performClick();
        assertEquals(LoginActivity.class, waitForStart());
        assertEquals(1, daoSession().getFichaDao().count());
    }
}
