/*
 * Shows the profile of the user whose session flag is set, read from the local database through
 * the application's DaoSession, and lets that user edit name, document, phone, organization and
 * location through dialog fragments. onCreate binds the views and sets up the toolbar, then
 * loadUsuario loads the record into the shared usuario field and fills the five text views. The
 * edit rows and buttons get click listeners only when the record's actor mapping id is not
 * positive. onClick opens the matching dialog prefilled from usuario, and each listener method
 * this activity implements for those dialogs changes usuario, stores it with update and refreshes
 * only its own text view.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.fragment.dialog.ApellidosNombresDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.DocumentoDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.PerfilOrganizacionDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.TelefonoDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.UbigeoDialogFragment;

/**
 * Implements the listener interface of each of the five edit dialogs so that edited values come
 * back to this activity's set methods.
 */
public class PerfilActivity extends AppCompatActivity implements View.OnClickListener,ApellidosNombresDialogFragment.ApellidosNombresDialogListener,DocumentoDialogFragment.DocumentoDialogListener,PerfilOrganizacionDialogFragment.OrganizacionDialogListener,UbigeoDialogFragment.UbigeoDialogListener,TelefonoDialogFragment.TelefonoDialogListener {

    /**
     * This field and the view fields below are assigned by ButterKnife.bind in onCreate and hold
     * no view before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.info_layout)
    LinearLayout info_layout;

    @BindView(R.id.perfil_persona_textview)
    TextView perfil_persona_textview;
    @BindView(R.id.perfil_documento_textview)
    TextView perfil_documento_textview;
    @BindView(R.id.perfil_telefono_textview)
    TextView perfil_telefono_textview;
    @BindView(R.id.perfil_organizacion_textview)
    TextView perfil_organizacion_textview;
    @BindView(R.id.perfil_ubigeo_textview)
    TextView perfil_ubigeo_textview;

    @BindView(R.id.persona_imagebutton)
    ImageButton persona_imagebutton;
    @BindView(R.id.documento_imagebutton)
    ImageButton documento_imagebutton;
    @BindView(R.id.telefono_imagebutton)
    ImageButton telefono_imagebutton;
    @BindView(R.id.organizacion_imagebutton)
    ImageButton organizacion_imagebutton;
    @BindView(R.id.ubigeo_imagebutton)
    ImageButton ubigeo_imagebutton;

    @BindView(R.id.persona_layout)
    LinearLayout persona_layout;
    @BindView(R.id.documento_layout)
    LinearLayout documento_layout;
    @BindView(R.id.telefono_layout)
    LinearLayout telefono_layout;
    @BindView(R.id.organizacion_layout)
    LinearLayout organizacion_layout;
    @BindView(R.id.ubigeo_layout)
    LinearLayout ubigeo_layout;

    @BindView(R.id.exit_button)
    Button exit_button;

    /**
     * Taken from the App instance in onCreate; every read and update in this activity goes through
     * it.
     */
    private DaoSession daoSession;
    /**
     * The single session user loaded by loadUsuario; onClick reads it to prefill dialogs, and each
     * listener method changes and stores this same instance, so the text views and the stored row
     * stay in step.
     */
    private Usuario usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        // Must come after setContentView, because binding looks the ids up in the layout set
        // there, and before any use of the view fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Datos de Vigilante Social");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        daoSession = ((App) getApplication()).getDaoSession();

        // Runs after binding because it writes into the bound text views, and before any click can
        // reach onClick, which reads usuario.
        loadUsuario();

