/*
 * Shows an organization-profile dialog: a tappable label holds the chosen organization, and a
 * free-text field appears only while the organization id is 24. Tapping the label opens
 * OrganizacionDialogFragment with this fragment as its delegate, and picks made there come back
 * through setOrganizacion(int, String), which also resets the free text. onResume rewires the
 * Aceptar button so that it checks the current id and text before it reports them and closes the
 * dialog. The id, description and free text are fields shared by the creation code, the text
 * watcher, the picker callback and the button handler.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import pe.gob.qw.vigilancia.R;

public class PerfilOrganizacionDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener, OrganizacionDialogFragment.OrganizacionDialogListener{

    @BindView(R.id.tvOrganizacion)
    TextView tvOrganizacion;
    @BindView(R.id.tilOrganizacionOtro)
    TextInputLayout tilOrganizacionOtro;
    @BindView(R.id.etOrganizacionOtro)
    EditText etOrganizacionOtro;

    private int iCodFicha;

    private String vcDescOrganizacion;

    private int inIDOrganizacion;

    private String vcOtroDescOrganizacion;

    /**
     * Receiver when iCodFicha is not 0. The caller assigns it directly rather than through the
     * arguments bundle, so a fragment rebuilt from its arguments alone starts with it null.
     */
    public OrganizacionDialogListener delegate;

    public static PerfilOrganizacionDialogFragment newInstance(int iCodFicha, int inIDOrganizacion, String vcDescOrganizacion, String vcOtroDescOrganizacion){
        PerfilOrganizacionDialogFragment dialogFragment = new PerfilOrganizacionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        bundle.putInt("inIDOrganizacion", inIDOrganizacion);
        bundle.putString("vcDescOrganizacion", vcDescOrganizacion);
        bundle.putString("vcOtroDescOrganizacion", vcOtroDescOrganizacion);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_organizacion_dialog, null);
        ButterKnife.bind(this, view); // bind the butterknife

        // Missing keys fall back to 0 and the empty string. An id of 0 later blocks Aceptar until
        // something is picked.
        if (getArguments() != null) {
            iCodFicha = getArguments().getInt("iCodFicha", 0);
            inIDOrganizacion = getArguments().getInt("inIDOrganizacion", 0);
            vcDescOrganizacion = getArguments().getString("vcDescOrganizacion", "");
            vcOtroDescOrganizacion = getArguments().getString("vcOtroDescOrganizacion", "");
        }

        tvOrganizacion.setText(vcDescOrganizacion);
        etOrganizacionOtro.setText(vcOtroDescOrganizacion);

        if(inIDOrganizacion==24){
            tilOrganizacionOtro.setVisibility(View.VISIBLE);
        }else {
            tilOrganizacionOtro.setVisibility(View.GONE);
        }

        tvOrganizacion.setOnClickListener(evt->{
            // Opens the picker with argument 1 and this fragment as its delegate. This class
            // implements the picker's listener through setOrganizacion(int, String).
            OrganizacionDialogFragment organizacionDialogFragment=OrganizacionDialogFragment.newInstance(1);
            organizacionDialogFragment.setCancelable(false);
            organizacionDialogFragment.delegate=this;
            organizacionDialogFragment.setStyle(STYLE_NO_TITLE, R.style.theme_custom_dialog);
            organizacionDialogFragment.show(getFragmentManager(), "");
        });

        etOrganizacionOtro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors every edit into the field so that the Aceptar handler checks and sends
                // the latest text. The watcher is added after the initial setText, so that first
                // fill does not pass through it.
                vcOtroDescOrganizacion = s.toString();
            }
        });

        // The empty Aceptar listener only makes the button exist. A builder listener always
        // dismisses the dialog, so the real handler is installed in onResume, where it replaces
        // this one and can keep the dialog open.
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("Aceptar", (dialogInterface, i) -> {

                })
                .setView(view)
                .create();
    }

    /**
     * Callback from the organization picker. Every pick clears the free text, so text typed for
     * one organization is never sent with another. Picking id 24 shows and focuses the empty
     * field, and any other id hides it.
     */
    @Override
    public void setOrganizacion(int inIDOrganizacion, String vcDescOrganizacion) {

        this.inIDOrganizacion=inIDOrganizacion;
        this.vcDescOrganizacion = vcDescOrganizacion;
        tvOrganizacion.setText(vcDescOrganizacion);

        this.vcOtroDescOrganizacion = "";
        etOrganizacionOtro.setText("");

        if(inIDOrganizacion==24){
            tilOrganizacionOtro.setVisibility(View.VISIBLE);
            etOrganizacionOtro.requestFocus();
        }else {
            tilOrganizacionOtro.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The button is fetched here because the dialog builds its buttons only when shown.
        // DialogFragment shows it in onStart, before onResume, and each resume sets the same
        // handler again.
        final AlertDialog alertDialog = (AlertDialog) getDialog();
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(evt -> {

            etOrganizacionOtro.setError(null);

            // An id of 0 means nothing has been picked yet. A toast appears and the dialog stays
            // open.
            if(inIDOrganizacion==0) {
                Toasty.error(getActivity(), "Seleccione la Organización o Institución a la cual pertenece.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Id 24 also needs non-blank free text. Spaces alone fail, and the error is shown on
            // the field.
            if(inIDOrganizacion==24 && vcOtroDescOrganizacion.trim().equals("")){
                etOrganizacionOtro.setError("Digite la Organización o Institución a la cual pertenece.");
                return;
            }

            PerfilOrganizacionDialogFragment.OrganizacionDialogListener listener;

            // iCodFicha 0 delivers to the host activity, which must then implement
            // OrganizacionDialogListener, or the cast throws ClassCastException. Any other value
            // delivers to delegate, and without one the dialog stays open after Aceptar.
            if(iCodFicha==0) {
                listener = (PerfilOrganizacionDialogFragment.OrganizacionDialogListener) getActivity();
            }else {
                listener = delegate;
            }

            if(listener!=null){

                // The free text is sent upper-cased and untrimmed, so " abc " arrives as " ABC ".
                listener.setOrganizacion(inIDOrganizacion, vcDescOrganizacion, vcOtroDescOrganizacion.toUpperCase());
                dismiss();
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

    public interface OrganizacionDialogListener{
        void setOrganizacion(int inIDOrganizacion, String vcDescOrganizacion, String vcOtroDescOrganizacion);
    }

}
