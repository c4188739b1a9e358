/*
 * Shows the questionnaire answers of one register and section type, and lets the user pick a value
 * for each from a spinner dialog. onAttach requires the host activity to implement
 * PreguntasFragmentListener, and onCreate reads the arguments and the DaoSession.
 * onActivityCreated builds the adapter and then starts LoaderTask, which queries on a background
 * thread while a non-cancelable progress dialog blocks input. Tapping a row calls setSpeak on the
 * host and opens SpinnerDialogFragment. The dialog reports the choice back through setItem, which
 * changes the loaded entity, persists it and refreshes that row.
 */
package pe.gob.qw.vigilancia.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.PreguntasAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Respuesta;
import pe.gob.qw.vigilancia.model.RespuestaDao;
import pe.gob.qw.vigilancia.ui.fragment.dialog.SpinnerDialogFragment;

public class PreguntasFragment extends Fragment implements SpinnerDialogFragment.SpinnerDialogListener {

    /**
     * Bundle keys written by newInstance and read by onCreate; the two must match or the arguments
     * come back as defaults.
     */
    private static final String ID_REGISTRO = "idRegistro";
    private static final String COD_TIPO_SECCION = "iCodTipoSeccion";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private Long idRegistro;
    private int iCodTipoSeccion;
    private DaoSession daoSession;
    private List<Respuesta> respuestas;
    private PreguntasFragmentListener preguntasFragmentListener;
    private PreguntasAdapter preguntasAdapter;
    private MaterialDialog materialDialog;

    /**
     * idRegistro must not be null, because putLong unboxes it and would throw a
     * NullPointerException.
     */
    public static PreguntasFragment newInstance(Long idRegistro, int iCodTipoSeccion) {
        PreguntasFragment fragment = new PreguntasFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ID_REGISTRO, idRegistro);
        bundle.putInt(COD_TIPO_SECCION, iCodTipoSeccion);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, idRegistro stays null and iCodTipoSeccion stays 0, and LoaderTask
        // filters on those values.
        if (getArguments() != null) {
            idRegistro = getArguments().getLong(ID_REGISTRO);
            iCodTipoSeccion = getArguments().getInt(COD_TIPO_SECCION);
        }

        // Runs after onAttach, so getActivity() is set here; the host's Application must be App
        // for the cast to work.
        daoSession = ((App) getActivity().getApplication()).getDaoSession();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preguntas, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initComponent must come first, because the loader callback calls
        // preguntasAdapter.setData and would fail on a null adapter.
        initComponent();
        loadData();
    }

    private void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(true);

        preguntasAdapter = new PreguntasAdapter(getActivity());
        recyclerView.setAdapter(preguntasAdapter);
        // The position given here is sent to the dialog and comes back unchanged as setItem's
        // position, which indexes the respuestas list.
        preguntasAdapter.setOnItemClickListener((view, respuesta, position) -> {
            onButtonPressed(respuesta);

            // The spinner options come from a string array resource and are copied into a new
            // ArrayList for the dialog.
            SpinnerDialogFragment dialogFragment = SpinnerDialogFragment.newInstance(position, respuesta.getCSeccion(), respuesta.getVDetalleSeccion(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.spinner_opciones))));
            // The listener is set on the dialog's field rather than passed through arguments.
            dialogFragment.spinnerDialogListener = this;
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_custom_dialog);
            dialogFragment.show(getFragmentManager(), "");
        });
    }

    private void loadData() {
        // Indeterminate and not cancelable. Only the loader callback dismisses it, so the screen
        // stays blocked until the query returns.
        materialDialog = new MaterialDialog.Builder(getActivity()).content("Cargando preguntas. Espere por favor..").cancelable(false).progress(true, 0).show();

        LoaderTask loaderTask = new LoaderTask(daoSession, idRegistro, iCodTipoSeccion);
        // Runs on the main thread from onPostExecute. It keeps the list so that setItem can index
        // the same entities the adapter shows.
        loaderTask.setListener(respuestas -> {
            this.respuestas = respuestas;
            preguntasAdapter.setData(respuestas);

            materialDialog.dismiss();
        });
        loaderTask.execute();
    }

    @Override
    public void setItem(int position, String value, int index) {
        // The spinner index is zero-based but is stored one-based: picking the first option (index
        // 0) stores IIndexCombo 1. The option text goes into VResultado.
        respuestas.get(position).setIIndexCombo(index + 1);
        respuestas.get(position).setVResultado(value);
        // The change is written to the database immediately, then only the changed row is redrawn.
        daoSession.getRespuestaDao().update(respuestas.get(position));
        preguntasAdapter.notifyItemChanged(position);
    }

    public void onButtonPressed(Respuesta respuesta) {
        // onDetach sets the listener to null, so a click after detach is ignored instead of
        // throwing.
        if (preguntasFragmentListener != null) {
            preguntasFragmentListener.setSpeak(respuesta);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PreguntasFragmentListener) {
            preguntasFragmentListener = (PreguntasFragmentListener) context;
        } else {
            // Fails fast at attach time when the host activity cannot receive setSpeak calls.
            throw new RuntimeException(context.toString() + " must implement PreguntasFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        preguntasFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references that ButterKnife bound in onCreateView.
        unbinder.unbind();
    }

    public interface PreguntasFragmentListener {
        void setSpeak(Respuesta respuesta);
    }

    /**
     * Holds only the session and the filter values it needs, runs the query off the main thread,
     * and hands the result to loaderListener on the main thread.
     */
    static class LoaderTask extends AsyncTask<Void, Void, List<Respuesta>> {

        DaoSession daoSession;
        Long idRegistro;
        int iCodTipoSeccion;
        LoaderListener loaderListener;

        LoaderTask(DaoSession daoSession, Long idRegistro, int iCodTipoSeccion) {
            this.daoSession = daoSession;
            this.idRegistro = idRegistro;
            this.iCodTipoSeccion = iCodTipoSeccion;
        }

        @Override
        protected List<Respuesta> doInBackground(Void... voids) {
            // Keeps rows of this register and section type whose ITipoControl is greater than 0,
            // so rows with type 0 never appear. The rows are sorted by IOrden ascending.
            return daoSession.getRespuestaDao().queryBuilder()
                    .where(RespuestaDao.Properties.IdRegistro.eq(idRegistro),
                            RespuestaDao.Properties.ICodTipoSeccion.eq(iCodTipoSeccion),
                            RespuestaDao.Properties.ITipoControl.gt(0))
                    .orderAsc(RespuestaDao.Properties.IOrden)
                    .list();
        }

        @Override
        protected void onPostExecute(List<Respuesta> respuestas) {
            super.onPostExecute(respuestas);

            // If no listener was set, the result is dropped.
            if (loaderListener != null) {
                loaderListener.onResult(respuestas);
            }
        }

        public void setListener(LoaderListener loaderListener) {
            this.loaderListener = loaderListener;
        }

        public interface LoaderListener {
            void onResult(List<Respuesta> respuestas);
        }
    }
}
