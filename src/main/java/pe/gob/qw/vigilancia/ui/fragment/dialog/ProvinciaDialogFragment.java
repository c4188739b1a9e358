/*
 * Lets the user pick one province of a given department from the local database, with a search box
 * that narrows the list as they type. Provinces are loaded twice by code prefix: original keeps
 * the full set, while lista is the list the adapter shows and the filter rewrites in place. A tap
 * reports the tapped row's code and name to a receiver chosen by iCodFicha, then closes the
 * dialog.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import pe.gob.qw.vigilancia.adapter.ProvinciaAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Provincia;
import pe.gob.qw.vigilancia.model.ProvinciaDao;

public class ProvinciaDialogFragment extends DialogFragment{
    @BindView(R.id.svSearch) SearchView svSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private ProvinciaAdapter adapter;

    private int iCodFicha;

    /**
     * Unfiltered set from which each search rebuilds lista. lista is the same object the adapter
     * holds, so it must be changed in place and never reassigned after the adapter is created.
     */
    private List<Provincia> original = new ArrayList<>();
    private List<Provincia> lista = new ArrayList<>();

    public ProvinciaDialogListener delegate;
    private DaoSession daoSession;

    public static ProvinciaDialogFragment newInstance(int iCodFicha, String cCodDepartamento) {
        ProvinciaDialogFragment provinciaDialogFragment = new ProvinciaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        bundle.putString("cCodDepartamento", cCodDepartamento);

        provinciaDialogFragment.setArguments(bundle);

        return provinciaDialogFragment;
    }

    // overiding the function of dialog fragment
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_provincia, null);
        ButterKnife.bind(this, view); // bind the butterknife

        // The DAO session comes from the application object, which must be App or the cast throws.
        daoSession=((App)getActivity().getApplication()).getDaoSession();
        iCodFicha = getArguments().getInt("iCodFicha");
        svSearch.requestFocus();
        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Case-insensitive substring match against the full set. Typing "an" keeps every
                // name containing "an" or "AN", and an empty query keeps all of them.
                lista.clear();

                for(Provincia provincia : original){
                    if (provincia.getVProvincia().toLowerCase().contains(newText.toLowerCase())){
                        lista.add(provincia);
                    }
                }
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        // provinces whose code starts with the department's two-digit prefix
        lista=daoSession.getProvinciaDao().queryBuilder().where(ProvinciaDao.Properties.CCodProvincia.like(getArguments().getString("cCodDepartamento", "").substring(0,2) + "%")).list();
        // A second, separate query result, so clearing lista during a search leaves this set
        // intact. The department code must have at least two characters, or substring throws
        // StringIndexOutOfBoundsException, as it does for the empty default.
        original=daoSession.getProvinciaDao().queryBuilder().where(ProvinciaDao.Properties.CCodProvincia.like(getArguments().getString("cCodDepartamento", "").substring(0,2) + "%")).list();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        adapter = new ProvinciaAdapter(getContext(), lista);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((position, v) -> {

            // position indexes lista, so after filtering it still matches the visible row. 0 sends
            // to the activity, 1 to the fragment tagged "UbigeoDialogFragment" and any other value
            // to nobody. A missing tagged fragment yields null and nothing is sent, while a
            // receiver of the wrong type makes the cast throw. The dialog closes in every case.
            ProvinciaDialogListener listener;
            if(iCodFicha==0) {
                listener = (ProvinciaDialogListener) getActivity();
            }else if(iCodFicha==1) {
                listener = (ProvinciaDialogListener) getFragmentManager().findFragmentByTag("UbigeoDialogFragment");
            }else{
                listener=null;
            }
            if(listener!=null){
                listener.setProvincia(lista.get(position).getCCodProvincia(), lista.get(position).getVProvincia());
            }
            dismiss();
        }));

        // use AlertDialog.Builder to create Dialog
        return new AlertDialog.Builder(getActivity(), R.style.theme_alert_dialog)
                .setNegativeButton("Cancelar", (dialogInterface, i) -> dialogInterface.dismiss())
                .setView(view)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface ProvinciaDialogListener {
        void setProvincia(String cCodProvincia, String vProvincia);
    }

    public void getData(ProgressDialog progressDialog) {
    }
}
