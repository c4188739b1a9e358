/*
 * Edits a telephone number in a dialog pre-filled from the arguments. The builder gets an empty
 * Aceptar listener, and onResume replaces it so that a blank entry shows an error and keeps the
 * dialog open. Valid input goes to the activity or to delegate, depending on iCodFicha.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.R;

public class TelefonoDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener{

    @BindView(R.id.tilTelefono)
    TextInputLayout tilTelefono;
    @BindView(R.id.etTelefono)
    EditText etTelefono;

    private int iCodFicha;

    private String vcTelefono;

    /**
     * Receiver when iCodFicha is not 0. The caller assigns it directly.
     */
    public TelefonoDialogListener delegate;

    public static TelefonoDialogFragment newInstance(int iCodFicha, String vcTelefono){
        TelefonoDialogFragment dialogFragment = new TelefonoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        bundle.putString("vcTelefono", vcTelefono);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_telefono_dialog, null);
        ButterKnife.bind(this, view); // bind the butterknife

        // Missing keys give 0, which routes the result to the activity, and an empty pre-filled
        // number.
        if (getArguments() != null) {
            iCodFicha = getArguments().getInt("iCodFicha", 0);
            vcTelefono = getArguments().getString("vcTelefono", "");
        }

        etTelefono.setText(vcTelefono);

        // A builder listener on the positive button would always dismiss the dialog, so this one
        // only makes the button exist. The checking handler is attached in onResume.
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("Aceptar", (dialogInterface, i) -> {

                })
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The button can be fetched only after the dialog is shown, which happens in onStart,
        // before onResume.
        final AlertDialog alertDialog = (AlertDialog) getDialog();
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(evt -> {
            // An empty field is rejected, and so are spaces alone.
            if(!etTelefono.getText().toString().trim().isEmpty()) {
                etTelefono.setError(null);

                TelefonoDialogListener listener;

                // iCodFicha 0 sends to the host activity, which must then implement
                // TelefonoDialogListener, or the cast throws. Any other value sends to delegate.
                // The dialog closes either way.
                if (iCodFicha == 0) {
                    listener = (TelefonoDialogListener) getActivity();
                } else {
                    listener = delegate;
                }

                if (listener != null) {
                    // The text is sent as typed, without trimming, so "  123 " passes the check
                    // and arrives with its spaces.
                    listener.setTelefono(etTelefono.getText().toString());
                }

                dismiss();
            }else{
                etTelefono.setError("Ingrese Teléfono.");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Result contract: the entered telephone text.
     */
    public interface TelefonoDialogListener{
        void setTelefono(String cTelefono);
    }

}
