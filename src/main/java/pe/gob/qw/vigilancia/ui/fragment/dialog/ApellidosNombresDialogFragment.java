/*
 * Dialog that asks for surnames and given names, prefilled from its arguments. The positive
 * button's own listener is replaced in onResume, so that a failed check shows a field error and
 * leaves the dialog open instead of closing it. When both fields are non-blank, the trimmed
 * upper-case values go to the activity when iCodFicha is 0, or otherwise to the delegate field,
 * and the dialog closes.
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
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.qw.vigilancia.R;

public class ApellidosNombresDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener {

    private int iCodFicha;
    private String vApellidos;
    private String vNombres;
    @BindView(R.id.tilApellidos)
    TextInputLayout tilApellidos;
    @BindView(R.id.etApellidos)
    EditText etApellidos;
    @BindView(R.id.tilNombres)
    TextInputLayout tilNombres;
    @BindView(R.id.etNombres)
    EditText etNombres;
    /**
     * Set by the caller after newInstance; it receives the result only when iCodFicha is not 0.
     */
    public ApellidosNombresDialogListener delegate;

    public static ApellidosNombresDialogFragment newInstance(int iCodFicha, String apellidos, String nombres) {
        ApellidosNombresDialogFragment dialogFragment = new ApellidosNombresDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        bundle.putString("vApellidos", apellidos);
        bundle.putString("vNombres", nombres);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container when setView
        // adds it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_apellidos_nombres_dialog, null);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // When a key is missing, iCodFicha falls back to 0 and the names fall back to empty
            // fields.
            iCodFicha = getArguments().getInt("iCodFicha", 0);
            vApellidos = getArguments().getString("vApellidos", "");
            vNombres = getArguments().getString("vNombres", "");
        }

        //Configura componentes
        etApellidos.setText(vApellidos);
        etNombres.setText(vNombres);

        // The positive button is created with an empty handler. The real check is attached in
        // onResume, which replaces the default behaviour of closing on click.
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Aceptar", (dialog, which) -> {
                })
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The AlertDialog creates its buttons only once it is shown, so getButton is reached here
        // rather than in onCreateDialog.
        AlertDialog dialog = (AlertDialog) getDialog();
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(v -> {
            // The check uses the trimmed text, so spaces alone are refused like an empty field.
            if (!etApellidos.getText().toString().trim().isEmpty()) {
                ApellidosNombresDialogListener listener = delegate;
                //Remover el error de etApellidos
                etApellidos.setError(null);
                // The surname error is cleared before the names are checked, so only the field
                // that currently fails shows an error.
                if (!etNombres.getText().toString().trim().isEmpty()) {
                    // iCodFicha 0 delivers the result to the activity, which must implement the
                    // listener or the cast throws. Any other value delivers it to delegate.
                    if (iCodFicha == 0) listener = (ApellidosNombresDialogListener) getActivity();

                    //Envía los datos al listener
                    if (listener != null) {
                        // Both values are trimmed and upper-cased before delivery; for example "
                        // perez " is sent as "PEREZ".
                        listener.setApellidosNombres(etApellidos.getText().toString().trim().toUpperCase(), etNombres.getText().toString().trim().toUpperCase());
                    }

                    //Cierra Dialog
                    dismiss();
                } else {
                    //Mostrar error de etNombres
                    etNombres.setError("Ingrese nombres.");
                }
            } else {
                //Mostrar error de etApellidos
                etApellidos.setError("Ingrese apellidos.");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public interface ApellidosNombresDialogListener {
        void setApellidosNombres(String apellidos, String nombres);
    }
}
