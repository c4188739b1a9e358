package pe.gob.qw.vigilancia;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.model.RespuestaDao;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.PreguntasActivity;

import static org.junit.Assert.assertEquals;

public class PreguntasActivityTest extends AppTest {

    /** Waits for the MaterialDialog with the title, the last one shown. */
    private static MaterialDialog dialogo(String titulo) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && titulo.contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void finishedRecordIsSentWithItsAnswers() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        Respuesta respuesta = daoSession().getRespuestaDao().queryBuilder().where(RespuestaDao.Properties.ITipoControl.gt(0)).limit(1).unique();
        respuesta.setIIndexCombo(1);
        respuesta.setVResultado("SI");
        daoSession().getRespuestaDao().update(respuesta);

        start(PreguntasActivity.class).findViewById(R.id.buttonLogout).performClick();
        dialogo("Finalizar Registro").getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(MainActivity.class, waitForStart());

        Registro registro = daoSession().getRegistroDao().queryBuilder().unique();
        JsonObject enviado = servicio.registros().get(0);
        assertEquals("2", registro.getCEstado());
        assertEquals(enviado.get("dtFechaRegistro").getAsString(), registro.getDtFechaRegistro());
        assertEquals("0312345", enviado.get("cCodModular").getAsString());
        assertEquals(24, enviado.getAsJsonArray("respuestas").size());
        int respondidas = 0;
        for (JsonElement r : enviado.getAsJsonArray("respuestas")) {
            if (r.getAsJsonObject().get("vResultado").getAsString().equals("SI")) respondidas++;
        }
        assertEquals(1, respondidas);
    }
}
