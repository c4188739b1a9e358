/*
 * Checks that ContactoActivity places phone calls only while CALL_PHONE is granted, both from an
 * office row's icon and from the free-line button. A call is read back as the next started intent,
 * which must be ACTION_CALL on a tel: URI holding the expected number.
 */
package pe.gob.qw.vigilancia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import pe.gob.qw.vigilancia.ui.activity.ContactoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactoActivityTest extends AppTest {

    /**
     * Takes the most recently started intent, so it must run right after the action that dials; if
     * nothing was started, intent is null and the test fails.
     */
    private static void llamada(String numero) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:" + numero, intent.getDataString());
    }

    @Test
    public void tappingAnOfficeCallsItOnceCallPhoneIsGranted() throws Exception {
        ContactoActivity contacto = start(ContactoActivity.class);
        RecyclerView lista = contacto.findViewById(R.id.recyclerView);
        // Waits until the adapter has settled and at least one row is laid out, because row 0 is
        // clicked next.
        waitFor(() -> !lista.hasPendingAdapterUpdates() && lista.getChildCount() > 0);
        assertEquals(27, lista.getAdapter().getItemCount());

        lista.getChildAt(0).findViewById(R.id.imgProfile).performClick();
        ShadowActivity.PermissionsRequest pedido = shadowOf(contacto).getLastRequestedPermission();
        // The activity asks under code 4000, and both results below are fed back under that same
        // code with the original permission list.
        assertEquals(4000, pedido.requestCode);
        // A denied result only shows the toast and starts no call.
        contacto.onRequestPermissionsResult(4000, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Los permisos son necesarios.", toast());
        // The last thing started is the permission request, and no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission is granted in the shadow first, so the activity's own check passes when
        // the granted result arrives.
        contacto.onRequestPermissionsResult(4000, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        llamada("041-630377");
    }

    @Test
    public void freeLineButtonCallsTheFreeNumber() throws Exception {
        // Granted beforehand, so pressing the button dials straight away without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        start(ContactoActivity.class).findViewById(R.id.buttonFree).performClick();
        llamada("080020600");
    }
}
