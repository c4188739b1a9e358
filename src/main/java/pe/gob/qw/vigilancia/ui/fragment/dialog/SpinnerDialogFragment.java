/*
 * Shows a titled list of text options and reports the tapped one, together with the question
 * position it was opened for and its index. Everything it displays comes from the arguments
 * bundle, and the result goes to spinnerDialogListener, which the caller sets directly.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.CustomSpinnerAdapter;

public class SpinnerDialogFragment extends DialogFragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tituloTextView) TextView tituloTextView;
    /**
     * The caller sets this directly, not through the arguments, so a fragment rebuilt from its
     * arguments alone starts with it null. While it is null, tapping an option does nothing and
     * the dialog stays open.
     */
    public SpinnerDialogListener spinnerDialogListener;
    private int posicionPregunta;
    private String name;
    private String description;
    private CustomSpinnerAdapter adapter;

    private List<String> opcionesSpinner = new ArrayList<>();

    public static SpinnerDialogFragment newInstance(int posicionPregunta, String name, String description, ArrayList<String> opcionesSpinner) {
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("posicionPregunta", posicionPregunta);
        bundle.putString("name", name);
        bundle.putString("description", description);
        bundle.putStringArrayList("opcionesSpinner", opcionesSpinner);

        spinnerDialogFragment.setArguments(bundle);

        return spinnerDialogFragment;
    }

    // overiding the function of dialog fragment
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_spinner, null);
        ButterKnife.bind(this, view); // bind the butterknife

        if (getArguments() != null) {
            // Missing keys give 0 for the position and null for the strings and for the option
            // list.
            posicionPregunta = getArguments().getInt("posicionPregunta");
            name = getArguments().getString("name");
            description = getArguments().getString("description");
            opcionesSpinner = getArguments().getStringArrayList("opcionesSpinner");
        }

        // append adds the name after any text the layout already puts in the title view, instead
        // of replacing it.
        tituloTextView.append(name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        adapter = new CustomSpinnerAdapter(getContext(), opcionesSpinner);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((position, v) -> {
            if (spinnerDialogListener != null) {
                // The index is the adapter position. It equals the option's place in
                // opcionesSpinner because the list is never filtered: for options A, B, C, a tap
                // on B sends B and 1.
                spinnerDialogListener.setItem(posicionPregunta, opcionesSpinner.get(position), position);
                dismiss();
            }
        }));

        // use AlertDialog.Builder to create Dialog
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setView(view)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Result contract: the question position from the arguments, the chosen option's text and its
     * zero-based index.
     */
    public interface SpinnerDialogListener {
        void setItem(int posicionPregunta, String item, int index);
    }

}
