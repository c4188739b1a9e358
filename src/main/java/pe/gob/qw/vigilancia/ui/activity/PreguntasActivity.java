/*
 * Drives the question screen for the newest pending registro. It builds a sliding side menu with
 * one entry per Pregunta row, shows a PreguntasFragment for the chosen section, and reads text
 * aloud through TextToSpeech when the fragment asks. Finishing starts ValidarRegistroTask, which
 * counts answered controls off the UI thread. If at least one is answered, the user may add an
 * observation, and the registro is then marked finalized, saved and passed to EnvioNetwork. Its
 * resultEnvio callback leads back to MainActivity after either outcome. The registro, daoSession,
 * menuData and images fields are shared by the menu, the fragment callbacks and the send path.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.MenuNavigationAdapter;
import pe.gob.qw.vigilancia.bean.MenuNavigationBean;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Pregunta;
import pe.gob.qw.vigilancia.model.PreguntaDao;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.RegistroDao;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.model.RespuestaDao;
import pe.gob.qw.vigilancia.network.EnvioNetwork;
import pe.gob.qw.vigilancia.network.IEnvio;
import pe.gob.qw.vigilancia.ui.fragment.PreguntasFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.ObservacionDialogFragment;
import pe.gob.qw.vigilancia.util.Constant;

/**
 * The activity is its own listener for button clicks, TextToSpeech start-up, the observation text,
 * speak requests from the fragment and send results, so all of these callbacks land on this one
 * instance.
 */
public class PreguntasActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener, ObservacionDialogFragment.ObservacionDialogListener, PreguntasFragment.PreguntasFragmentListener, IEnvio {

