/*
 * Exercises DatosActivity, where a new supervision record is set up: its date field and date
 * picker, the modular-code search dialog, and the next button that stores the record. Each test
 * logs in first through iniciarSesion, so the user and the three schools of province 1501 are
 * already in the database when the screen starts.
 */
package pe.gob.qw.vigilancia;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.ui.activity.DatosActivity;
import pe.gob.qw.vigilancia.ui.activity.PreguntasActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DatosActivityTest extends AppTest {

    /**
     * Reads the shown text of a TextView on the screen by its id.
     */
    private static String texto(DatosActivity datos, int id) {
        return ((TextView) datos.findViewById(id)).getText().toString();
    }

    @Test
    public void dateIsTodayAndThePickerRefusesALaterDay() throws Exception {
        iniciarSesion(DNI);
        DatosActivity datos = start(DatosActivity.class);
        // The date field starts at today's date, written day-month-year.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), texto(datos, R.id.form_fecha_textview));

        datos.findViewById(R.id.form_fecha_textview).performClick();
        // The picker goes through the platform FragmentManager, so its pending transaction must
        // run before the fragment can be found by tag.
        datos.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) datos.getFragmentManager().findFragmentByTag("DatePickerDialog");
        Calendar dia = Calendar.getInstance();
        // Today lies inside the picker's range and tomorrow is past its upper bound, so no later
        // day can be chosen.
        assertFalse(picker.isOutOfRange(dia.get(Calendar.YEAR), dia.get(Calendar.MONTH), dia.get(Calendar.DAY_OF_MONTH)));
        dia.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(picker.isOutOfRange(dia.get(Calendar.YEAR), dia.get(Calendar.MONTH), dia.get(Calendar.DAY_OF_MONTH)));

        // Calendar.MARCH is the zero-based month 2, and the screen must write it as 03, so picking
        // 7 March 2025 and pressing OK gives 07-03-2025.
        picker.onDayOfMonthSelected(2025, Calendar.MARCH, 7);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertEquals("07-03-2025", texto(datos, R.id.form_fecha_textview));
    }

    @Test
    public void schoolSearchListsTheSchoolsWhoseModularCodeStartsWithTheDigits() throws Exception {
        iniciarSesion(DNI);
        DatosActivity datos = start(DatosActivity.class);
        datos.findViewById(R.id.form_modular_textview).performClick();
        Dialog dialog = dialogo(datos, R.id.svSearch);
        SearchView busqueda = dialog.findViewById(R.id.svSearch);
        RecyclerView lista = dialog.findViewById(R.id.recyclerView);
        // Two digits are enough to search; two of the three stored schools have codes starting
        // with 03.
        busqueda.setQuery("03", false);
        assertEquals(2, lista.getAdapter().getItemCount());
        // One digit is too few to search, and the list stays as it was.
        busqueda.setQuery("0", false);
        // A one-digit query is ignored, so the count stays at the two rows from the last search.
        assertEquals(2, lista.getAdapter().getItemCount());

        // elegir types 048 into the same dialog and clicks the first listed row.
        elegir(datos, "048");
        assertEquals("0487651", texto(datos, R.id.form_modular_textview));
        // Picking a school reveals the name card and fills it with the school's name.
        assertEquals(View.VISIBLE, datos.findViewById(R.id.form_nombre_ie_cardview).getVisibility());
        assertEquals("IE 301 VIRGEN DEL CARMEN", texto(datos, R.id.form_nombre_ie_textview));
    }

    @Test
    public void nextNeedsASchoolThenStoresTheRecordWithOneEmptyAnswerPerQuestion() throws Exception {
        iniciarSesion(DNI);
        // The screen starts with READ_PHONE_STATE already granted, as nuevoRegistro also arranges.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DatosActivity datos = start(DatosActivity.class);
        // Pressing next before any school is chosen only shows a toast and writes no record.
        datos.findViewById(R.id.siguiente_button).performClick();
        assertEquals("Digitar código modular.", toast());
        assertEquals(0, daoSession().getRegistroDao().count());

        datos.findViewById(R.id.form_modular_textview).performClick();
        elegir(datos, "0312345");
        datos.findViewById(R.id.siguiente_button).performClick();
        assertEquals(PreguntasActivity.class, waitForStart());

        // unique() expects at most one stored record, so a duplicate insert would make the query
        // throw here.
        Registro registro = daoSession().getRegistroDao().queryBuilder().unique();
        // A fresh record starts in state 0, unlike the states 1 and 2 that HistorialActivityTest
        // uses.
        assertEquals("0", registro.getCEstado());
        assertEquals("44556677", registro.getVcCodDocumento());
        assertEquals("150101", registro.getChUbigeo());
        assertEquals("0312345", registro.getCCodModular());
        assertEquals(2, registro.getICodModalidadAtencion());
        assertEquals(21, registro.getICodFicha());
        assertEquals(10, registro.getICodProceso());
        assertEquals("1.0.7", registro.getVVersionApp());
        // Only today's day is kept, with the time fixed at midnight.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00", registro.getDtFechaSupervision());
        // One answer row is stored per question, 24 in all, each with combo index 0 and an empty
        // result.
        assertEquals(24, registro.getRespuestas().size());
        for (Respuesta respuesta : registro.getRespuestas()) {
            assertEquals(0, respuesta.getIIndexCombo());
            assertEquals("", respuesta.getVResultado());
        }
    }
}
