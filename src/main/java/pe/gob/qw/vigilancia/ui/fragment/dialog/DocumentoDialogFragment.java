/*
 * Shows a two-field DNI dialog, prefilled from an argument, and keeps it open until the input
 * passes validation. onCreateDialog builds the dialog with a no-op positive button. onResume then
 * replaces that button's click listener, so a failed check leaves the dialog showing with an error
 * on the field at fault. Only when every check passes is the number handed to a listener and the
 * dialog dismissed.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.R;

/**
 * Asks for a DNI twice. The number is passed on only when both entries are eight characters long
 * and equal, to the host activity when iCodFicha is 0 and to delegate otherwise.
 */
public class DocumentoDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.tilDNI) TextInputLayout tilDNI;
    @BindView(R.id.etDNI) EditText etDNI;
    @BindView(R.id.tilRepetirDNI) TextInputLayout tilRepetirDNI;
    @BindView(R.id.etRepetirDNI) EditText etRepetirDNI;

    public DocumentoDialogListener delegate;
    /**
     * Stays 0 when no arguments are set, which routes the result to the host activity.
     */
    private int iCodFicha;
    private String cCodDocumento;

    public DocumentoDialogFragment(){}

    public static DocumentoDialogFragment newInstance(int iCodFicha, String cCodDocumento){
        DocumentoDialogFragment documentoDialogFragment = new DocumentoDialogFragment();
        Bundle args = new Bundle();
        args.putInt("iCodFicha", iCodFicha);
        args.putString("cCodDocumento", cCodDocumento);
        documentoDialogFragment.setArguments(args);
        return documentoDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.fragment_documento_dialog, null);
        ButterKnife.bind(this, layout);

        if(getArguments()!=null){
            iCodFicha = getArguments().getInt("iCodFicha",0);
            cCodDocumento = getArguments().getString("cCodDocumento","");
        }

        // Only the first field is filled from the argument; the repeat field is not set here, so
        // the user has to retype the number.
        etDNI.setText(cCodDocumento);

        return new AlertDialog.Builder(getActivity(),R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Aceptar", (dialog, which) -> {})
                .setView(layout)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        AlertDialog alertDialog = (AlertDialog) getDialog();
        // Setting the listener on the Button itself bypasses AlertDialog's automatic dismiss, so
        // an early return keeps the dialog open. Each resume replaces the previous listener rather
        // than adding another.
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            // Checks run in this order and stop at the first failure: first field empty, first
            // field not exactly eight characters, repeat empty, repeat not eight characters, then
            // mismatch. The length counts characters, so "1234567" fails with "DNI inválido",
            // while "12345678" against "12345679" fails only at the comparison.
            if(etDNI.getText().toString().isEmpty()) {
                etDNI.setError("Ingrese DNI.");
                return;
            }
            // Each check that passes clears any error it set on an earlier click.
            etDNI.setError(null);

            if(etDNI.getText().toString().length() != 8) {
                etDNI.setError("DNI inválido");
                return;
            }
            etDNI.setError(null);

            if(etRepetirDNI.getText().toString().isEmpty()) {
                etRepetirDNI.setError("Repetir DNI.");
                return;
            }
            etRepetirDNI.setError(null);

            if(etRepetirDNI.getText().toString().length() != 8) {
                etRepetirDNI.setError("DNI inválido.");
                return;
            }
            etRepetirDNI.setError(null);

            if(!etDNI.getText().toString().equals(etRepetirDNI.getText().toString())){
                etRepetirDNI.setError("Los números de DNI digitados no coinciden.");
                return;
            }
            etRepetirDNI.setError(null);

            // delegate is read at click time, so it can be assigned any time before the user
            // confirms. When iCodFicha is 0, the cast throws ClassCastException if the activity
            // does not implement DocumentoDialogListener.
            DocumentoDialogListener listener = delegate;
            // Other iCodFicha values go to delegate, and the dialog closes either way.
            if(iCodFicha == 0) listener = (DocumentoDialogListener) getActivity();
            if(listener != null) listener.setDocumento(etDNI.getText().toString());

            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface DocumentoDialogListener {
        void setDocumento(String cCodDocumento);
    }

    /**
     * These spinner callbacks come from the implemented interface and do nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
