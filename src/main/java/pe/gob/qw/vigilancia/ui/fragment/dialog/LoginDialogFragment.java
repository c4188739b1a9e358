/*
 * Asks for a DNI, sends it as a login request through DescargaNetwork, then reports the outcome to
 * the host activity and closes. The button calls login, which makes this fragment the network
 * object's delegate before posting, so the answer returns through resultLogin. The other IDescarga
 * callbacks are left empty, and the dialog dismisses after any login result, successful or not.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.network.DescargaNetwork;
import pe.gob.qw.vigilancia.network.IDescarga;

public class LoginDialogFragment extends DialogFragment implements IDescarga {

    private DaoSession daoSession;
    /**
     * 0 reports to the host activity and hides the negative button; other values close the dialog
     * without reporting.
     */
    private int iCodFicha;
    @BindView(R.id.dialog_dni_edittext) EditText dialog_dni_edittext;
    @BindView(R.id.dialog_login_button) Button dialog_login_button;

    public static LoginDialogFragment newInstance(int iCodFicha) {
        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        Bundle args = new Bundle();
        args.putInt("iCodFicha", iCodFicha);
        loginDialogFragment.setArguments(args);
        return loginDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.fragment_dialog_login, null);
        ButterKnife.bind(this, layout);

        daoSession = ((App) getActivity().getApplication()).getDaoSession();
        iCodFicha = getArguments().getInt("iCodFicha");

        // The login button sits inside the custom layout, not in the dialog's button bar, so a
        // click does not dismiss the dialog on its own.
        dialog_login_button.setOnClickListener( (view) -> login() );

        return new AlertDialog.Builder(getActivity(),R.style.theme_alert_dialog)
                .setView(layout)
                .create();
    }

    private void login(){
        DescargaNetwork descargaNetwork = DescargaNetwork.getInstance();
        // The delegate is set before the request so that resultLogin reaches this fragment. It
        // replaces any delegate assigned earlier on the same instance, and the field's text is
        // passed unchanged.
        descargaNetwork.delegate = this;
        descargaNetwork.postLogin(daoSession, dialog_dni_edittext.getText().toString());
    }

    @Override
    public void resultLogin(boolean success, String message, Usuario usuario) {
        LoginDialogListener listener = null;
        if(iCodFicha == 0) listener = (LoginDialogListener) getActivity();
        if(listener != null) listener.setLoginResult(success, usuario);
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reads the argument again instead of the iCodFicha field; both hold the same value
        // once onCreateDialog has run. It runs after the dialog exists, so getButton can be used.
        if(getArguments().getInt("iCodFicha", 0) == 0){
            AlertDialog alertDialog = (AlertDialog) getDialog();
            Button button = alertDialog.getButton(Dialog.BUTTON_NEGATIVE);
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getData(ProgressDialog progressDialog) {

    }

    /**
     * These IDescarga callbacks are empty, since this dialog only starts the login request.
     */
    @Override
    public void resultOrganizaciones(boolean success, String message) {

    }

    @Override
    public void resultColegios(boolean success, String message, Usuario usuario) {

    }

    @Override
    public void resultUbigeo(boolean success, String message) {

    }

    @Override
    public void resultFicha(boolean success, String message) {

    }

    public interface LoginDialogListener {
        void setLoginResult(boolean success, Usuario usuario);
    }
}
