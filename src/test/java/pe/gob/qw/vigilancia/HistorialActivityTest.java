/*
 * Checks HistorialActivity, which lists the stored records and uploads the unsent ones. Records
 * are inserted straight into the database with a state and a school name; the tests then compare
 * the rows on screen, and the records the service receives after the upload action, with what was
 * inserted.
 */
package pe.gob.qw.vigilancia;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.ui.activity.HistorialActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HistorialActivityTest extends AppTest {

    /**
     * Inserts a record with the given state and school name and a fixed supervision date; records
     * inserted later are expected higher in the list.
     */
    private Registro registro(String cEstado, String vNombreIE) {
        Registro registro = new Registro();
        registro.setCEstado(cEstado);
        registro.setVNombreIE(vNombreIE);
        registro.setDtFechaSupervision("2026-12-01 00:00:00");
        daoSession().getRegistroDao().insert(registro);
        return registro;
    }

    /**
     * Returns the tint colour of a row's icon, which is how the row marks the record's state.
     */
    private static int tinte(View fila) {
        return ImageViewCompat.getImageTintList(fila.findViewById(R.id.bg_icon_imageview)).getDefaultColor();
    }

    @Test
    public void listsEveryRecordNewestFirstWithTheSentOnesMarked() throws Exception {
        registro("2", "IE A");
        registro("1", "IE B");
        RecyclerView lista = start(HistorialActivity.class).findViewById(R.id.recyclerView);
        // Waits until both rows are bound before reading their views.
        waitFor(() -> !lista.hasPendingAdapterUpdates() && lista.getChildCount() == 2);
        // IE B was inserted last, so it heads the list, and its date 2026-12-01 is shown as
        // 01-12-2026.
        assertEquals("I.E.: IE B", ((TextView) lista.getChildAt(0).findViewById(R.id.historial_nombre_ie_textview)).getText().toString());
        assertEquals("01-12-2026", ((TextView) lista.getChildAt(0).findViewById(R.id.historial_fecha_textview)).getText().toString());
        // The state 1 row gets the grey tint and the state 2 row, the state an upload leaves, gets
        // the green one.
        assertEquals(ContextCompat.getColor(app(), R.color.grey_90), tinte(lista.getChildAt(0)));
        assertEquals(ContextCompat.getColor(app(), R.color.green_A700), tinte(lista.getChildAt(1)));
    }

    @Test
    public void uploadSendsTheUnsentRecordsInTurnAndCountsThem() throws Exception {
        registro("1", "IE A");
        registro("2", "IE B");
        registro("1", "IE C");
        HistorialActivity historial = start(HistorialActivity.class);
        RecyclerView lista = historial.findViewById(R.id.recyclerView);
        waitFor(() -> lista.getAdapter().getItemCount() == 3);

        // The upload action posts the records one by one and shows the count of those sent when it
        // ends.
        shadowOf(historial).clickMenuItem(R.id.action_upload);
        waitFor(() -> "Registros enviados: 2".equals(toast()));
        assertEquals(2, servicio.registros().size());
        // Newest first: IE C, then IE A; IE B was sent before and is not sent again.
        assertEquals("IE C", servicio.registros().get(0).get("vNombreIE").getAsString());
        assertEquals("IE A", servicio.registros().get(1).get("vNombreIE").getAsString());
        // After the upload every record, including the one that was already 2, is in state 2.
        for (Registro registro : daoSession().getRegistroDao().loadAll()) {
            assertEquals("2", registro.getCEstado());
        }
    }
}
