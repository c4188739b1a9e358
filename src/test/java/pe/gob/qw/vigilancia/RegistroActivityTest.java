/*
 * Robolectric tests of sign-up from the login screen. formulario runs the start-up chain until
 * LoginActivity, taps register, builds RegistroActivity from the intent that login started for a
 * result, and fills in every field. One test passes the activity's result back to login by hand,
 * then checks the stored Usuario and the schools downloaded for its province. The other walks the
 * checks that keep the form from finishing.
 */
package pe.gob.qw.vigilancia;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.activity.LoginActivity;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.RegistroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistroActivityTest extends AppTest {

    /**
     * Kept from formulario so a test can hand RegistroActivity's result back to this same login
     * activity, together with its original request intent.
     */
    private LoginActivity login;
    private Intent pedido;

    /** Opens the form from the login screen, after the start-up downloads, and fills it in. */
    private RegistroActivity formulario(String dni1, String dni2) throws Exception {
        launch();
        assertEquals(LoginActivity.class, waitForStart());
        login = start(LoginActivity.class);
        login.findViewById(R.id.register_button).performClick();
        assertEquals(RegistroActivity.class, waitForStart());
        // Robolectric does not start the next activity itself, so the intent is taken from login's
        // shadow. Building RegistroActivity with it keeps whatever extras login passed.
        pedido = shadowOf(login).getNextStartedActivityForResult().intent;
        RegistroActivity registro = Robolectric.buildActivity(RegistroActivity.class, pedido).setup().get();
        escribir(registro, R.id.registro_apellido_edittext, "Condori Paz");
        escribir(registro, R.id.registro_nombre_edittext, "Elena");
        escribir(registro, R.id.registro_dni1_edittext, dni1);
        escribir(registro, R.id.registro_dni2_edittext, dni2);
        escribir(registro, R.id.registro_telefono_edittext, "951222333");
        registro.findViewById(R.id.registro_organizacion_edittext).performClick();
        elegir(registro, "padres");
        registro.findViewById(R.id.registro_departamento_edittext).performClick();
        elegir(registro, "cus");
        registro.findViewById(R.id.registro_provincia_edittext).performClick();
        elegir(registro, "cusco");
        registro.findViewById(R.id.registro_distrito_edittext).performClick();
        // These choices lead to organization 3 and ubigeo 080102 in province 0801, district SAN
        // JERÓNIMO, as the first test checks.
        elegir(registro, "jer");
        return registro;
    }

    private static void escribir(RegistroActivity registro, int campo, String texto) {
        ((EditText) registro.findViewById(campo)).setText(texto);
    }

    @Test
    public void registeredUserIsStoredAndLoginGoesOnToTheMainMenu() throws Exception {
        RegistroActivity registro = formulario("70809010", "70809010");
        // Text typed for "otro" goes with it when another organization is picked.
        registro.findViewById(R.id.registro_organizacion_edittext).performClick();
        elegir(registro, "otro");
        escribir(registro, R.id.registro_otro_edittext, "Comedor popular");
        registro.findViewById(R.id.registro_organizacion_edittext).performClick();
        elegir(registro, "padres");
        // The hidden free text is dropped, which is why the stored description below is an empty
        // string.
        assertEquals(View.GONE, registro.findViewById(R.id.registro_otro_edittext).getVisibility());
        registro.findViewById(R.id.register_button).performClick();
        ShadowActivity resultado = shadowOf(registro);
        assertTrue(registro.isFinishing());
        // Results are not delivered between activities here, so the code and intent set by
        // RegistroActivity are given to login along with the request. Login then goes on to
        // MainActivity.
        shadowOf(login).receiveResult(pedido, resultado.getResultCode(), resultado.getResultIntent());
        assertEquals(MainActivity.class, waitForStart());

        Usuario usuario = daoSession().getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.VcCodDocumento.eq("70809010")).unique();
        assertEquals("CONDORI PAZ", usuario.getVApellidos());
        assertEquals(3, usuario.getInIDOrganizacion());
        assertEquals("", usuario.getVcOtroDescOrganizacion());
        assertEquals("080102", usuario.getChUbigeo());
        assertEquals("0801", usuario.getCCodProvincia());
        assertEquals("SAN JERÓNIMO", usuario.getVDistrito());
        assertTrue(usuario.getBiSesion());
        // Login went on with the schools of the chosen province.
        assertEquals(2, daoSession().getColegioDao().count());
    }

    @Test
    public void formChecksStopTheRegistration() throws Exception {
        RegistroActivity registro = formulario("70809010", "70809011");
        registro.findViewById(R.id.register_button).performClick();
        assertEquals("Los números de DNI que ha digitado son diferentes.", toast());

        Usuario existente = new Usuario();
        existente.setVcCodDocumento("70809011");
        // A local row holding only that document number is enough to trigger the duplicate
        // message.
        daoSession().getUsuarioDao().insert(existente);
        escribir(registro, R.id.registro_dni1_edittext, "70809011");
        registro.findViewById(R.id.register_button).performClick();
        assertEquals("El DNI ingresado ya se encuentra registrado.", toast());

        // Another department clears the province and the district that belonged to the first.
        registro.findViewById(R.id.registro_departamento_edittext).performClick();
        elegir(registro, "lima");
        // After the reset the province field holds the label text "Provincia" instead of a place
        // name.
        assertEquals("Provincia", ((EditText) registro.findViewById(R.id.registro_provincia_edittext)).getText().toString());
        escribir(registro, R.id.registro_dni1_edittext, "70809012");
        escribir(registro, R.id.registro_dni2_edittext, "70809012");
        registro.findViewById(R.id.register_button).performClick();
        assertEquals("Seleccione el departamento donde realiza las actividades de Vigilancia.", toast());
        assertEquals(1, daoSession().getUsuarioDao().count());
        assertTrue(!registro.isFinishing());
    }
}
