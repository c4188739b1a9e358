/*
 * Drives MainActivity, the menu reached after login: its greeting, the cards at positions 0 to 4
 * that open the profile, contacts, history, the new-record form and a video, the logout button and
 * the update menu action. The helpers start the activity and wait for the greeting, click a card
 * by adapter position, and register an app that can open a given URI.
 */
package pe.gob.qw.vigilancia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import pe.gob.qw.vigilancia.model.Colegio;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.activity.ContactoActivity;
import pe.gob.qw.vigilancia.ui.activity.DatosActivity;
import pe.gob.qw.vigilancia.ui.activity.HistorialActivity;
import pe.gob.qw.vigilancia.ui.activity.LoginActivity;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.PerfilActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Waits until the greeting has text, so later checks see a filled menu.
     */
    private MainActivity main() throws Exception {
        MainActivity main = start(MainActivity.class);
        TextView saludo = main.findViewById(R.id.vigilante_textview);
        waitFor(() -> saludo.length() > 0);
        return main;
    }

    /**
     * Scrolls first because a RecyclerView only creates holders for rows in view; without it
     * findViewHolderForAdapterPosition would stay null for an off-screen card.
     */
    private static void tarjeta(MainActivity main, int posicion) throws Exception {
        RecyclerView menu = main.findViewById(R.id.menu_recyclerview);
        menu.scrollToPosition(posicion);
        waitFor(() -> menu.findViewHolderForAdapterPosition(posicion) != null);
        menu.findViewHolderForAdapterPosition(posicion).itemView.performClick();
    }

    /**
     * The user whose session flag is set; unique() throws if more than one is.
     */
    private static Usuario enSesion() {
        return daoSession().getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.BiSesion.eq(true)).unique();
    }

    @Test
    public void greetsTheUserAndEachCardOpensItsScreen() throws Exception {
        iniciarSesion(DNI);
        MainActivity main = main();
        // The greeting puts the surnames before the first name, after a line break.
        assertEquals("Bienvenid@,\nQUISPE ROJAS ANA", ((TextView) main.findViewById(R.id.vigilante_textview)).getText().toString());
        tarjeta(main, 1);
        assertEquals(PerfilActivity.class, waitForStart());
        tarjeta(main, 2);
        assertEquals(ContactoActivity.class, waitForStart());
        tarjeta(main, 3);
        assertEquals(HistorialActivity.class, waitForStart());

        // The new form opens only once READ_PHONE_STATE is granted.
        tarjeta(main, 0);
        ShadowActivity.PermissionsRequest pedido = shadowOf(main).getLastRequestedPermission();
        // The menu asks for READ_PHONE_STATE under code 3333 before opening the form, and the
        // results are fed back under that code.
        assertEquals(3333, pedido.requestCode);
        main.onRequestPermissionsResult(3333, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permiso denegado.", toast());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.onRequestPermissionsResult(3333, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(DatosActivity.class, waitForStart());
    }

    /**
     * Registers an activity that answers ACTION_VIEW for exactly this URI, so an intent for it
     * resolves.
     */
    private static void instalar(String uri) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "visor";
        app.activityInfo.name = "Visor";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
    }

    @Test
    public void videoOpensInAnAppOrElseOnTheWeb() throws Exception {
        iniciarSesion(DNI);
        MainActivity main = main();
        // With checkActivities on, starting an intent that nothing resolves throws, so the card
        // must choose a URI that some app answers.
        shadowOf(app()).checkActivities(true);
        instalar("http://www.youtube.com/watch?v=-dVidpJukmI");
        // Only the web URI resolves so far, so the card opens the web address.
        tarjeta(main, 4);
        assertEquals("http://www.youtube.com/watch?v=-dVidpJukmI", shadowOf(app()).getNextStartedActivity().getDataString());

        // Once an app also answers the vnd.youtube scheme, the card prefers it over the web
        // address.
        instalar("vnd.youtube:-dVidpJukmI");
        tarjeta(main, 4);
        assertEquals("vnd.youtube:-dVidpJukmI", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutClosesTheSessionAndOpensLogin() throws Exception {
        iniciarSesion(DNI);
        Usuario usuario = enSesion();
        main().findViewById(R.id.logout_button).performClick();
        assertEquals(LoginActivity.class, waitForStart());
        // Clearing the session's cache makes load read the row from the database instead of
        // returning the object held in memory.
        daoSession().clear();
        assertFalse(daoSession().getUsuarioDao().load(usuario.getId()).getBiSesion());
    }

    @Test
    public void updateReplacesTheSchoolsWithThoseOfTheUsersProvince() throws Exception {
        iniciarSesion(DNI);
        Usuario usuario = enSesion();
        // Moving the user to province 0801 makes the update fetch a different school set, so the
        // replacement can be seen.
        usuario.setCCodProvincia("0801");
        daoSession().getUsuarioDao().update(usuario);

        shadowOf(main()).clickMenuItem(R.id.action_update);
        waitFor(() -> "Instituciones Educativas actualizadas.".equals(toast()));
        // Only the two schools of 0801 remain, and the three of 1501 are gone.
        assertEquals(2, daoSession().getColegioDao().count());
        for (Colegio colegio : daoSession().getColegioDao().loadAll()) {
            assertEquals("0801", colegio.getCCodProvincia());
        }
    }
}
