/*
 * Shows a dialog where the user picks a department, then a province, then a district, each chosen
 * in its own child dialog that reports back through setDepartamento, setProvincia and setDistrito.
 * The codes picked so far live in cCodDepartamento, cCodProvincia and chUbigeo. Choosing a higher
 * level clears every level below it, so the three codes always belong together. Each level's
 * picker opens only once the level above has a code. The Aceptar button is rewired in onResume to
 * check the three codes in order and, when all are set, pass the selection to a
 * UbigeoDialogListener and close.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import pe.gob.qw.vigilancia.R;

public class UbigeoDialogFragment extends DialogFragment
        implements AdapterView.OnItemSelectedListener,
        DepartamentoDialogFragment.DepartamentoDialogListener,
        ProvinciaDialogFragment.ProvinciaDialogListener,
        DistritoDialogFragment.DistritoDialogListener
{
    @BindView(R.id.tvDepartamento)
    TextView tvDepartamento;
    @BindView(R.id.tvProvincia)
    TextView tvProvincia;
    @BindView(R.id.tvDistrito)
    TextView tvDistrito;

    /**
     * Set by the code that shows this dialog; newInstance does not set it.
     */
    public UbigeoDialogListener delegate;

    private int iCodFicha;
    /**
     * Holds the district code once setDistrito runs; Aceptar checks it last and sends it as the
     * first argument.
     */
    private String chUbigeo;
    private String vDepartamento;
    private String vProvincia;
    private String vDistrito;

    /**
     * These codes start empty even when names arrive in the arguments, so Aceptar stays blocked
     * until the user picks a department and a province in this dialog.
     */
    private String cCodDepartamento = "";
    private String cCodProvincia = "";

    public UbigeoDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Every value goes into the arguments Bundle so the system can recreate the fragment with the
     * same values, which constructor parameters would not survive.
     */
    public static UbigeoDialogFragment newInstance(int iCodFicha, String chUbigeo,
                                                   String vDepartamento, String vProvincia,
                                                   String vDistrito)
    {
        UbigeoDialogFragment f = new UbigeoDialogFragment();
        Bundle b = new Bundle();
        b.putInt("iCodFicha", iCodFicha);
        b.putString("chUbigeo", chUbigeo);
        b.putString("vDepartamento", vDepartamento);
        b.putString("vProvincia", vProvincia);
        b.putString("vDistrito", vDistrito);
        f.setArguments(b);
        return f;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ubigeo_dialog, null);
        ButterKnife.bind(this, view);

        // Without arguments the string fields stay null and the three labels show empty.
        if (getArguments() != null)
        {
            iCodFicha = getArguments().getInt("iCodFicha", 0);
            chUbigeo = getArguments().getString("chUbigeo", "");
            vDepartamento = getArguments().getString("vDepartamento", "");
            vProvincia = getArguments().getString("vProvincia", "");
            vDistrito = getArguments().getString("vDistrito", "");
        }

        tvDepartamento.setText(vDepartamento);
        tvProvincia.setText(vProvincia);
        tvDistrito.setText(vDistrito);

        tvDepartamento.setOnClickListener(v -> {
                DepartamentoDialogFragment departamentoDialog = DepartamentoDialogFragment.newInstance(1);
                // The child is not cancelable, so back or an outside touch does not close it; only
                // its own actions do.
                departamentoDialog.setCancelable(false);
                departamentoDialog.delegate = UbigeoDialogFragment.this;
                departamentoDialog.setStyle(STYLE_NO_TITLE, R.style.theme_custom_dialog);
                departamentoDialog.show(getFragmentManager(), "");
        });

        tvProvincia.setOnClickListener(v -> {
                // The province picker needs the department code, which is passed to the child;
                // with no code, a toast asks for a department instead.
                if (!cCodDepartamento.isEmpty())
                {
                    ProvinciaDialogFragment provinciaDialog = ProvinciaDialogFragment.newInstance(1, cCodDepartamento);
                    provinciaDialog.setCancelable(false);
                    provinciaDialog.delegate = UbigeoDialogFragment.this;
                    provinciaDialog.setStyle(STYLE_NO_TITLE, R.style.theme_custom_dialog);
                    provinciaDialog.show(getFragmentManager(), "");
                }
                else
                {
                    Toasty.info(getActivity(), "Seleccionar Departamento", Toast.LENGTH_LONG).show();
                }
        });

        tvDistrito.setOnClickListener(v -> {
                // Same gate one level down: the district picker opens only when a province code is
                // set, and the province code is passed to it.
                if (!cCodProvincia.isEmpty())
                {
                    DistritoDialogFragment distritoDialog = DistritoDialogFragment.newInstance(1, cCodProvincia);
                    distritoDialog.setCancelable(false);
                    distritoDialog.delegate = UbigeoDialogFragment.this;
                    distritoDialog.setStyle(STYLE_NO_TITLE, R.style.theme_custom_dialog);
                    distritoDialog.show(getFragmentManager(), "");
                }
                else
                {
                    Toasty.info(getActivity(), "Seleccionar Departamento", Toast.LENGTH_LONG).show();
                }
        });

        // The positive button gets an empty listener here; its real handler is attached in
        // onResume.
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar",
                        (DialogInterface dialog, int id) ->
                        {
                            dialog.dismiss();
                        }
                )
                .setPositiveButton("Aceptar", (DialogInterface dialog, int id) -> { })
                .setView(view)
                .create();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * Resets the province and district codes and names and restores the placeholder texts.
     * Example: with department A, province P and district D chosen, choosing department B empties
     * cCodProvincia and chUbigeo, so Aceptar then stops at the province check.
     */
    @Override
    public void setDepartamento(String cCodDepartamento, String vDepartamento)
    {
        this.cCodDepartamento = cCodDepartamento;
        this.vDepartamento = vDepartamento;
        tvDepartamento.setText(vDepartamento);

        cCodProvincia = "";
        this.vProvincia = "";
        tvProvincia.setText("Provincia");
        chUbigeo = "";
        this.vDistrito = "";
        tvDistrito.setText("Distrito");
    }

    /**
     * Clears only the district and keeps the department.
     */
    @Override
    public void setProvincia(String cCodProvincia, String vProvincia)
    {
        this.cCodProvincia = cCodProvincia;
        this.vProvincia = vProvincia;
        tvProvincia.setText(vProvincia);

        chUbigeo = "";
        this.vDistrito = "";
        tvDistrito.setText("Distrito");
    }

    /**
     * Last level, so there is nothing below it to clear.
     */
    @Override
    public void setDistrito(String chUbigeo, String vDistrito)
    {
        this.chUbigeo = chUbigeo;
        this.vDistrito = vDistrito;
        tvDistrito.setText(vDistrito);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AlertDialog alertDialog = (AlertDialog) getDialog();
        // A builder listener lets AlertDialog dismiss on any click, while replacing the button's
        // own click listener keeps the dialog open when a check fails. The button exists only
        // after the dialog is shown, which has happened by onResume.
        alertDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The checks run department, province, district, and the first empty code shows its
            // own error toast.
            if (!cCodDepartamento.equals(""))
            {
                if (!cCodProvincia.equals(""))
                {
                    if (!chUbigeo.equals(""))
                    {
                        // The result goes to the host activity when iCodFicha is 0. That
                        // activity must implement UbigeoDialogListener or the cast throws
                        // ClassCastException. Any other iCodFicha goes to delegate, and without
                        // one nothing is called and the dialog is not dismissed.
                        UbigeoDialogListener listener = iCodFicha == 0 ? (UbigeoDialogListener) getActivity() : delegate;
                        if (listener != null) {
                            // Sends the district code, the three names and the province code; the
                            // department code is not passed.
                            listener.setUbigeo(chUbigeo, vDepartamento, cCodProvincia, vProvincia, vDistrito);
                            dismiss();
                        }
                    }
                    else
                    {
                        Toasty.error(getActivity(), "Seleccione el distrito", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toasty.error(getActivity(), "Seleccione la provincia", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toasty.error(getActivity(), "Seleccione el departamento", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Callback that receives the confirmed selection when Aceptar passes all checks.
     */
    public interface UbigeoDialogListener
    {
        void setUbigeo(String chUbigeo, String vDepartamento, String cCodProvincia, String vProvincia, String vDistrito);
    }
}
