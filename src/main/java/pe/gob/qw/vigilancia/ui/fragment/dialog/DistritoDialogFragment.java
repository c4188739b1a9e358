/*
 * Shows a searchable list of the districts whose ubigeo starts with the first four characters of a
 * province code, loaded from the local DAO session, and reports the tapped district's ubigeo and
 * name to a listener. Two lists are kept: original holds the full query result and lista holds the
 * rows on screen. Each change to the search text refills lista from original. The receiver is
 * chosen by iCodFicha when an item is tapped, and the dialog closes after every tap.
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
import pe.gob.qw.vigilancia.adapter.DistritoAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Distrito;
import pe.gob.qw.vigilancia.model.DistritoDao;

/**
 * Create it through newInstance, because onCreateDialog reads both argument keys from getArguments
 * without a null check.
 */
public class DistritoDialogFragment extends DialogFragment {
    @BindView(R.id.svSearch) android.widget.SearchView svSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    public DistritoDialogListener delegate;
    private DaoSession daoSession;
    /**
     * 0 sends the choice to the host activity and 1 to the fragment tagged UbigeoDialogFragment.
     * Any other value closes the dialog without reporting.
     */
    public int iCodFicha;
    /**
     * Holds the full province query result and is never filtered, so each new search is matched
     * against all rows.
     */
    private List<Distrito> original = new ArrayList();
    /**
     * Holds the rows currently shown. The adapter is built over this list object and the search
     * refills it in place, so adapter positions index into it.
     */
    private List<Distrito> lista = new ArrayList();
    private DistritoAdapter adapter;

    public DistritoDialogFragment(){}

    /**
     * Both values are stored as fragment arguments so they survive recreation of the fragment.
     * cCodProvincia needs at least four characters, because only its first four are used as a
     * prefix.
     */
    public static DistritoDialogFragment newInstance(int iCodFicha, String cCodProvincia){
        DistritoDialogFragment distritoDialogFragment = new DistritoDialogFragment();
        Bundle args = new Bundle();
        args.putInt("iCodFicha", iCodFicha);
        args.putString("cCodProvincia", cCodProvincia);
        distritoDialogFragment.setArguments(args);
        return distritoDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.fragment_dialog_distrito, null);
        ButterKnife.bind(this, layout);

        daoSession = ((App) getActivity().getApplication()).getDaoSession();
        iCodFicha = getArguments().getInt("iCodFicha");

        svSearch.requestFocus();
        svSearch.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The match is a case-insensitive substring test on the district name, and an
                // empty query matches every row and restores the full list. For example, typing
                // "isi" keeps a district named "San Isidro". The adapter is assigned further down
                // in this method, before any text can arrive.
                lista.clear();
                for(Distrito d: original){
                    if(d.getVDistrito().toLowerCase().contains(newText.toLowerCase()))
                        lista.add(d);
                }
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        // This is a prefix match on the ubigeo: a cCodProvincia of "150100" becomes the pattern
        // "1501%". A missing argument defaults to an empty string, and then substring throws
        // StringIndexOutOfBoundsException.
        lista = daoSession.getDistritoDao().queryBuilder()
                .where(DistritoDao.Properties.CUbigeo.like(getArguments().getString("cCodProvincia","").substring(0,4)+"%"))
                .list();

        // The query runs a second time instead of aliasing lista, so clearing lista during a
        // search leaves the full set intact.
        original = daoSession.getDistritoDao().queryBuilder()
                .where(DistritoDao.Properties.CUbigeo.like(getArguments().getString("cCodProvincia","").substring(0,4)+"%"))
                .list();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.addItemDecoration( new DividerItemDecoration(getContext(), layoutManager.getOrientation()) );
        adapter = new DistritoAdapter(getContext(), lista);

        recyclerView.setAdapter(adapter);
        // position is an index into the filtered lista, so it refers to the row the user actually
        // sees.
        adapter.setOnItemClickListener( (position, view) -> {
            DistritoDialogListener listener = null;
            if(iCodFicha == 0){
                // The cast throws ClassCastException if the host activity does not implement
                // DistritoDialogListener.
                listener = (DistritoDialogListener) getActivity();
            }
            else if (iCodFicha == 1){
                // If no fragment has this tag, the lookup returns null and the cast passes null
                // through. The dialog then closes without reporting.
                listener = (DistritoDialogListener) getFragmentManager().findFragmentByTag("UbigeoDialogFragment");
            }

            if(listener != null){
                listener.setDistrito(lista.get(position).getCUbigeo(),lista.get(position).getVDistrito());
            }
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
     * Receives the district's ubigeo as cCodDistrito and its name as cDscDistrito.
     */
    public interface DistritoDialogListener {
        void setDistrito(String cCodDistrito, String cDscDistrito);
    }
}
