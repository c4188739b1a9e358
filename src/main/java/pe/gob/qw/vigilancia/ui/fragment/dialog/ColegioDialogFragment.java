/*
 * Dialog for finding a school by its modular code. The search box accepts digits only, up to 7
 * characters. Each change of text with two or more characters runs a prefix query against the
 * Colegio table and refills the shown list in place. Tapping a row sends the Colegio to the
 * activity when iCodFicha is 0; any other value closes the dialog without delivering a result.
 */
package pe.gob.qw.vigilancia.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.ColegioAdapter;
import pe.gob.qw.vigilancia.model.Colegio;
import pe.gob.qw.vigilancia.model.ColegioDao;
import pe.gob.qw.vigilancia.model.DaoSession;

public class ColegioDialogFragment extends DialogFragment {

    private int iCodFicha;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.svSearch)
    SearchView svSearch;
    private DaoSession daoSession;
    private ColegioAdapter adapter;
    /**
     * lista is the same object handed to ColegioAdapter, so it is cleared and refilled rather than
     * replaced. original also has each query result appended to it.
     */
    private List<Colegio> original = new ArrayList<>();
    private List<Colegio> lista = new ArrayList<>();

    public static ColegioDialogFragment newInstance(int iCodFicha) {
        ColegioDialogFragment dialogFragment = new ColegioDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCodFicha", iCodFicha);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_colegio, null);
        ButterKnife.bind(this, view);
        daoSession = ((App) getActivity().getApplication()).getDaoSession();

        // Reads the arguments without a null check, so the dialog must be built through
        // newInstance.
        iCodFicha = getArguments().getInt("iCodFicha");

        //Configura componentes
        svSearch.requestFocus();
        // Opens the search box already expanded so the user can type at once.
        svSearch.onActionViewExpanded();
        svSearch.setQueryHint("Buscar por C\u00f3digo Modular");
        svSearch.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Limita a 7 caracteres el campo de texto interno del SearchView
        LinearLayout searchMainLayout = (LinearLayout) svSearch.getChildAt(0);
        LinearLayout searchBarLayout = (LinearLayout) searchMainLayout.getChildAt(2);
        LinearLayout searchEditFrame = (LinearLayout) searchBarLayout.getChildAt(1);
        AutoCompleteTextView searchText = (AutoCompleteTextView) searchEditFrame.getChildAt(0);
        // The length filter caps both typed and pasted text at 7 characters.
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // One character or an empty box runs no query and leaves the last results on
                // screen. Typing "12" queries codes LIKE '12%'.
                if (newText.length() > 1) {
                    lista.clear();
                    for (Colegio item : daoSession.getColegioDao().queryBuilder().where(ColegioDao.Properties.CCodModular.like(newText + "%")).list()) {
                        lista.add(item);
                        original.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });

        //Configura el RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));

        adapter = new ColegioAdapter(getContext(), lista);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemView) -> {
            ColegioDialogListener delegate = null;
            // Only iCodFicha 0 gets a listener; the activity must implement ColegioDialogListener
            // or the cast throws.
            if (iCodFicha == 0) delegate = (ColegioDialogListener) getActivity();

            //Envía los datos al listener
            if (delegate != null) {
                // position indexes the current results in lista, the same list the adapter is
                // drawing.
                delegate.setColegio(lista.get(position));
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

    public interface ColegioDialogListener {
        void setColegio(Colegio colegio);
    }
}
