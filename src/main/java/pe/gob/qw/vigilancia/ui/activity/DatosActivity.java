/*
 * Collects the header data for a new supervision record and creates that record before the
 * questionnaire opens. On start it fills the form from the signed-in Usuario and sets today's
 * date. The user can pick another date and must choose a Colegio through a dialog, which reports
 * back through setColegio. The next button and the next menu item both check that a school is set,
 * then run RegistrarTask in the background. That task inserts one Registro and one blank Respuesta
 * per Pregunta, and on success PreguntasActivity opens and this screen finishes. Back and home go
 * to MainActivity instead.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.Colegio;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Ficha;
import pe.gob.qw.vigilancia.model.Pregunta;
import pe.gob.qw.vigilancia.model.PreguntaDao;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.model.RespuestaDao;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.fragment.dialog.ColegioDialogFragment;
import pe.gob.qw.vigilancia.util.Constant;
import pe.gob.qw.vigilancia.util.Util;

public class DatosActivity extends AppCompatActivity
        implements ColegioDialogFragment.ColegioDialogListener {

    @BindView(R.id.form_persona_textview)
    TextView form_persona_textview;
    @BindView(R.id.form_documento_textview)
    TextView form_documento_textview;
    @BindView(R.id.form_telefono_textview)
    TextView form_telefono_textview;
    @BindView(R.id.form_organizacion_textview)
    TextView form_organizacion_textview;
    @BindView(R.id.form_ubigeo_textview)
    TextView form_ubigeo_textview;
    @BindView(R.id.form_fecha_textview)
    TextView form_fecha_textview;
    @BindView(R.id.form_modular_textview)
    TextView form_modular_textview;
    @BindView(R.id.form_nombre_ie_cardview)
    CardView form_nombre_ie_cardview;
    @BindView(R.id.form_nombre_ie_textview)
    TextView form_nombre_ie_textview;
    @BindView(R.id.siguiente_button)
    Button siguiente_button;


    /**
     * Database session shared by the queries on the UI thread and, through RegistrarTask, by the
     * background inserts.
     */
    private DaoSession daoSession;
    private Usuario usuario;
    /**
     * Supervision date as a "dd-MM-yyyy" string. loadDate sets it first and the date picker
     * listener can replace it. RegistrarTask parses it with that exact pattern.
     */
    private String date;
    private MaterialDialog materialDialog;
    /**
     * Null until ColegioDialogFragment calls setColegio, and validarDatos refuses to continue
     * while it is null.
     */
    private Colegio cole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datos_temp);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // objetos
        daoSession = ((App) getApplication()).getDaoSession();
        // - eventos
        form_nombre_ie_cardview.setVisibility(View.GONE);
        form_fecha_textview.setOnClickListener(view -> loadCalendarDialog());
        form_modular_textview.setOnClickListener(view -> loadModularDialog());
        // The button and the action_next menu item share the same validate-then-generate path, so
        // a check added to validarDatos covers both.
        siguiente_button.setOnClickListener(view -> {
            if (validarDatos()) {
                generarFicha();
            }
        });
        // cargar información
        loadUsuario();
        // Starts the date at today, so a record can be made without opening the picker.
        loadDate();
    }

    private void loadUsuario() {
        // Precondition: a Usuario row with BiSesion true must exist, because its fields are read
        // straight away. limit(1) means unique() sees at most one match even if several rows
        // qualify.
        usuario = daoSession.getUsuarioDao()
                .queryBuilder()
                .where(UsuarioDao.Properties.BiSesion.eq(true))
                .limit(1)
                .unique();

        form_persona_textview.setText(usuario.getVApellidos() + " " + usuario.getVNombres());
        form_documento_textview.setText(usuario.getVcCodDocumento());
        form_telefono_textview.setText(usuario.getVcTelefono());
        // An organization id of 24 shows getVcOtroDescOrganizacion, and any other id shows
        // getVcDescOrganizacion.
        form_organizacion_textview.setText(usuario.getInIDOrganizacion() == 24 ?
                usuario.getVcOtroDescOrganizacion() : usuario.getVcDescOrganizacion());
        // Shows the three location levels joined by " > ", for example "A > B > C".
        form_ubigeo_textview.setText(usuario.getVDepartamento() + " > "
                + usuario.getVProvincia() + " > "
                + usuario.getVDistrito());

    }

    private void loadDate() {
        date = Util.getDate("dd-MM-yyyy");
        form_fecha_textview.setText(date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.datos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home leaves through MainActivity. The break then falls to the super call at the
                // end of the method.
                showMainActivity();
                break;
            case R.id.action_next:

                // PreguntasActivity is opened once the ficha has been generated
                if (validarDatos()) {
                    generarFicha();
                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validarDatos() {

        // A school whose modular code is empty counts as unselected, the same as no school at all.
        if (cole == null || cole.getCCodModular().isEmpty()) {
            Toasty.warning(this, "Digitar código modular.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void generarFicha() {

        // The progress dialog cannot be cancelled, so the user waits until the task's listener
        // dismisses it, whether the task succeeds or fails.
        materialDialog = new MaterialDialog
                .Builder(this)
                .content("Generando ficha. Espere por favor..")
                .cancelable(false)
                .progress(true, 0)
                .show();

        // Hands over the current usuario, cole and date. The task only reads them, and it holds
        // this activity as a weakly referenced Context.
        DatosActivity.RegistrarTask registrarTask = new DatosActivity.RegistrarTask(daoSession, usuario, cole, date, this);
        registrarTask.setListener(result -> {
            materialDialog.dismiss();
            // result is the number of Respuesta rows inserted. It is 0 when the task rolled back
            // or found no questions.
            if (result > 0) {
                showPreguntasActivity();
            } else {
                Toasty.error(this, "Error generando ficha.", Toast.LENGTH_SHORT).show();
            }
        });
        registrarTask.execute();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press opens MainActivity and finishes this screen. For every key the method
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showMainActivity();
        }
        return false;
    }

    /**
     * finish() removes this form from the back stack, so returning from MainActivity does not show
     * it again.
     */
    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Called only after a successful insert. Finishing here means going back from the questions
     * cannot run generarFicha a second time.
     */
    private void showPreguntasActivity() {
        startActivity(new Intent(this, PreguntasActivity.class));
        finish();
    }

    private void loadCalendarDialog() {

        Calendar now = Calendar.getInstance();
        // The picker opens on today's year, month and day. Calendar.MONTH is zero-based, matching
        // what DatePickerDialog expects.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onEditTextDateListener(),
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.dismissOnPause(true);
        // Today is the latest selectable day, so a supervision date can never lie in the future.
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Cancelling only closes the dialog, and the date chosen earlier stays in place.
        datePickerDialog.setOnCancelListener(dialogInterface -> {
            datePickerDialog.dismiss();
            Log.d("DatePicker", "Dialog was cancelled");
        });
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    DatePickerDialog.OnDateSetListener onEditTextDateListener() {

        // Builds the same "dd-MM-yyyy" text that loadDate produces. RegistrarTask depends on that
        // pattern to reformat the date.
        return (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so the test is against 9. For example, 8 becomes "09" and
            // 9 becomes "10".
            String monthOfStr = (monthOfYear < 9) ?
                    "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
            // Days below 10 get a leading zero, so day 7 becomes "07".
            String dayOfStr = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            date = dayOfStr + "-" + monthOfStr + "-" + year;
            form_fecha_textview.setText(date);
        };
    }

    private void loadModularDialog() {

        ColegioDialogFragment colegioDialogFragment = ColegioDialogFragment.newInstance(0);
        // Without cancel, back and outside taps cannot close the picker, so it closes only through
        // its own controls.
        colegioDialogFragment.setCancelable(false);
        colegioDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
        colegioDialogFragment.show(getSupportFragmentManager(), "");

    }

    @Override
    public void setColegio(Colegio colegio) {
        cole = colegio;
        form_modular_textview.setText(cole.getCCodModular());
        form_nombre_ie_cardview.setVisibility(View.VISIBLE);
        form_nombre_ie_textview.setText(cole.getVNombreIE());
    }

    /**
     * Runs the inserts off the UI thread. The result reaches the listener in onPostExecute, which
     * runs on the UI thread, so the listener may touch views.
     */
    static class RegistrarTask extends AsyncTask<Void, Void, Integer> {
        private DaoSession daoSession;
        private Usuario usuario;
        private Colegio cole;
        private String date;
        /**
         * The context is used only to read the app version and IMEI while building the Registro.
         */
        private final WeakReference<Context> weakContext;
        private RegistrarTask.RegistrarListener registrarListener;

        RegistrarTask(DaoSession daoSession,
                      Usuario usuario,
                      Colegio cole, String date, Context context) {
            this.daoSession = daoSession;
            this.usuario = usuario;
            this.cole = cole;
            this.date = date;
            weakContext = new WeakReference<>(context);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Stays 0 unless every Respuesta was inserted, and the listener treats only values
            // above 0 as success. With no Pregunta rows nothing is inserted, so the Registro is
            // deleted again and 0 is returned.
            int resultado = 0;
            // Uses the first Ficha row in the table. Its ICodFicha and ICodProceso are copied into
            // the new Registro.
            Ficha ficha = daoSession.getFichaDao().queryBuilder().limit(1).unique();

            // insertando registro
            Registro registro = new Registro();
            registro.setICodFicha(ficha.getICodFicha());
            registro.setInIDMapeoActor(usuario.getInIDMapeoActor());
            registro.setICodPersona(usuario.getICodPersona());
            registro.setVNombres(usuario.getVNombres());
            registro.setVApellidos(usuario.getVApellidos());
            registro.setInIDOrganizacion(usuario.getInIDOrganizacion());
            registro.setVcDescOrganizacion(usuario.getVcDescOrganizacion());
            registro.setVcOtroDescOrganizacion(usuario.getVcOtroDescOrganizacion());
            registro.setVcCodDocumento(usuario.getVcCodDocumento());
            registro.setVcTelefono(usuario.getVcTelefono());
            registro.setChUbigeo(usuario.getChUbigeo());
            // Turns "dd-MM-yyyy" into "yyyy-MM-dd" and appends a midnight time. For example,
            // "dd-MM-yyyy" input "05-03-YYYY" becomes "YYYY-03-05 00:00:00".
            registro.setDtFechaSupervision(Util.getChangeFormatDate(date, "dd-MM-yyyy", "yyyy-MM-dd") + " 00:00:00");
            registro.setCCodColegio(cole.getCCodColegio());
            registro.setCCodModular(cole.getCCodModular());
            registro.setCCodAnexo(cole.getCCodAnexo());
            registro.setVNombreIE(cole.getVNombreIE());
            registro.setICodRD(cole.getICodRD());
            registro.setICodModalidadAtencion(cole.getICodModalidadAtencion());
            registro.setVObservacion("");
            registro.setBActivo(true);
            // A new record starts pending and active, with an empty observation, detail id 0 and
            // an empty registration date.
            registro.setCEstado(Constant.ESTADO_PENDIENTE);
            registro.setICodProceso(ficha.getICodProceso());
            registro.setVVersionApp(Util.ObtenerVersion(weakContext.get()));
            registro.setCIMEI(Util.GetIMEI(weakContext.get()));
            // Device brand and model are stored in upper case.
            registro.setVMarca(Build.BRAND.toUpperCase());
            registro.setVModelo(Build.MODEL.toUpperCase());
            registro.setICodDetFicha(0);
            registro.setDtFechaRegistro("");

            // return idRegistro -> ON TABLA REGISTRO
            Long idRegistro = daoSession.getRegistroDao().insert(registro);

            // insert returns the new row key. Only a positive key leads on to creating the
            // answers.
            if (idRegistro > 0) {
                // Insertar en la tabla respuesta las preguntas que luego serán llenadas
                List<Pregunta> preguntas = daoSession.getPreguntaDao()
                        .queryBuilder()
                        .orderAsc(PreguntaDao.Properties.IOrden)
                        .list();

                // Counts the successful Respuesta inserts, so the check after the loop can tell
                // whether every question got a row.
                int countInsertRespuesta = 0;

                for (int i = 0; i < preguntas.size(); i++) {
                    Respuesta respuesta = new Respuesta();
                    respuesta.setIdRegistro(idRegistro);
                    respuesta.setICodBcoPreg(preguntas.get(i).getICodBcoPreg());
                    respuesta.setICodTipoSeccion(preguntas.get(i).getICodTipoSeccion());
                    respuesta.setCSeccion(preguntas.get(i).getCSeccion());
                    respuesta.setVDetalleSeccion(preguntas.get(i).getVDetalleSeccion());
                    respuesta.setITipoControl(preguntas.get(i).getITipoControl());
                    // Stores the loop position rather than the question's own IOrden. Since the
                    // list is sorted ascending by IOrden, positions 0 to n-1 keep that order.
                    respuesta.setIOrden(i);
                    respuesta.setIIndexCombo(0);
                    respuesta.setBCheck(false);
                    // Each answer starts blank: combo index 0, unchecked, and empty result and
                    // observation, ready to be filled in on the questions screen.
                    respuesta.setVResultado("");
                    respuesta.setVObservacion("");

                    long idRespuesta = daoSession.getRespuestaDao().insert(respuesta);

                    if (idRespuesta > 0)
                        countInsertRespuesta++;
                }

                // All-or-nothing: if no Respuesta or not every one was inserted, this Registro's
                // Respuestas and the Registro itself are deleted and the result stays 0.
                if (countInsertRespuesta > 0 && countInsertRespuesta == preguntas.size()) {
                    resultado = countInsertRespuesta;
                } else {
                    // eliminando
                    List<Respuesta> respuestas = daoSession.getRespuestaDao()
                            .queryBuilder()
                            .where(RespuestaDao.Properties.IdRegistro.eq(registro.getId()))
                            .list();

                    // Deletes the answers in one transaction first, and then deletes the Registro
                    // row by its key.
                    daoSession.getRespuestaDao().deleteInTx(respuestas);
                    daoSession.getRegistroDao().deleteByKey(idRegistro);
                }

            }

            return resultado;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // With no listener set, the result is dropped.
            if (registrarListener != null)
                registrarListener.onResult(result);
        }

        /**
         * Must be called before execute so that onPostExecute can find the listener.
         */
        void setListener(RegistrarTask.RegistrarListener listener) {
            registrarListener = listener;
        }

        public interface RegistrarListener {
            void onResult(int result);
        }
    }

}
