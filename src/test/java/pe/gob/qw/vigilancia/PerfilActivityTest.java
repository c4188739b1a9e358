/*
 * Robolectric tests of the profile screen. In the first test each profile row opens an edit
 * dialog; the test types or picks values, presses Aceptar and checks the screen's text view. After
 * all five changes it reads the Usuario row whose BiSesion is true back from the database. The
 * second test shows UbigeoDialogFragment, built with newInstance(1, ...), handing its chosen place
 * to a delegate and closing. The third shows that a session for document 40112233 hides the edit
 * panel and opens no dialog. Dialogs are reached through a view id they hold and are driven with
 * helpers inherited from AppTest.
 */
package pe.gob.qw.vigilancia;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.activity.PerfilActivity;
import pe.gob.qw.vigilancia.ui.fragment.dialog.UbigeoDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PerfilActivityTest extends AppTest {

    /**
     * The assertions pass the activity's decor view, so the read sees the profile layout as it
     * stands after each dialog has closed.
     */
    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    /**
     * Looks the field up in the dialog rather than the activity, because a dialog's views live in
     * their own window and perfil.findViewById would not reach them.
     */
    private static void escribir(Dialog dialog, int campo, String texto) {
        ((EditText) dialog.findViewById(campo)).setText(texto);
    }

    /**
     * All five dialogs run in one session, so the final database check sees every change together.
     * Typed text comes back upper-cased on screen and in storage: "Mamani Flores" plus "Rosa"
     * shows as "MAMANI FLORES ROSA".
     */
    @Test
    public void eachDialogChangesItsFieldsInTheStoredUserAndOnScreen() throws Exception {
        iniciarSesion(DNI);
        PerfilActivity perfil = start(PerfilActivity.class);
        View pantalla = perfil.getWindow().getDecorView();

        perfil.findViewById(R.id.persona_layout).performClick();
        Dialog dialog = dialogo(perfil, R.id.etApellidos);
        escribir(dialog, R.id.etApellidos, "Mamani Flores");
        escribir(dialog, R.id.etNombres, "Rosa");
        aceptar(dialog);
        assertEquals("MAMANI FLORES ROSA", texto(pantalla, R.id.perfil_persona_textview));

        perfil.findViewById(R.id.documento_imagebutton).performClick();
        dialog = dialogo(perfil, R.id.etDNI);
        escribir(dialog, R.id.etDNI, "1234");
        aceptar(dialog);
        // A four-digit DNI is refused with an error on the field and the dialog stays up. The same
        // dialog object is then refilled, this time with the repeat field, and accepted again.
        assertEquals("DNI inválido", ((EditText) dialog.findViewById(R.id.etDNI)).getError().toString());
        assertTrue(dialog.isShowing());
        escribir(dialog, R.id.etDNI, "87654321");
        escribir(dialog, R.id.etRepetirDNI, "87654321");
        aceptar(dialog);
        assertEquals("87654321", texto(pantalla, R.id.perfil_documento_textview));

        perfil.findViewById(R.id.telefono_layout).performClick();
        dialog = dialogo(perfil, R.id.etTelefono);
        escribir(dialog, R.id.etTelefono, "966555444");
        aceptar(dialog);
        assertEquals("966555444", texto(pantalla, R.id.perfil_telefono_textview));

        perfil.findViewById(R.id.organizacion_layout).performClick();
        dialog = dialogo(perfil, R.id.tvOrganizacion);
        dialog.findViewById(R.id.tvOrganizacion).performClick();
        elegir(perfil, "otro");
        // Picking "otro" reveals the free-text field. The stored organization then becomes id 24,
        // with the typed text as its upper-cased description, as checked at the end.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tilOrganizacionOtro).getVisibility());
        escribir(dialog, R.id.etOrganizacionOtro, "Comedor popular");
        aceptar(dialog);
        assertEquals("COMEDOR POPULAR", texto(pantalla, R.id.perfil_organizacion_textview));

        perfil.findViewById(R.id.ubigeo_layout).performClick();
        dialog = dialogo(perfil, R.id.tvDepartamento);
        dialog.findViewById(R.id.tvDepartamento).performClick();
        elegir(perfil, "cusco");
        // A new department needs its province and district before Aceptar takes it.
        aceptar(dialog);
        // The refusal comes as a toast and the dialog stays open, so the province and district can
        // still be chosen in it.
        assertEquals("Seleccione la provincia", toast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvProvincia).performClick();
        elegir(perfil, "cusco");
        dialog.findViewById(R.id.tvDistrito).performClick();
        elegir(perfil, "jer");
        aceptar(dialog);
        // Places read department > province > district. The district picked with "jer" stores
        // ubigeo 080102 and province code 0801, as checked below.
        assertEquals("CUSCO > CUSCO > SAN JERÓNIMO", texto(pantalla, R.id.perfil_ubigeo_textview));

        // Read back from the database, not from the session's cache.
        daoSession().clear();
        // unique() takes the single user row flagged as in session; the values below are the
        // stored forms, already upper-cased.
        Usuario usuario = daoSession().getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.BiSesion.eq(true)).unique();
        assertEquals("MAMANI FLORES", usuario.getVApellidos());
        assertEquals("ROSA", usuario.getVNombres());
        assertEquals("87654321", usuario.getVcCodDocumento());
        assertEquals("966555444", usuario.getVcTelefono());
        assertEquals(24, usuario.getInIDOrganizacion());
        assertEquals("COMEDOR POPULAR", usuario.getVcOtroDescOrganizacion());
        assertEquals("080102", usuario.getChUbigeo());
        assertEquals("0801", usuario.getCCodProvincia());
    }

    @Test
    public void ubigeoDialogWithAnotherCodeHandsThePlaceToItsDelegate() throws Exception {
        iniciarSesion(DNI);
        PerfilActivity perfil = start(PerfilActivity.class);
        // A one-element array lets the lambda write a result the test can read afterwards, since a
        // lambda may only capture effectively final locals.
        String[] recibido = new String[1];
        UbigeoDialogFragment fragment = UbigeoDialogFragment.newInstance(1, "", "", "", "");
        // The delegate joins the code and district, so the expected "080102 SAN JERÓNIMO" proves
        // both reached it from Aceptar.
        fragment.delegate = (chUbigeo, vDepartamento, cCodProvincia, vProvincia, vDistrito) -> recibido[0] = chUbigeo + " " + vDistrito;
        fragment.show(perfil.getSupportFragmentManager(), "UbigeoDialogFragment");
        Dialog dialog = dialogo(perfil, R.id.tvDepartamento);
        dialog.findViewById(R.id.tvDepartamento).performClick();
        elegir(perfil, "cusco");
        dialog.findViewById(R.id.tvProvincia).performClick();
        elegir(perfil, "cusco");
        dialog.findViewById(R.id.tvDistrito).performClick();
        elegir(perfil, "jer");
        aceptar(dialog);
        assertEquals("080102 SAN JERÓNIMO", recibido[0]);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void mappedUserSeesNoEditPanel() throws Exception {
        iniciarSesion("40112233");
        PerfilActivity perfil = start(PerfilActivity.class);
        assertEquals(View.GONE, perfil.findViewById(R.id.info_layout).getVisibility());
        perfil.findViewById(R.id.persona_layout).performClick();
        // Idling the main looper runs any posted work first, so an empty fragment list means no
        // dialog was added at all, not merely not yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(perfil.getSupportFragmentManager().getFragments().isEmpty());
    }
}
