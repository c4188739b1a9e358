/*
 * Signs a user in by document number, then downloads that user's schools before opening the main
 * screen. The login button checks the number, shows a progress dialog the user cannot dismiss and
 * posts a login. A successful login goes straight to the school download. A failed one falls back
 * to a local lookup of the user by the same number. The school result closes the dialog, stores
 * the outcome as the user's session flag, and then either opens MainActivity or shows the returned
 * message. Coming back from registration with a document number skips the network login and starts
 * at the local lookup.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.network.DescargaNetwork;
import pe.gob.qw.vigilancia.network.IDescarga;
import pe.gob.qw.vigilancia.repository.IRepository;
import pe.gob.qw.vigilancia.repository.Repository;
import pe.gob.qw.vigilancia.util.Constant;

public class LoginActivity extends AppCompatActivity implements IDescarga, IRepository {

    @BindView(R.id.dni_tiet)
    TextInputEditText dni_tiet;
    @BindView(R.id.login_button)
    Button login_button;
    @BindView(R.id.register_button)
    Button register_button;

    /**
     * Database session taken from App; it is passed into each network and repository call here and
     * used to save the user.
     */
    private DaoSession daoSession;
    private DescargaNetwork descargaNetwork;
    private Repository repository;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // This activity is set as the delegate of the network and repository objects, so their
        // result callbacks below can carry the login chain forward.
        daoSession = ((App) getApplication()).getDaoSession();
        descargaNetwork = DescargaNetwork.getInstance();
        descargaNetwork.delegate = this;
        repository = Repository.getInstance();
        repository.delegate = this;

        login_button.setOnClickListener(view -> iniciarSesion());
        // Request code REQUEST_REGISTO must match the check in onActivityResult.
        register_button.setOnClickListener(view -> startActivityForResult(new Intent(this, RegistroActivity.class), Constant.REQUEST_REGISTO));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return that carries a non-null vcCodDocumento extra goes on; a
        // cancelled registration leaves the screen as it was.
        if (requestCode == Constant.REQUEST_REGISTO && resultCode == RESULT_OK && data != null) {
            String dni = data.getStringExtra("vcCodDocumento");
            if (dni != null) {
                materialDialog = new MaterialDialog.Builder(this)
                        .content("Iniciando sesi\u00f3n. Espere por favor..")
                        .cancelable(false)
                        .progress(true, 0)
                        .show();
                dni_tiet.setText(dni);
                // Looks the registered user up locally, so resultUsuario continues exactly as it
                // does after a failed network login.
                repository.getUsuario(daoSession, dni);
            }
        }
    }


    private void iniciarSesion() {
        // Input with fewer than 8 characters after trimming is rejected. The trimmed text is what
        // gets sent.
        if (dni_tiet.getText().toString().trim().length() < 8) {
            Toasty.error(this, "DNI inv\u00e1lido", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until resultUsuario finds no user or resultColegios arrives;
            // both of those dismiss it.
            materialDialog = new MaterialDialog.Builder(this)
                    .content("Iniciando sesi\u00f3n. Espere por favor..")
                    .cancelable(false)
                    .progress(true, 0)
                    .show();
            // Example: " 12345678 " passes the check and is posted as "12345678".
            descargaNetwork.postLogin(daoSession, dni_tiet.getText().toString().trim());
        }
    }

    @Override
    public void resultLogin(boolean status, String message, Usuario usuario) {
        if (status) {
            obtenerColegios(usuario);
        } else {
            obtenerUsuario();
        }
    }

    private void obtenerUsuario() {
        // The number is read and trimmed again from the field rather than kept from the request,
        // so the lookup uses what the field holds when the callback runs.
        repository.getUsuario(daoSession, dni_tiet.getText().toString().trim());
    }

    @Override
    public void resultUsuario(Usuario usuario) {
        if (usuario != null) {
            obtenerColegios(usuario);
        } else {
            materialDialog.dismiss();
            Toasty.error(this, "Se present\u00f3 un inconveniente al Iniciar Sesi\u00f3n, es posible que no est\u00e9 registrado como Vigilante Social.", Toast.LENGTH_LONG).show();
        }
    }


    public void obtenerColegios(Usuario usuario) {
        descargaNetwork.postColegios(daoSession, usuario);
    }


    @Override
    public void resultColegios(boolean status, String message, Usuario usuario) {
        // Closes the dialog opened by iniciarSesion or onActivityResult. It then saves status as
        // the session flag, the same flag that MainActivity.onLogoutClick clears.
        materialDialog.dismiss();
        usuario.setBiSesion(status);
        daoSession.getUsuarioDao().update(usuario);
        if (status) {
            showMainActivity();
        } else {
            Toasty.error(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the login screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    private void showRegistroActivity() {
        startActivity(new Intent(this, RegistroActivity.class));
    }

    /**
     * The remaining interface callbacks have empty bodies on this screen.
     */
    @Override
    public void resultSesion(boolean status) {

    }

    @Override
    public void resultUbigeo(boolean status, String message) {
    }

    @Override
    public void resultFicha(boolean status, String message) {

    }

    @Override
    public void resultOrganizaciones(boolean status, String message) {

    }

    @Override
    public void resultRegistroPendiente(boolean status) {

    }
}