    @BindView(android.R.id.content)
    View parent_view;
    @BindView(R.id.preguntas_slidingpanel)
    SlidingPaneLayout preguntas_slidingpanel;
    @BindView(R.id.menu_listview)
    ListView menuListView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_imageview)
    ImageView header_imageview;
    private DaoSession daoSession;
    private Registro registro;

    private TextToSpeech textToSpeech;
    private MaterialDialog materialDialog;
    private MaterialDialog observacionDialog;
    private ActionBar actionBar;
    private ArrayList<MenuNavigationBean> menuData;
    private MenuNavigationAdapter menuNavigationAdapter;
    /**
     * The shared EnvioNetwork instance; onCreate points its delegate here so that resultEnvio is
     * called on this activity.
     */
    private EnvioNetwork envioNetwork;
    /**
     * Header images are read by menu position, both at start-up with images[0] and on each click
     * with images[position], so this array must follow the same order as menuData and have at
     * least as many entries.
     */
    private Integer[] images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas);
        ButterKnife.bind(this);
        // One DaoSession taken from the App and used for every query and update on this screen,
        // including the one in ValidarRegistroTask.
        daoSession = ((App) getApplication()).getDaoSession();
        // Takes the newest registro with CEstado "0", the one a new form has just made. If none
        // exists, registro is null and setMenu fails at once, so this screen needs an open registro.
        registro = daoSession.getRegistroDao().queryBuilder().where(RegistroDao.Properties.CEstado.eq(Constant.ESTADO_PENDIENTE)).orderDesc(RegistroDao.Properties.Id).limit(1).unique();
        setSlidePanel();
        // Passing this as the OnInitListener means the language is only set later, in onInit, once
        // the engine reports that it is ready.
        textToSpeech = new TextToSpeech(this, this);
        // Must run before the toolbar title and first fragment below, because both read
        // menuData.get(0); a Pregunta query with no rows would make that call fail.
        setMenu();
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            collapsing_toolbar.setTitle(menuData.get(0).getMenuName());
            actionBar.setDisplayHomeAsUpEnabled(true); //muestra el boton
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_collapse_right_white_48dp);
        }
        // Opens the first section, which matches the entry that setMenu marks as selected and the
        // images[0] header.
        setFragment(PreguntasFragment.newInstance(registro.getId(), menuData.get(0).getiCodTipoSeccion()));
        envioNetwork = EnvioNetwork.getInstance();
        // Because the network object is shared, whichever activity last set the delegate is the
        // one that receives the send results.
        envioNetwork.delegate = this;
    }

    private void setSlidePanel() {
        // The listener swaps the home arrow icon whenever the pane opens or closes.
        preguntas_slidingpanel.setPanelSlideListener(panelListener);
        preguntas_slidingpanel.setParallaxDistance(100);
        // A transparent fade colour keeps the content behind the open menu from being dimmed.
        preguntas_slidingpanel.setSliderFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        // The menu starts open, which fits the right-pointing arrow that onCreate sets as the home
        // indicator.
        preguntas_slidingpanel.openPane();
    }

    private void setMenu() {
        List<Pregunta> data;
        // Modalidad 1 only shows a subset of the sections
        if (registro.getICodModalidadAtencion() == Constant.MODALIDAD_RACIONES) {
            // Only rows with ITipoControl 0 become menu entries, one per row in IOrden order. The
            // images on the next line are matched to them by position alone.
            data = daoSession.getPreguntaDao().queryBuilder().where(PreguntaDao.Properties.ITipoControl.eq(0), PreguntaDao.Properties.ICodTipoSeccion.in(Constant.SECCION_I, Constant.SECCION_II, Constant.SECCION_VI, Constant.SECCION_VII, Constant.SECCION_VIII)).orderAsc(PreguntaDao.Properties.IOrden).list();
            images = new Integer[]{R.drawable.bg_1_gestion_cae_min, R.drawable.bg_2_recepcion_min, R.drawable.bg_6_distribucion_min, R.drawable.bg_7_consumo_min, R.drawable.bg_8_otros_min};
        } else {
            data = daoSession.getPreguntaDao().queryBuilder().where(PreguntaDao.Properties.ITipoControl.eq(0)).orderAsc(PreguntaDao.Properties.IOrden).list();
            images = new Integer[]{R.drawable.bg_1_gestion_cae_min, R.drawable.bg_2_recepcion_min, R.drawable.bg_3_almacenamiento_min, R.drawable.bg_4_preparacion_min, R.drawable.bg_5_servido_min, R.drawable.bg_6_distribucion_min, R.drawable.bg_7_consumo_min, R.drawable.bg_8_otros_min};
        }

        menuData = new ArrayList<>();
        MenuNavigationBean menuNavigationBean;
        for (int i = 0; i < data.size(); i++) {

            menuNavigationBean = new MenuNavigationBean();
            menuNavigationBean.setiCodTipoSeccion(data.get(i).getICodTipoSeccion());
            // The menu label joins the section letter and its title; for example, CSeccion "I" and
            // VDetalleSeccion "Gestión" give "I. Gestión".
            menuNavigationBean.setMenuName(data.get(i).getCSeccion() + ". " + data.get(i).getVDetalleSeccion());

            // Only the first entry starts selected, to match the fragment that onCreate opens
            // first.
            if (i == 0) menuNavigationBean.setSelected(true);
            menuNavigationBean.setMenuNotificationCount(0);
            menuData.add(menuNavigationBean);
        }

        header_imageview.setImageResource(images[0]);

        menuNavigationAdapter = new MenuNavigationAdapter(this, menuData);
        menuListView.setAdapter(menuNavigationAdapter);

        menuListView.setOnItemClickListener((parent, view, position, id) -> {

            // The pane is closed so that the chosen section's questions are visible straight away.
            preguntas_slidingpanel.closePane();

            // Every entry is reset so that exactly one stays selected; the adapter is then told to
            // redraw.
            for (int i = 0; i < menuData.size(); i++) {
                if (position == i) menuData.get(i).setSelected(true);
                else menuData.get(i).setSelected(false);
            }

            menuNavigationAdapter.notifyDataSetChanged();

            collapsing_toolbar.setTitle(menuData.get(position).getMenuName());
            Fragment fragment = PreguntasFragment.newInstance(registro.getId(), menuData.get(position).getiCodTipoSeccion());
            if (fragment != null) {
                setFragment(fragment);
                header_imageview.setImageResource(images[position]);
            }
        });
    }

    /**
     * Each fragment the manager holds is removed in its own transaction before the new one
     * replaces main_content with a fade and is added to the back stack. Dialog fragments shown
     * through the same manager are removed as well.
     */
    private void setFragment(Fragment fragment) {
        if (fragment != null) {

            if (getSupportFragmentManager().getFragments().size() > 0) {
                for (Fragment heldFragment : getSupportFragmentManager().getFragments()) {
                    getSupportFragmentManager().beginTransaction().remove(heldFragment).commit();
                }
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment, fragment.getClass().getSimpleName()).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }
    }


    /**
     * The home button toggles the menu pane instead of navigating up. The method returns true for
     * every item, so no menu item is passed on for further handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            if (preguntas_slidingpanel.isOpen()) preguntas_slidingpanel.closePane();
            else preguntas_slidingpanel.openPane();
        }
        return true;
    }

    /**
     * The home indicator shows a right arrow while the menu is open and a left arrow while it is
     * closed; sliding itself has no effect.
     */
    SlidingPaneLayout.PanelSlideListener panelListener = new SlidingPaneLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(@NonNull View view, float v) {

        }

        @Override
        public void onPanelOpened(@NonNull View view) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_collapse_right_white_48dp);
        }

        @Override
        public void onPanelClosed(@NonNull View view) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_collapse_left_white_48dp);
        }
    };

    @Override
    public void onClick(View v) {
        // buttonLogout is the only id handled here, and other views are ignored.
        switch (v.getId()) {
            case R.id.buttonLogout:
                // A progress dialog that cannot be cancelled blocks the screen while the count
                // runs in the background, and the listener below dismisses it.
                materialDialog = new MaterialDialog.Builder(this).content("Finalizando registro. Espere por favor..").cancelable(false).progress(true, 0).show();
                ValidarRegistroTask validarRegistroTask = new ValidarRegistroTask(daoSession, registro.getId());
                validarRegistroTask.setListener(count -> {
                    materialDialog.dismiss();
                    // A count above zero means at least one control has a result. "SI" opens the
                    // observation dialog, and "NO" sends at once with an empty observation.
                    if (count > 0) {
                        new MaterialDialog.Builder(this)
                                .title("Finalizar Registro")
                                .content("¿Desea adicionar alguna observación final respecto a la evaluación realizada?")
                                .positiveText("SI")
                                .negativeText("NO")
                                .onPositive((dialog, action) -> showObservacionDialog())
                                .onNegative((dialog, which) -> enviarRegistro(""))
                                .show();
                    } else {
                        Toasty.warning(this, "Debe completar al menos una pregunta de la ficha", Toast.LENGTH_SHORT).show();
                    }
                });
                validarRegistroTask.execute();

                break;
        }
    }

    /**
     * The observation dialog cannot be cancelled, so it ends only through setObservacion, which
     * goes on to send.
     */
    private void showObservacionDialog() {
        ObservacionDialogFragment observacionDialogFragment = ObservacionDialogFragment.newInstance(0);
        observacionDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
        observacionDialogFragment.setCancelable(false);
        observacionDialogFragment.show(getSupportFragmentManager(), "ObservacionDialogFragment");
    }

    @Override
    public void setObservacion(String observacion) {
        enviarRegistro(observacion);
    }

    /**
     * The registro is marked finalized and saved before the network call, so it no longer matches
     * the pending query in onCreate even if sending fails. It stays stored for the later sending
     * that the failure message mentions.
     */
    public void enviarRegistro(String observacion) {
        materialDialog = new MaterialDialog.Builder(this).content("Enviando registro. Eespere por favor..").cancelable(false).progress(true, 0).show();
        registro.setCEstado(Constant.ESTADO_FINALIZADO);
        registro.setVObservacion(observacion);
        daoSession.getRegistroDao().update(registro);
        // Position 0 is sent along with the registro and comes back unchanged in resultEnvio.
        envioNetwork.enviarFicha(daoSession, registro, 0);
    }

    @Override
    public void resultEnvio(boolean estado, String mensaje, Registro registro, int position) {
        materialDialog.dismiss();
        if (estado) showMainActivity();
        else {
            new MaterialDialog.Builder(this)
                    .title("Atención")
                    .cancelable(false)
                    .icon(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.ic_timer_sand_black_24dp)))
                    .content("Usted puede enviar posteriormente esta información desde la opción 'Mis registros de Vigiliancia Social'.")
                    .positiveText("Aceptar")
                    .onPositive((dialog, which) -> showMainActivity())
                    .show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the menu is closed, Back opens it; when the menu is already open, Back leaves for
        // MainActivity. Every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!preguntas_slidingpanel.isOpen()) preguntas_slidingpanel.openPane();
            else showMainActivity();

        }
        return false;
    }

    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Calling finish keeps this screen off the back stack once MainActivity is started.
        finish();
    }

    @Override
    public void setSpeak(Respuesta respuesta) {
        // The fragment passes a Respuesta, and its VDetalleSeccion text is the part that is
        // spoken.
        speakOut(respuesta.getVDetalleSeccion());
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The locale uses three-letter codes. If that language has no data or is not
            // supported, only an error is logged and the engine keeps its default language.
            int result = textToSpeech.isLanguageAvailable(new Locale("spa", "ESP"));
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                textToSpeech.setLanguage(new Locale("spa", "ESP"));
            } else {
                Log.e("TTS", "Lenguaje no Soportado, configure la asistencia por voz");
            }
        } else {
            Log.e("TTS", "Fallo en la Inicialización");
        }
    }

    private void speakOut(String text) {
        // From API 21 the four-argument speak is used with a null utterance id, and older devices
        // use the three-argument form. QUEUE_FLUSH drops anything that is still being spoken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping and then shutting down releases the speech engine. It is skipped when the
        // engine was never created.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The class is static, so the task itself holds no hidden reference to the activity; it
     * receives only the session and the registro id.
     */
    static class ValidarRegistroTask extends AsyncTask<Void, Void, Integer> {
        private DaoSession daoSession;
        private Long idRegistro;
        private ValidarRegistroListener validarRegistroListener;

        ValidarRegistroTask(DaoSession daoSession, Long idRegistro) {
            this.daoSession = daoSession;
            this.idRegistro = idRegistro;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Counts the Respuesta rows of this registro that have ITipoControl above 0 and a
            // VResultado other than the empty string. The long count is cast to int.
            return (int) daoSession.getRespuestaDao().queryBuilder().where(RespuestaDao.Properties.IdRegistro.eq(idRegistro), RespuestaDao.Properties.ITipoControl.gt(0), RespuestaDao.Properties.VResultado.notEq("")).count();
        }

        @Override
        protected void onPostExecute(Integer totalControl) {
            super.onPostExecute(totalControl);
            // Runs on the UI thread, so the listener may touch dialogs directly; without a
            // listener the result is dropped.
            if (validarRegistroListener != null) validarRegistroListener.onResult(totalControl);
        }

        void setListener(ValidarRegistroListener validarRegistroListener) {
            this.validarRegistroListener = validarRegistroListener;
        }

        public interface ValidarRegistroListener {
            void onResult(int value);
        }
    }
}
