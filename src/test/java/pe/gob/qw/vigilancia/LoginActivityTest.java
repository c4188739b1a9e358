/*
 * Checks the login flow of LoginActivity against the service: a known DNI stores the user and the
 * schools of its province, a seven-digit DNI is refused at once, an unknown DNI with no stored
 * user is refused, and with the service down a user already stored for the DNI is used. Each case
 * is judged by the toast shown and by the rows left in the database.
 */
package pe.gob.qw.vigilancia;

import android.widget.EditText;

import org.junit.Test;

import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * Types the DNI and presses login directly, without the start-up downloads that iniciarSesion
     * runs first.
     */
    private LoginActivity login(String dni) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.dni_tiet)).setText(dni);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /**
     * unique() returns null when no user has the DNI and throws if two do.
     */
    private Usuario usuario(String dni) {
        return daoSession().getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.VcCodDocumento.eq(dni)).unique();
    }

    @Test
    public void knownDniStoresTheUserAndItsSchoolsAndOpensTheSession() throws Exception {
        iniciarSesion(DNI);
        Usuario usuario = usuario(DNI);
        assertEquals("QUISPE ROJAS", usuario.getVApellidos());
        assertTrue(usuario.getBiSesion());
        // The schools of the user's province 1501, and no other.
        assertEquals(3, daoSession().getColegioDao().count());
    }

    @Test
    public void shortDniIsRefusedWithoutCall() throws Exception {
        login("1234567");
        assertEquals("DNI inválido", toast());
        // No activity is started and no user row is written, so the short DNI never got past the
        // first check.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(0, daoSession().getUsuarioDao().count());
    }

    @Test
    public void unknownDniWithoutStoredUserIsRefused() throws Exception {
        login("11112222");
        // This refusal comes only after the service answers, so the test waits for the toast
        // before reading it.
        waitFor(() -> toast() != null);
        assertEquals("Se presentó un inconveniente al Iniciar Sesión, es posible que no esté registrado como Vigilante Social.", toast());
        assertEquals(0, daoSession().getUsuarioDao().count());
    }

    @Test
    public void serviceDownUsesTheUserStoredForTheDni() throws Exception {
        Usuario guardado = new Usuario();
        guardado.setVcCodDocumento("11112222");
        guardado.setCCodProvincia("1501");
        daoSession().getUsuarioDao().insert(guardado);
        // With the service stopped every request fails, so the login falls back to the user stored
        // for this DNI.
        servicio.stop();
        login("11112222");
        waitFor(() -> toast() != null);
        // The stored user goes on to the school download, which fails too.
        assertEquals("Se presentó un inconveniente al descargar colegios para su ubigeo (Code: 99)", toast());
        // The failed school download leaves the stored user's session flag off.
        assertFalse(usuario("11112222").getBiSesion());
    }
}
