/*
 * Collects a new user's registration form and saves it as a Usuario row in the local database,
 * using the DaoSession held by the App. Organization, department, province and district are picked
 * in non-cancelable dialog fragments, and their choices come back through the listener methods
 * this activity implements. Those methods keep the chosen codes in fields. A change at a higher
 * level clears every level below it, so an old province or district never outlives a new
 * department. The register button runs validar and then registrarUsuario. A successful insert
 * returns RESULT_OK with the document number, while the up arrow and the back key return
 * RESULT_CANCELED.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.fragment.dialog.DepartamentoDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.DistritoDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.OrganizacionDialogFragment;
import pe.gob.qw.vigilancia.ui.fragment.dialog.ProvinciaDialogFragment;
import pe.gob.qw.vigilancia.util.Util;

public class RegistroActivity extends AppCompatActivity implements
        OrganizacionDialogFragment.OrganizacionDialogListener,
        DepartamentoDialogFragment.DepartamentoDialogListener,
        ProvinciaDialogFragment.ProvinciaDialogListener,
        DistritoDialogFragment.DistritoDialogListener{

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.registro_apellido_edittext) protected EditText registro_apellido_edittext;
    @BindView(R.id.registro_nombre_edittext) protected EditText registro_nombre_edittext;
    @BindView(R.id.registro_dni1_edittext) protected EditText registro_dni1_edittext;
    @BindView(R.id.registro_dni2_edittext) protected EditText registro_dni2_edittext;
    @BindView(R.id.registro_telefono_edittext) protected EditText registro_telefono_edittext;

    @BindView(R.id.registro_organizacion_edittext) protected EditText registro_organizacion_edittext;
    @BindView(R.id.registro_otro_edittext) protected EditText registro_otro_edittext;
    @BindView(R.id.registro_departamento_edittext) protected EditText registro_departamento_edittext;
    @BindView(R.id.registro_provincia_edittext) protected EditText registro_provincia_edittext;
    @BindView(R.id.registro_distrito_edittext) protected EditText registro_distrito_edittext;

    @BindView(R.id.register_button) protected Button register_button;

    /**
     * Zero means no organization is chosen. It is set only by setOrganizacion, and validar rejects
     * any value that is not positive.
     */
    private int inIDOrganizacion;
    /**
     * Stays null until setOrganizacion runs. Because validar requires a positive organization ID
     * first, registrarUsuario never stores it unset.
     */
    private String vcDescOrganizacion;
    /**
     * An empty string means this level is not chosen yet. The click handlers and validar both test
     * these codes with isEmpty, so they must never be null.
     */
    private String cCodDepartamento = "";
    private String vDepartamento = "";
    private String cCodProvincia = "";
    private String vProvincia = "";
    /**
     * Holds the district code passed to setDistrito. This is the value validar checks and
     * registrarUsuario saves.
     */
    private String chUbigeo = "";
    private String vDistrito = "";

    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        ButterKnife.bind(this);

        // The same session serves the duplicate-document query in validar and the insert in
        // registrarUsuario.
        daoSession = ((App) getApplication()).getDaoSession();

        /*PUT ACTIONBAR IN THE ACTIVITY*/
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle("Registro");
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Nothing is written unless every check in validar passes. The first failing check shows
        // its own toast and stops there.
        register_button.setOnClickListener(v -> {
            if (validar()) {
                registrarUsuario();
            }
        });


        registro_organizacion_edittext.setOnClickListener(view -> {
            // The selection is delivered to setOrganizacion. Because setCancelable(false) is used,
            // back or an outside touch cannot dismiss the dialog.
            OrganizacionDialogFragment dialog = OrganizacionDialogFragment.newInstance(0);
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
            dialog.show(getSupportFragmentManager(), "");
        });

        registro_departamento_edittext.setOnClickListener(view -> {
            DepartamentoDialogFragment dialog = DepartamentoDialogFragment.newInstance(0);
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
            dialog.show(getSupportFragmentManager(), "");
        });

        registro_provincia_edittext.setOnClickListener(view -> {
            // The province list needs the department code, so the dialog only opens after
            // setDepartamento has stored one; otherwise only a toast appears.
            if (!cCodDepartamento.isEmpty()) {
                ProvinciaDialogFragment dialog = ProvinciaDialogFragment.newInstance(0, cCodDepartamento);
                dialog.setCancelable(false);
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog.show(getSupportFragmentManager(), "");
            }else {
                Toasty.info(RegistroActivity.this, "Seleccionar Departamento", Toast.LENGTH_LONG).show();
            }
        });

        registro_distrito_edittext.setOnClickListener(view -> {
            // The district dialog is given the province code, so it can open only after
            // setProvincia has run.
            if (!cCodProvincia.isEmpty()) {
                DistritoDialogFragment dialog = DistritoDialogFragment.newInstance(0, cCodProvincia);
                dialog.setCancelable(false);
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
                dialog.show(getSupportFragmentManager(), "");
            }else {
                Toasty.info(RegistroActivity.this, "Seleccionar Departamento", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Names and the free-text organization are trimmed and uppercased, so "  juan " is stored as
     * "JUAN". The document number and phone are only trimmed. Several IDs are fixed at 0 and the
     * session flag is false. The second document field is only for confirmation in validar and is
     * not stored.
     */
    private void registrarUsuario() {
        Usuario usuario = new Usuario();
        usuario.setInIDMapeoActor(0);
        usuario.setInTipoMapeo(0);
        usuario.setICodPersona(0);
        usuario.setVNombres(registro_nombre_edittext.getText().toString().trim().toUpperCase());
        usuario.setVApellidos(registro_apellido_edittext.getText().toString().trim().toUpperCase());
        usuario.setInIDOrganizacion(inIDOrganizacion);
        usuario.setVcDescOrganizacion(vcDescOrganizacion);
        usuario.setVcOtroDescOrganizacion(registro_otro_edittext.getText().toString().trim().toUpperCase());
        usuario.setVcCodDocumento(registro_dni1_edittext.getText().toString().trim());
        usuario.setChUbigeo(chUbigeo);
        usuario.setVDepartamento(vDepartamento);
        usuario.setCCodProvincia(cCodProvincia);
        usuario.setVProvincia(vProvincia);
        usuario.setVDistrito(vDistrito);
        usuario.setICodUnidad(0);
        usuario.setVcTelefono(registro_telefono_edittext.getText().toString().trim());
        // The registration time is stored as a text timestamp in the given pattern, for example
        // 2000-01-31 14:05:09.
        usuario.setDtFechaSistema(Util.getDate("yyyy-MM-dd HH:mm:ss"));
        usuario.setBiSesion(false);
        // The insert returns the new row ID, and any value above zero is taken as success.
        if (daoSession.insert(usuario) > 0) {
            /*SEND BACK REGISTERED DATA*/
            Intent data = new Intent();
            // The caller can read the registered document number from the result under the key
            // "vcCodDocumento".
            data.putExtra("vcCodDocumento", registro_dni1_edittext.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        }else {
            Toasty.error(RegistroActivity.this, "Ocurrio un error registrando sus datos", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the checks in a fixed order and returns false at the first failure. Free-text fields
     * also get focus, while dialog-picked fields only get a toast. The order matters: the match
     * test assumes both document fields are filled, and the duplicate query runs only on an
     * otherwise valid form. For example, "12345678" against "12345679" fails at the match check
     * and moves focus to the first document field.
     */
    private boolean validar() {
        if (registro_nombre_edittext.getText().toString().trim().isEmpty()) {
            Toasty.error(RegistroActivity.this, "Por favor, digite su nombre.", Toast.LENGTH_SHORT).show();
            registro_nombre_edittext.requestFocus();
            return false;
        }

        if (registro_apellido_edittext.getText().toString().trim().isEmpty()) {
            Toasty.error(RegistroActivity.this, "Por favor, digite sus apellidos.", Toast.LENGTH_LONG).show();
            registro_apellido_edittext.requestFocus();
            return false;
        }

        if (registro_dni1_edittext.getText().toString().trim().isEmpty()) {
            Toasty.error(RegistroActivity.this, "Digite el número de su Documento de Identidad.", Toast.LENGTH_LONG).show();
            registro_dni1_edittext.requestFocus();
            return false;
        }

        if (registro_dni2_edittext.getText().toString().trim().isEmpty()) {
            Toasty.error(RegistroActivity.this, "Repita el número de su Documento de Identidad.", Toast.LENGTH_LONG).show();
            registro_dni2_edittext.requestFocus();
            return false;
        }

        if (registro_telefono_edittext.getText().toString().trim().isEmpty()) {
            Toasty.error(RegistroActivity.this, "Digite su número telefónico de contacto.", Toast.LENGTH_LONG).show();
            registro_telefono_edittext.requestFocus();
            return false;
        }

        if (!registro_dni1_edittext.getText().toString().trim().equals(registro_dni2_edittext.getText().toString().trim())) {
            Toasty.error(RegistroActivity.this, "Los números de DNI que ha digitado son diferentes.", Toast.LENGTH_LONG).show();
            registro_dni1_edittext.requestFocus();
            return false;
        }

        // The organization, department, province and district fields are filled only from dialogs,
        // so these checks show a toast without moving focus.
        if (inIDOrganizacion <= 0) {
            Toasty.error(RegistroActivity.this, "Seleccione la organización a la que pertenece.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // ID 24 is the only organization that shows the free-text field in setOrganizacion, so
        // only that ID requires it to be filled.
        if (inIDOrganizacion == 24) {
            if (registro_otro_edittext.getText().toString().trim().isEmpty()) {
                Toasty.error(RegistroActivity.this, "Especifique la organización a la que pertenece.", Toast.LENGTH_LONG).show();
                registro_otro_edittext.requestFocus();
                return false;
            }
        }

        // These run from top to bottom of the hierarchy. Because of the clearing in
        // setDepartamento and setProvincia, a missing level is reported at the highest level that
        // is still empty.
        if (cCodDepartamento.isEmpty()) {
            Toasty.error(RegistroActivity.this, "Seleccione el departamento donde realiza las actividades de Vigilancia.", Toast.LENGTH_LONG).show();
            return false;
        }

        if (cCodProvincia.isEmpty()) {
            Toasty.error(RegistroActivity.this, "Seleccione el departamento donde realiza las actividades de Vigilancia.", Toast.LENGTH_LONG).show();
            return false;
        }

        if (chUbigeo.isEmpty()) {
            Toasty.error(RegistroActivity.this, "Seleccione el departamento donde realiza las actividades de Vigilancia.", Toast.LENGTH_LONG).show();
            return false;
        }

        // Counts stored users whose document number equals the trimmed input. That is the same
        // trimmed form registrarUsuario saves, so any existing match blocks a second registration.
        if (daoSession.getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.VcCodDocumento.eq(registro_dni1_edittext.getText().toString().trim())).count()>0) {
            Toasty.warning(RegistroActivity.this, "El DNI ingresado ya se encuentra registrado.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow cancels the form and sends RESULT_CANCELED with an empty intent.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setOrganizacion(int inIDOrganizacion, String vcDescOrganizacion) {
        // A positive ID sets the selection, and only ID 24 shows the free-text field. Anything
        // else resets to the placeholder and hides and clears the free-text field.
        if (inIDOrganizacion > 0) {
            this.inIDOrganizacion = inIDOrganizacion;
            this.vcDescOrganizacion = vcDescOrganizacion;
            registro_organizacion_edittext.setText(vcDescOrganizacion);
            if (inIDOrganizacion == 24) {
                registro_otro_edittext.setVisibility(View.VISIBLE);
                // The text is cleared each time ID 24 is picked, so an entry from an earlier
                // selection does not carry over.
                registro_otro_edittext.setText("");
                registro_otro_edittext.requestFocus();
            }else {
                registro_otro_edittext.setVisibility(View.GONE);
                registro_otro_edittext.setText("");
            }
        }else {
            // Returning to zero makes validar reject the form again until a positive ID is chosen.
            this.inIDOrganizacion = 0;
            this.vcDescOrganizacion = "";
            registro_organizacion_edittext.setText("Organización");
            registro_otro_edittext.setVisibility(View.GONE);
            registro_otro_edittext.setText("");
        }
    }


    @Override
    public void setDepartamento(String cCodDepartamento, String vDepartamento) {
        // Choosing a department clears the province and district codes and puts the placeholder
        // text back. For example, picking a new department after a full selection empties
        // cCodProvincia and chUbigeo, so both must be chosen again before validar passes.
        this.cCodDepartamento = cCodDepartamento;
        this.vDepartamento = vDepartamento;
        registro_departamento_edittext.setText(vDepartamento);

        cCodProvincia = "";
        vProvincia = "";
        registro_provincia_edittext.setText("Provincia");

        chUbigeo = "";
        vDistrito = "";
        registro_distrito_edittext.setText("Distrito");
    }

    @Override
    public void setProvincia(String cCodProvincia, String vProvincia) {
        // A new province clears only the district, because the district list depends on this code.
        this.cCodProvincia = cCodProvincia;
        this.vProvincia = vProvincia;
        registro_provincia_edittext.setText(vProvincia);

        chUbigeo = "";
        vDistrito = "";
        registro_distrito_edittext.setText("Distrito");
    }

    @Override
    public void setDistrito(String cCodDistrito, String vDistrito) {
        // The district code is stored as chUbigeo and is the last of the three codes validar
        // requires.
        this.chUbigeo = cCodDistrito;
        this.vDistrito = vDistrito;
        registro_distrito_edittext.setText(vDistrito);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Like the up arrow, the back key reports RESULT_CANCELED before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
