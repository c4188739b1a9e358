/*
 * Main screen shown after login: a grid menu of five entries plus a greeting for the signed-in
 * user. The menu is built at once, while a progress dialog covers the load of the logged-in user.
 * If no such user exists, the activity sends the user back to LoginActivity. The stored user is
 * then used by the options-menu school refresh and by logout. Logout clears the user's session
 * flag and reopens the login screen. The first menu entry opens DatosActivity only after
 * READ_PHONE_STATE is granted, and the permission result leads back into the same check.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.MenuAdapter;
import pe.gob.qw.vigilancia.bean.MenuBean;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.network.DescargaNetwork;
import pe.gob.qw.vigilancia.network.IDescarga;
import pe.gob.qw.vigilancia.repository.IRepository;
import pe.gob.qw.vigilancia.repository.Repository;
import pe.gob.qw.vigilancia.util.Constant;
import pe.gob.qw.vigilancia.util.Util;

public class MainActivity extends AppCompatActivity implements IDescarga, IRepository {

    @BindView(R.id.vigilante_layout)
    LinearLayout vigilante_layout;
    @BindView(R.id.vigilante_textview)
    TextView vigilante_textview;
    @BindView(R.id.menu_recyclerview)
    RecyclerView menu_recyclerview;
    @BindView(R.id.logout_button)
    Button logout_button;

    private DaoSession daoSession;
    private DescargaNetwork descargaNetwork;

    private Repository repository;
    /**
     * Signed-in user, set in resultUsuario; the school refresh and logout both act on it.
     */
    private Usuario usuario;

    private MenuAdapter menuAdapter;
    private ArrayList<MenuBean> menuBeanList;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        daoSession = ((App) getApplication()).getDaoSession();
        descargaNetwork = DescargaNetwork.getInstance();
        descargaNetwork.delegate = this;
        repository = Repository.getInstance();
        repository.delegate = this;

        loadMenu();
        loadUsuario();
    }

    private void loadUsuario() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Cargando perfil de usuario. Espere por favor..")
                .cancelable(false)
                .progress(true, 0)
                .show();
        // Shows a dialog that resultUsuario dismisses. A null result means no logged-in user was
        // found, and the app goes back to login.
        repository.getUsuarioLogueado(daoSession, true);
    }

    @Override
    public void resultUsuario(Usuario usuario) {
        materialDialog.dismiss();
        if (usuario != null) {
            this.usuario = usuario;
            // Example: surname "Quispe" and name "Ana" produce "Bienvenid@," followed by a line
            // break and "Quispe Ana".
            vigilante_textview.setText("Bienvenid@,\n"+usuario.getVApellidos() + " " + usuario.getVNombres());
        } else {
            showLoginActivity();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_update) {
            materialDialog = new MaterialDialog.Builder(this)
                    .content("Actualizando Instituciones Educativas. Espere por favor..")
                    .cancelable(false)
                    .progress(true, 0)
                    .show();
            // Refreshes the schools for the stored user; resultColegios closes this dialog and
            // reports the outcome.
            descargaNetwork.postColegios(daoSession, usuario);
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.logout_button)
    public void onLogoutClick(){
        materialDialog = new MaterialDialog.Builder(this)
                .content("Cerrando sesi\u00f3n. Espere por favor..")
                .cancelable(false)
                .progress(true, 0)
                .show();
        // Clearing the session flag and saving it reverses what LoginActivity.resultColegios
        // stored at login.
        usuario.setBiSesion(false);
        daoSession.getUsuarioDao().update(usuario);
        materialDialog.dismiss();
        showLoginActivity();
    }

    private void loadMenu() {
        // The number of titles sets how many entries are built, and the same index is used for
        // subtitulo and imagen. Five titles therefore need at least five subtitles and the five
        // icons listed here.
        String[] titulo = getResources().getStringArray(R.array.array_menu_titulo);
        String[] subtitulo = getResources().getStringArray(R.array.array_menu_subtitulo);
        int[] imagen = new int[]{
                R.drawable.ic_list_512px,
                R.drawable.ic_users_512px,
                R.drawable.ic_phone_book_512px,
                R.drawable.ic_files_512px,
                R.drawable.ic_youtube_512px,
        };

        menuBeanList = new ArrayList<>();
        for (int i = 0; i < titulo.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setTitulo(titulo[i]);
            menuBean.setSubtitulo(subtitulo[i]);
            menuBean.setImagen(imagen[i]);
            menuBeanList.add(menuBean);
        }

        menuAdapter = new MenuAdapter(menuBeanList, this);
        // The grid has three columns. If a full-width item is followed by four single items, the
        // rows hold one, three and one entries.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);

        // TYPE_FIRST_ITEM spans the full row, TYPE_ITEM takes one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (menuAdapter.getItemViewType(position)) {
                    case MenuAdapter.TYPE_FIRST_ITEM:
                        return 3;
                    case MenuAdapter.TYPE_ITEM:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        menu_recyclerview.setLayoutManager(layoutManager);
        menu_recyclerview.setHasFixedSize(true);
        menu_recyclerview.setAdapter(menuAdapter);

        // Click positions follow the order of the menu arrays: 0 form, 1 profile, 2 contacts, 3
        // history, 4 video tutorial.
        menuAdapter.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    showFormActivity();
                    break;
                case 1:
                    showPerfilActivity();
                    break;
                case 2:
                    showContactoActivity();
                    break;
                case 3:
                    showHistorialActivity();
                    break;
                case 4:
                    showYoutubeVideoTutorial();
                    break;
            }
        });
    }

    private void showYoutubeVideoTutorial() {
        try {
            // Tries the YouTube app intent first. If no activity can handle it, the same video
            // opens through the web intent instead.
            startActivity(Util.watchAppYoutubeVideo(Constant.YOUTUBE_VIDEO_ID));
        } catch (ActivityNotFoundException e) {
            startActivity(Util.watchWebYoutubeVideo(Constant.YOUTUBE_VIDEO_ID));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this activity. The method returns false for every key, including Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void resultLogin(boolean status, String message, Usuario usuario) {

    }

    private void showLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void showFormActivity() {
        // Permissions still missing are gathered into a list, so only a request that is actually
        // needed is sent.
        List<String> permissions = new ArrayList<>();
        // DatosActivity opens only once READ_PHONE_STATE is granted. Otherwise the permission is
        // requested with code PERMISSION_RPS.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), Constant.PERMISSION_RPS);
        } else {
            startActivity(new Intent(this, DatosActivity.class));
            // This screen closes when the form opens, so it is not left below DatosActivity.
            finish();
        }
    }

    private void showPerfilActivity() {
        startActivity(new Intent(this,PerfilActivity.class));
    }

    private void showContactoActivity() {
        startActivity(new Intent(this,ContactoActivity.class));
    }

    private void showFacebookPage() {
        startActivity(Util.openFacebook(this, "216470535158947", Constant.FB_URL));
    }

    private void showHistorialActivity() {
        startActivity(new Intent(this, HistorialActivity.class));
    }

    @Override
    public void resultColegios(boolean status, String message, Usuario usuario) {
        // Dismisses the dialog opened in onOptionsItemSelected, then shows either a success toast
        // or the returned message.
        materialDialog.dismiss();
        if (status) {
            Toasty.success(this, "Instituciones Educativas actualizadas.", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.error(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constant.PERMISSION_RPS:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial. On a grant, showFormActivity runs again, passes its check and opens the
                // form.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showFormActivity();
                } else {
                    Toast.makeText(this, "Permiso denegado.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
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
