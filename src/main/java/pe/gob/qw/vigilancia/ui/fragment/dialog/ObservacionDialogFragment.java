/*
 * Shows a one-field observation dialog that stays open until the text holds something other than
 * spaces. The positive button gets an empty handler in onCreateDialog and its real click listener
 * in onResume, which validates the text, hands it to a listener and dismisses.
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
 * Collects a non-empty observation and passes it to the host activity when iCodFicha is 0, and
 * to delegate otherwise.
 */
public class ObservacionDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.tilObservacion) TextInputLayout tilObservacion;
    @BindView(R.id.etObservacion) EditText etObservacion;

    public ObservacionDialogListener delegate;
    /**
     * Stays 0 when no arguments are present, which routes the text to the host activity.
     */
    private int iCodFicha;

    public ObservacionDialogFragment(){}

    public static ObservacionDialogFragment newInstance(int iCodFicha){
        ObservacionDialogFragment observacionDialogFragment = new ObservacionDialogFragment();
        Bundle args = new Bundle();
        args.putInt("iCodFicha", iCodFicha);
        observacionDialogFragment.setArguments(args);
        return observacionDialogFragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.fragment_observacion_dialog, null);
        ButterKnife.bind(this, layout);

        if(getArguments()!=null){
            iCodFicha = getArguments().getInt("iCodFicha",0);
        }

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
        // Listening on the Button directly skips AlertDialog's dismiss-on-click, so a rejected
        // entry leaves the dialog open with the error shown.
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            // An empty string is rejected, and so is text made only of spaces.
            if(etObservacion.getText().toString().trim().isEmpty()) {
                etObservacion.setError("Ingrese observación.");
                return;
            }
            etObservacion.setError(null);

            // When iCodFicha is 0, the cast throws ClassCastException if the activity does not
            // implement ObservacionDialogListener.
            ObservacionDialogListener listener = delegate;
            if(iCodFicha == 0) listener = (ObservacionDialogListener) getActivity();
            // The trim is used only for the check, and the text is passed on untrimmed: "  ok "
            // arrives with its spaces.
            if(listener != null) listener.setObservacion(etObservacion.getText().toString());

            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface ObservacionDialogListener {
        void setObservacion(String cObservacion);
    }

    /**
     * These callbacks come from the implemented spinner interface and do nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
