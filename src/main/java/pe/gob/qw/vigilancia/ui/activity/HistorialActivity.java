/*
 * Lists the locally stored Registro rows, newest first, and uploads them to the server one at a
 * time. LoaderTask reads the rows in the background and hands them to the adapter. The upload
 * walks the list by index: each EnvioNetwork call reports back through resultEnvio, which counts
 * successes and sends the next row. After the last row it shows the count and reloads the list.
 * The registros, countEnvio and materialDialog fields are shared between the menu handler, the
 * send loop and the loader callback.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.App;
import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.HistorialAdapter;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.model.RegistroDao;
import pe.gob.qw.vigilancia.network.EnvioNetwork;
import pe.gob.qw.vigilancia.network.IEnvio;

public class HistorialActivity extends AppCompatActivity implements IEnvio {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HistorialAdapter historialAdapter;
    /**
     * Starts empty so the upload action does nothing until LoaderTask delivers rows. The loader
     * callback replaces this list, and the send loop reads it by index.
     */
    private List<Registro> registros = new ArrayList<>();
    private DaoSession daoSession;
    private MaterialDialog materialDialog;
    private EnvioNetwork envioNetwork;
    /**
     * Number of rows the server accepted during the current upload. It is reset before each
     * upload.
     */
    private int countEnvio = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        daoSession = ((App) getApplication()).getDaoSession();
        envioNetwork = EnvioNetwork.getInstance();
        // Makes the shared EnvioNetwork instance report each result to this activity's
        // resultEnvio.
        envioNetwork.delegate = this;

        init();

        // Created before loadData, because the loader's listener dismisses this dialog once the
        // rows arrive.
        materialDialog = new MaterialDialog
                .Builder(this)
                .content("Cargando registros. Espere por favor..")
                .cancelable(false)
                .progress(true, 0)
                .show();

        loadData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.historial, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
            break;
            case R.id.action_upload:

                // With an empty list, no dialog is shown and nothing is sent.
                if(registros.size() > 0) {
                    materialDialog = new MaterialDialog
                            .Builder(this)
                            .content("Enviando registros. Espere por favor..")
                            .cancelable(false)
                            .progress(true, 0)
                            .show();

                    countEnvio = 0;
                    // Starts the chain at index 0. Later steps come from resultEnvio, so only one
                    // row is in flight at a time.
                    enviarRegistros(0);
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void enviarRegistros(int index) {

        // Stops the chain after the last row. For example, with 3 rows the callback for index 2
        // calls this with 3, which then reports the total.
        if(index >= registros.size())
        {
            materialDialog.dismiss();
            // A total of 0 shows a warning toast instead of a success toast, with the same text.
            if(countEnvio > 0)
                Toasty.success(this, "Registros enviados: " + countEnvio, Toast.LENGTH_SHORT).show();
            else
                Toasty.warning(this, "Registros enviados: " + countEnvio, Toast.LENGTH_SHORT).show();

            // Reloads the rows so that the list reflects whatever the send step changed in the
            // database.
            loadData();
        }
        else {
            // Passes the index along so that resultEnvio knows which position to continue from.
            envioNetwork.enviarFicha(daoSession, registros.get(index), index);
        }
    }

    @Override
    public void resultEnvio(boolean result, String message, Registro registro, int index) {
        // A failed send is not retried. It is only left out of the count, and the chain still
        // moves on to the next row.
        if(result) countEnvio++;
        enviarRegistros(index + 1);
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        historialAdapter = new HistorialAdapter(this);
        recyclerView.setAdapter(historialAdapter);
    }

    private void loadData() {

        LoaderTask loaderTask = new LoaderTask(daoSession);
        // Replaces the activity's list as well as the adapter's data, so a later upload iterates
        // the freshly loaded rows.
        loaderTask.setListener(registros -> {
            this.registros = registros;
            historialAdapter.setData(registros);
            materialDialog.dismiss();
        });
        loaderTask.execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back simply closes this screen. For every key the method returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    static class LoaderTask extends AsyncTask<Void, Void, List<Registro>> {

        private DaoSession daoSession;
        private LoaderTask.LoaderListener loaderListener;

        LoaderTask(DaoSession daoSession_) {
            daoSession = daoSession_;
        }

        @Override
        protected List<Registro> doInBackground(Void... voids) {
            // Sorts by descending Id so the most recently inserted records appear first.
            return daoSession.getRegistroDao().queryBuilder()
                    .orderDesc(RegistroDao.Properties.Id)
                    .list();
        }

        @Override
        protected void onPostExecute(List<Registro> result) {
            super.onPostExecute(result);
            // Without a listener, the loaded rows are dropped.
            if (null != loaderListener)
                loaderListener.onResult(result);
        }

        void setListener(LoaderTask.LoaderListener listener) {
            loaderListener = listener;
        }

        public interface LoaderListener {
            void onResult(List<Registro> registros);
        }
    }

}
