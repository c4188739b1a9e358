/*
 * Robolectric tests of the questionnaire screen for one monitoring record. They cover the side
 * list of sections, answering a question through its spoken text and option list, and finishing
 * with or without an observation. They also cover sending the finished record to QWServiceStub,
 * whose registros() shows what arrived. Each test starts from a session and a new record for a
 * modular code. responder often sets an answer straight in the Respuesta table, so the finish
 * paths can run without the UI. The record's cEstado then shows the outcome: "2" after a
 * successful send and "1" after a failed one.
 */
package pe.gob.qw.vigilancia;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import pe.gob.qw.vigilancia.bean.MenuNavigationBean;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.model.RespuestaDao;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.PreguntasActivity;
import pe.gob.qw.vigilancia.ui.fragment.dialog.ObservacionDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PreguntasActivityTest extends AppTest {

    /** Waits for the MaterialDialog with the title, the last one shown. */
    private static MaterialDialog dialogo(String titulo) throws Exception {
        // All three conditions are rechecked on each try, since a newer dialog can replace the
        // latest one. Matching the title keeps the "Finalizar Registro" and "Atención" dialogs
        // apart.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && titulo.contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Marks one question as answered without the UI and saves it with update, so the activity
     * reads it from the database. Index 1 is the first option: clicking the second option in the
     * UI test stores 2. cSeccion must match a single row for unique().
     */
    private static Respuesta responder(String cSeccion, String vResultado) {
        Respuesta respuesta = daoSession().getRespuestaDao().queryBuilder().where(RespuestaDao.Properties.CSeccion.eq(cSeccion)).unique();
        respuesta.setIIndexCombo(1);
        respuesta.setVResultado(vResultado);
        daoSession().getRespuestaDao().update(respuesta);
        return respuesta;
    }

    /**
     * Relies on the test having created a single record row, which unique() then returns.
     */
    private static Registro registro() {
        return daoSession().getRegistroDao().queryBuilder().unique();
    }

    @Test
    public void sidePaneListsFiveSectionsForModalityOneAndEightOtherwise() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312399");
        ListView secciones = start(PreguntasActivity.class).findViewById(R.id.menu_listview);
        assertEquals(5, secciones.getAdapter().getCount());
        assertEquals("VII. CONSUMO", ((MenuNavigationBean) secciones.getAdapter().getItem(3)).getMenuName());

        // Back leaves the first form open; the next new form opens its own record.
        nuevoRegistro("0312345");
        secciones = start(PreguntasActivity.class).findViewById(R.id.menu_listview);
        assertEquals(8, secciones.getAdapter().getCount());
    }

    @Test
    public void aSectionShowsItsQuestionsAndTheAnswerIsSpokenStoredAndShown() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        PreguntasActivity preguntas = start(PreguntasActivity.class);
        ListView secciones = preguntas.findViewById(R.id.menu_listview);
        // Clicks the third section (position 2). performItemClick needs a row view, so the adapter
        // builds one for that position.
        secciones.performItemClick(secciones.getAdapter().getView(2, null, secciones), 2, 2);
        // The section's fragment takes the place of the first one, with its two questions.
        waitFor(() -> {
            RecyclerView lista = preguntas.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
            // Checking for no pending adapter updates keeps the test from reading rows before
            // layout. A first row labelled III.1 proves this section's list has replaced the first
            // one.
            return lista != null && !lista.hasPendingAdapterUpdates() && lista.getChildCount() == 2
                    && ((TextView) lista.getChildAt(0).findViewById(R.id.name)).getText().toString().equals("III.1");
        });
        RecyclerView lista = preguntas.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
        View fila = lista.getChildAt(0);

        // Clicking a question row speaks its text through TextToSpeech and opens the options
        // dialog. Clicking the second of its two options stores index 2 and "NO".
        fila.performClick();
        assertEquals("¿El almacén está limpio y ventilado?", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        RecyclerView opciones = dialogo(preguntas, R.id.tituloTextView).findViewById(R.id.recyclerView);
        waitFor(() -> opciones.getChildCount() == 2);
        opciones.getChildAt(1).performClick();

        Respuesta respuesta = daoSession().getRespuestaDao().queryBuilder().where(RespuestaDao.Properties.CSeccion.eq("III.1")).unique();
        assertEquals(2, respuesta.getIIndexCombo());
        assertEquals("NO", respuesta.getVResultado());
        // The row is rebound after the answer is saved. Waiting for the adapter keeps the badge
        // check from reading the old row.
        waitFor(() -> !lista.hasPendingAdapterUpdates());
        TextView insignia = lista.getChildAt(0).findViewById(R.id.respuesta);
        assertEquals(View.VISIBLE, insignia.getVisibility());
        assertEquals("NO", insignia.getText().toString());
    }

    @Test
    public void finishingNeedsAnAnswerThenStoresTheFinalObservation() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        PreguntasActivity preguntas = start(PreguntasActivity.class);
        preguntas.findViewById(R.id.buttonLogout).performClick();
        waitFor(() -> "Debe completar al menos una pregunta de la ficha".equals(toast()));

        responder("I.1", "SI");
        preguntas.findViewById(R.id.buttonLogout).performClick();
        dialogo("Finalizar Registro").getActionButton(DialogAction.POSITIVE).performClick();
        Dialog observacion = dialogo(preguntas, R.id.etObservacion);
        ((EditText) observacion.findViewById(R.id.etObservacion)).setText("Todo conforme");
        aceptar(observacion);
        assertEquals(MainActivity.class, waitForStart());
        assertEquals("Todo conforme", registro().getVObservacion());
    }

    @Test
    public void observationDialogWithAnotherCodeHandsTheTextToItsDelegate() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        PreguntasActivity preguntas = start(PreguntasActivity.class);
        String[] recibida = new String[1];
        ObservacionDialogFragment fragment = ObservacionDialogFragment.newInstance(1);
        // newInstance(1) gives a dialog whose Aceptar passes the typed text to the delegate set
        // here. The array holds it because a lambda captures only effectively final locals.
        fragment.delegate = cObservacion -> recibida[0] = cObservacion;
        fragment.show(preguntas.getSupportFragmentManager(), "");
        Dialog observacion = dialogo(preguntas, R.id.etObservacion);
        ((EditText) observacion.findViewById(R.id.etObservacion)).setText("Revisado");
        aceptar(observacion);
        assertEquals("Revisado", recibida[0]);
    }

    @Test
    public void finishedRecordIsSentWithItsAnswers() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        responder("I.1", "SI");

        start(PreguntasActivity.class).findViewById(R.id.buttonLogout).performClick();
        dialogo("Finalizar Registro").getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(MainActivity.class, waitForStart());

        Registro registro = registro();
        // registros() returns copies in arrival order, so get(0) is this test's only send.
        JsonObject enviado = servicio.registros().get(0);
        assertEquals("2", registro.getCEstado());
        assertEquals(enviado.get("dtFechaRegistro").getAsString(), registro.getDtFechaRegistro());
        assertEquals("0312345", enviado.get("cCodModular").getAsString());
        // All 24 questions of the template are sent, answered or not, and only the one set by
        // responder carries "SI".
        assertEquals(24, enviado.getAsJsonArray("respuestas").size());
        int respondidas = 0;
        for (JsonElement r : enviado.getAsJsonArray("respuestas")) {
            if (r.getAsJsonObject().get("vResultado").getAsString().equals("SI")) respondidas++;
        }
        assertEquals(1, respondidas);
    }

    @Test
    public void failedSendKeepsTheRecordForLaterAndOpensTheMainMenu() throws Exception {
        iniciarSesion(DNI);
        nuevoRegistro("0312345");
        responder("I.1", "SI");
        // Stopping the server makes the send fail. Once "Atención" is acknowledged the app still
        // opens the main menu and leaves the record in state "1" for a later send.
        servicio.stop();

        start(PreguntasActivity.class).findViewById(R.id.buttonLogout).performClick();
        dialogo("Finalizar Registro").getActionButton(DialogAction.NEGATIVE).performClick();
        dialogo("Atención").getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(MainActivity.class, waitForStart());
        assertEquals("1", registro().getCEstado());
    }
}
