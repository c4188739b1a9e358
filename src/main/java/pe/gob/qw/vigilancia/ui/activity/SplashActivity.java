/*
 * Startup screen that downloads reference data as a chain: ficha, then organizations, then ubigeo.
 * Each step starts only from the success callback of the step before. The network and repository
 * singletons report back through their delegate, which is set to this activity. After the
 * downloads, a session lookup sends the user to login, or to PreguntasActivity or MainActivity
 * depending on whether a pending registration exists. A failure at any step stops the chain and
 * shows a retry button with the error message.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.network.DescargaNetwork;
import pe.gob.qw.vigilancia.network.IDescarga;
import pe.gob.qw.vigilancia.repository.IRepository;
import pe.gob.qw.vigilancia.repository.Repository;
import pe.gob.qw.vigilancia.util.ViewAnimation;

public class SplashActivity extends AppCompatActivity implements IDescarga, IRepository {

    private static final String TAG = "SplashActivity";
    /**
     * In milliseconds. The fade-out starts after this delay, and the login screen opens 100 ms
     * later.
     */
    private static final int LOADING_DURATION = 2000;

    @BindView(R.id.progress_layout)  protected LinearLayout progress_layout;
    @BindView(R.id.retry_layout)     protected LinearLayout retry_layout;
    @BindView(R.id.retry_button)     protected Button retry_button;
    @BindView(R.id.resultado_textview)    protected TextView resultado_textview;

    private DaoSession daoSession;
    private DescargaNetwork descargaNetwork;
    private Repository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        daoSession = ((App) getApplication()).getDaoSession();

        // Assigning the delegate replaces any earlier listener on the shared instance. It must
        // happen before obtenerFicha at the next step, or the first result would not reach this
        // activity.
        descargaNetwork = DescargaNetwork.getInstance();
        descargaNetwork.delegate = this;

        repository = Repository.getInstance();
        repository.delegate = this;

        obtenerFicha();

        // Retry always starts again from the ficha download, even if a later step was the one that
        // failed.
        retry_button.setOnClickListener(v -> {
            obtenerFicha();
        });
    }

    public void obtenerFicha() {
        // Before each request the retry area is hidden and the progress layout shown.
        // toogleProgress(false) means visible.
        toogleRetryButton(false, "");
        toogleProgress(false);
        descargaNetwork.getFicha(daoSession);
    }

    @Override
    public void resultFicha(boolean success, String msgFail) {
        if (success) {
            obtenerOrganizaciones();
        }else {
            toogleRetryButton(true, msgFail);
            toogleProgress(true);
        }
    }

    public void obtenerOrganizaciones() {
        toogleRetryButton(false, "");
        toogleProgress(false);

        descargaNetwork.getOrganizaciones(daoSession);
    }

    @Override
    public void resultOrganizaciones(boolean success, String msgFail) {
        if (success) {
            obtenerUbigeo();
        }else {
            toogleRetryButton(true, msgFail);
            toogleProgress(true);
        }
    }

    public void obtenerUbigeo() {
        toogleRetryButton(false, "");
        toogleProgress(false);
        descargaNetwork.postUbigeo(daoSession);
    }

    @Override
    public void resultUbigeo(boolean success, String msgFail) {
        if (success) {
            // All three downloads succeeded. The session answer arrives later in resultSesion.
            repository.getSesion(daoSession);
        }else {
            toogleRetryButton(true, msgFail);
            toogleProgress(true);
        }
    }

    /**
     * The alpha is reset to 1 in case the layout was faded before. With a 2000 ms delay the fade
     * begins at 2000 ms and LoginActivity starts at 2100 ms, so the fade has started before the
     * screen changes.
     */
    private void loadingAndDisplayLoginActivity() {
        toogleProgress(false);

        progress_layout.setAlpha(1.f);
        retry_layout.setVisibility(View.GONE);

        /*ANIMATION FOR FADING OUT THE LAYOUT*/
        new Handler().postDelayed(() -> ViewAnimation.fadeOut(progress_layout), LOADING_DURATION);

        /*START LOGINACTIVITY UP */
        new Handler().postDelayed(this::showLoginActivity, LOADING_DURATION + 100);
    }

    /**
     * true shows the retry layout and the message text, and false hides both. The text is set in
     * both cases.
     */
    public void toogleRetryButton(boolean toggle, String mensaje) {
        retry_layout.setVisibility(toggle?View.VISIBLE:View.GONE);
        resultado_textview.setVisibility(toggle?View.VISIBLE:View.GONE);
        resultado_textview.setText(mensaje);
    }

    /**
     * The flag is inverted: true makes the progress layout INVISIBLE, keeping its space, and false
     * makes it VISIBLE.
     */
    public void toogleProgress(boolean toggle) {
        progress_layout.setVisibility(toggle?View.INVISIBLE:View.VISIBLE);
    }


    /**
     * Each navigation method finishes the splash, so back does not return to it.
     */
    private void showLoginActivity() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    private void showMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    private void showPreguntasActivity() {
        startActivity(new Intent(SplashActivity.this, PreguntasActivity.class));
        finish();
    }

    @Override
    public void resultSesion(boolean success) {
        if (success) {
            repository.getRegistroPendiente(daoSession);
        }else {
            loadingAndDisplayLoginActivity();
        }
    }

    @Override
    public void resultUsuario(Usuario usuario) {
        //do nothing
    }

    @Override
    public void resultLogin(boolean success, String errorMessage, Usuario usuario) {
        //do nothing
    }

    @Override
    public void resultColegios(boolean success, String msgFail, Usuario usuario) {
        //do nothing
    }

    @Override
    public void resultRegistroPendiente(boolean exists) {
        if (exists) {
            showPreguntasActivity();
        }else {
            showMainActivity();
        }
    }
}
