/*
 * Shows every stored organization in a searchable list and reports the tapped one's id and
 * description. original keeps all rows from the local DAO, and lista holds the rows on screen.
 * Each change to the search text refills lista from original and then notifies the adapter. On a
 * tap the receiver is chosen by iCodFicha, and the dialog closes whether or not a receiver is
 * found.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.OrganizacionAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Organizacion;

/**
 * Create it through newInstance, because onCreateDialog reads iCodFicha from getArguments without
 * a null check.
 */
public class OrganizacionDialogFragment extends DialogFragment {
    @BindView(R.id.svSearch) android.widget.SearchView svSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    public OrganizacionDialogListener delegate;
    private DaoSession daoSession;
    /**
     * 0 reports to the host activity and 1 to the fragment tagged
     * PerfilOrganizacionDialogFragment. Other values close the dialog without reporting.
     */
    private int iCodFicha;
    private List<Organizacion> original = new ArrayList();
    /**
     * The adapter is built over this list object and the search refills it in place, so adapter
     * positions index into it.
     */
    private List<Organizacion> lista = new ArrayList();
    private OrganizacionAdapter adapter;

    public OrganizacionDialogFragment(){}

    public static OrganizacionDialogFragment newInstance(int iCodFicha){
        OrganizacionDialogFragment organizacionDialogFragment = new OrganizacionDialogFragment();
        Bundle args = new Bundle();
        args.putInt("iCodFicha", iCodFicha);
        organizacionDialogFragment.setArguments(args);
        return organizacionDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.fragment_dialog_organizacion, null);
        ButterKnife.bind(this, layout);

        daoSession = ((App) getActivity().getApplication()).getDaoSession();
        iCodFicha = getArguments().getInt("iCodFicha");

        svSearch.requestFocus();
        svSearch.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The match is a case-insensitive substring test on the description, and an empty
                // query copies every row back. For example, "edu" keeps a row described as "Red
                // Educativa".
                lista.clear();
                for (Organizacion o : original) {
                    if (o.getVcDescOrganizacion().toLowerCase().contains(newText.toLowerCase()))
                        lista.add(o);
                }
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        // Both fields load separately so they are distinct lists; sharing one would let
        // lista.clear() during a search also empty original.
        lista = daoSession.getOrganizacionDao().loadAll();
        original = daoSession.getOrganizacionDao().loadAll();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.addItemDecoration( new DividerItemDecoration(getContext(), layoutManager.getOrientation()) );
        adapter = new OrganizacionAdapter(getContext(), lista);

        recyclerView.setAdapter(adapter);
        // position indexes the filtered lista, so the id and description belong to the row the
        // user sees.
        adapter.setOnItemClickListener( (position, view) -> {
            OrganizacionDialogListener listener = null;
            // The cast throws ClassCastException if the activity does not implement
            // OrganizacionDialogListener.
            if(iCodFicha == 0) listener = (OrganizacionDialogListener) getActivity();
            else if (iCodFicha == 1) {
                // If no fragment has this tag, the lookup returns null, the cast passes null
                // through, and the dialog closes without reporting.
                listener = (OrganizacionDialogListener) getFragmentManager().findFragmentByTag("PerfilOrganizacionDialogFragment");
            }
            if(listener != null) listener.setOrganizacion(lista.get(position).getInIdOrganizacion(), lista.get(position).getVcDescOrganizacion());
            dismiss();
        } );

        return new AlertDialog.Builder(getActivity(),R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss())
                .setView(layout)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getData(ProgressDialog progressDialog){

    }

    /**
     * Receives inIdOrganizacion as iCodOrganizacion and the description as cDscOrganizacion.
     */
    public interface OrganizacionDialogListener {
        void setOrganizacion(int iCodOrganizacion, String cDscOrganizacion);
    }
}