        // Set whether or not editing is allowed, so the screen can always be closed even when
        // info_layout is hidden.
        exit_button.setOnClickListener(this);
    }

    private void loadUsuario(){

        // Matches rows whose BiSesion flag is true; limit(1) means unique() sees at most one row,
        // so if several rows carry the flag only the first one returned is used.
        usuario = daoSession.getUsuarioDao()
                .queryBuilder()
                .where(UsuarioDao.Properties.BiSesion.eq(true))
                .limit(1).unique();

        // Surnames, one space, then given names, e.g. apellidos "A B" and nombres "C" give "A B
        // C"; setApellidosNombres builds the same string.
        perfil_persona_textview.setText(usuario.getVApellidos()+" "+usuario.getVNombres());
        perfil_documento_textview.setText(usuario.getVcCodDocumento());
        perfil_telefono_textview.setText(usuario.getVcTelefono());
        // With organization id 24 the other-description text is shown, with any other id the
        // regular description; setOrganizacion repeats this rule, so both places must change
        // together.
        perfil_organizacion_textview.setText(usuario.getInIDOrganizacion() == 24 ? usuario.getVcOtroDescOrganizacion() : usuario.getVcDescOrganizacion() );
        // Department, province and district joined by " > ", e.g. "D", "P" and "X" give "D > P >
        // X"; setUbigeo builds the same string.
        perfil_ubigeo_textview.setText(usuario.getVDepartamento()+" > "+usuario.getVProvincia()+" > "+usuario.getVDistrito());

        // Users already mapped as actors cannot edit their profile
        if(usuario.getInIDMapeoActor() > 0){
            // Hiding the block and skipping loadListener leaves the edit rows and buttons with no
            // click handler at all.
            info_layout.setVisibility(View.GONE);
        }else {
            info_layout.setVisibility(View.VISIBLE);
            loadListener();
        }
    }

    /**
     * Sends all ten edit views to onClick; each row layout and its image button share one case
     * there, so tapping either opens the same dialog.
     */
    private void loadListener(){
        persona_layout.setOnClickListener(this);
        documento_layout.setOnClickListener(this);
        telefono_layout.setOnClickListener(this);
        organizacion_layout.setOnClickListener(this);
        ubigeo_layout.setOnClickListener(this);

        persona_imagebutton.setOnClickListener(this);
        documento_imagebutton.setOnClickListener(this);
        telefono_imagebutton.setOnClickListener(this);
        organizacion_imagebutton.setOnClickListener(this);
        ubigeo_imagebutton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled, by closing the screen; the event still goes on to
        // the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Each pair of cases falls through to one dialog; every dialog is shown without a title in
        // the custom theme and made non-cancelable, so a back press or an outside touch does not
        // dismiss it.
        switch (view.getId()){
            case R.id.persona_imagebutton:
            case R.id.persona_layout:
                // The dialog starts from the values currently held in usuario; the tag passed to
                // show names the fragment in the support fragment manager.
                ApellidosNombresDialogFragment dialog1 = ApellidosNombresDialogFragment.newInstance(0,usuario.getVApellidos(),usuario.getVNombres());
                dialog1.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog1.setCancelable(false);
                dialog1.show(getSupportFragmentManager(), "ApellidosNombresDialogFragment");
                break;
            case R.id.documento_imagebutton:
            case R.id.documento_layout:
                DocumentoDialogFragment dialog2 = DocumentoDialogFragment.newInstance(0,usuario.getVcCodDocumento());
                dialog2.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog2.setCancelable(false);
                dialog2.show(getSupportFragmentManager(), "DocumentoDialogFragment");
                break;
            case R.id.telefono_imagebutton:
            case R.id.telefono_layout:
                TelefonoDialogFragment dialog3 = TelefonoDialogFragment.newInstance(0,usuario.getVcTelefono());
                dialog3.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog3.setCancelable(false);
                dialog3.show(getSupportFragmentManager(), "TelefonoDialogFragment");
                break;
            case R.id.organizacion_imagebutton:
            case R.id.organizacion_layout:
                // Passes all three organization fields, the same ones setOrganizacion later writes
                // back.
                PerfilOrganizacionDialogFragment dialog4 = PerfilOrganizacionDialogFragment.newInstance(0,usuario.getInIDOrganizacion(),usuario.getVcDescOrganizacion(),usuario.getVcOtroDescOrganizacion());
                dialog4.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog4.setCancelable(false);
                dialog4.show(getSupportFragmentManager(), "PerfilOrganizacionDialogFragment");
                break;
            case R.id.ubigeo_imagebutton:
            case R.id.ubigeo_layout:
                // setUbigeo receives a province code besides these values and stores it as well.
                UbigeoDialogFragment dialog5 = UbigeoDialogFragment.newInstance(0,usuario.getChUbigeo(),usuario.getVDepartamento(),usuario.getVProvincia(),usuario.getVDistrito());
                dialog5.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog5.setCancelable(false);
                dialog5.show(getSupportFragmentManager(), "UbigeoDialogFragment");
                break;
            case R.id.exit_button:
                finish();
                break;
        }
    }

    /**
     * The listener methods share one pattern: set fields on usuario, store the whole entity with
     * update, then rebuild only the affected text view with the same format loadUsuario uses.
     */
    @Override
    public void setApellidosNombres(String apellidos, String nombres) {
        usuario.setVNombres(nombres);
        usuario.setVApellidos(apellidos);
        // Stores the same usuario instance loaded by loadUsuario, so the row that query found is
        // the one written.
        daoSession.getUsuarioDao().update(usuario);

        perfil_persona_textview.setText(usuario.getVApellidos()+" "+usuario.getVNombres());
    }

    @Override
    public void setDocumento(String documento) {
        usuario.setVcCodDocumento(documento);
        daoSession.getUsuarioDao().update(usuario);

        perfil_documento_textview.setText(usuario.getVcCodDocumento());
    }

    @Override
    public void setTelefono(String telefono) {
        usuario.setVcTelefono(telefono);
        daoSession.getUsuarioDao().update(usuario);

        perfil_telefono_textview.setText(usuario.getVcTelefono());
    }

    @Override
    public void setUbigeo(String chUbigeo, String vDepartamento, String cCodProvincia, String vProvincia, String vDistrito) {
        usuario.setChUbigeo(chUbigeo);
        usuario.setVDepartamento(vDepartamento);
        usuario.setCCodProvincia(cCodProvincia);
        usuario.setVProvincia(vProvincia);
        usuario.setVDistrito(vDistrito);
        daoSession.getUsuarioDao().update(usuario);

        perfil_ubigeo_textview.setText(usuario.getVDepartamento()+" > "+usuario.getVProvincia()+" > "+usuario.getVDistrito());

    }

    @Override
    public void setOrganizacion(int idOrganizacion, String descOrganizacion, String otroDescOrganizacion) {
        usuario.setInIDOrganizacion(idOrganizacion);
        usuario.setVcDescOrganizacion(descOrganizacion);
        usuario.setVcOtroDescOrganizacion(otroDescOrganizacion);
        daoSession.getUsuarioDao().update(usuario);

        // Same id-24 rule as in loadUsuario, applied to the values just stored.
        perfil_organizacion_textview.setText(usuario.getInIDOrganizacion() == 24 ? usuario.getVcOtroDescOrganizacion() : usuario.getVcDescOrganizacion() );
    }
}
