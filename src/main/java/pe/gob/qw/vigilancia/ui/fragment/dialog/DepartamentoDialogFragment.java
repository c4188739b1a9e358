/*
 * Dialog for picking a department. The whole Departamento table is loaded once, and the list is
 * then filtered in memory with a case-insensitive substring match as the user types. Tapping a row
 * sends the department code and name to the activity when iCodFicha is 0. When iCodFicha is 1,
 * they go to the fragment tagged "UbigeoDialogFragment". Any other value closes the dialog without
 * delivering a result.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.DepartamentoAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Departamento;

public class DepartamentoDialogFragment extends DialogFragment {

    private int iCodFicha;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.svSearch)
    SearchView svSearch;
    private DaoSession daoSession;
    private DepartamentoAdapter adapter;
    /**
     * original keeps the full table for filtering; lista holds the rows currently shown and is the
     * list handed to the adapter.
     */
    private List<Departamento> original = new ArrayList<>();
    private List<Departamento> lista = new ArrayList<>();
    public DepartamentoDialogListener delegate;

    public static DepartamentoDialogFragment newInstance(int iCodFicha) {
        DepartamentoDialogFragment dialogFragment = new DepartamentoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_departamento, null);
        ButterKnife.bind(this, view);
        daoSession = ((App) getActivity().getApplication()).getDaoSession();

        iCodFicha = getArguments().getInt("iCodFicha");

        //Configura componentes
        svSearch.requestFocus();
        // Registered before the lists are loaded; this is fine because the callback fires only
        // once the user types.
        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering rebuilds lista from original on every change. Lowercasing both sides
                // makes "LI" match "Lima", and empty text matches every row, which restores the
                // full list.
                lista.clear();
                for (Departamento item : original) {
                    if (item.getVDepartamento().toLowerCase().contains(newText.toLowerCase()))
                        lista.add(item);
                }
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        //Lee la tabla Departamento
        lista = daoSession.getDepartamentoDao().loadAll();
        original = daoSession.getDepartamentoDao().loadAll();

        //Configura el RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));

        // The adapter keeps this lista reference, which is why the filter mutates it in place
        // instead of reassigning it.
        adapter = new DepartamentoAdapter(getContext(), lista);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemView) -> {
            DepartamentoDialogListener listener = null;
            if (iCodFicha == 0) listener = (DepartamentoDialogListener) getActivity();
            else if (iCodFicha == 1) listener = (DepartamentoDialogListener) getFragmentManager().findFragmentByTag("UbigeoDialogFragment");

            //Envía los datos al listener
            if (listener != null) {
                // Reads from lista, so position refers to the filtered rows shown, not to the full
                // table.
                listener.setDepartamento(lista.get(position).getCCodDepartamento(), lista.get(position).getVDepartamento());
            }

            dismiss();
        });

        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss())
                .setView(view)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getData(ProgressDialog progressDialog) {
    }

    public interface DepartamentoDialogListener {
        void setDepartamento(String cCodDepartamento, String vDepartamento);

    }
}
