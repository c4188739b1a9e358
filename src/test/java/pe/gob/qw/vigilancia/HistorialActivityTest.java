package pe.gob.qw.vigilancia;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.ui.activity.HistorialActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HistorialActivityTest extends AppTest {

    private Registro registro(String cEstado, String vNombreIE) {
        Registro registro = new Registro();
        registro.setCEstado(cEstado);
        registro.setVNombreIE(vNombreIE);
        registro.setDtFechaSupervision("2026-12-01 00:00:00");
        daoSession().getRegistroDao().insert(registro);
        return registro;
    }

    @Test
    public void uploadSendsTheUnsentRecordsInTurnAndCountsThem() throws Exception {
        registro("1", "IE A");
        registro("2", "IE B");
        registro("1", "IE C");
        HistorialActivity historial = start(HistorialActivity.class);
        RecyclerView lista = historial.findViewById(R.id.recyclerView);
        waitFor(() -> lista.getAdapter().getItemCount() == 3);

        shadowOf(historial).clickMenuItem(R.id.action_upload);
        waitFor(() -> "Registros enviados: 2".equals(toast()));
        assertEquals(2, servicio.registros().size());
        // Newest first: IE C, then IE A; IE B was sent before and is not sent again.
        assertEquals("IE C", servicio.registros().get(0).get("vNombreIE").getAsString());
        assertEquals("IE A", servicio.registros().get(1).get("vNombreIE").getAsString());
        for (Registro registro : daoSession().getRegistroDao().loadAll()) {
            assertEquals("2", registro.getCEstado());
        }
    }
}
