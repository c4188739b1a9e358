/*
 * Downloads reference data and the user record from the server through the Retrofit service,
 * replaces the matching local tables in the DaoSession and reports each outcome to the IDescarga
 * delegate. For the question template, organizations and ubigeo, a background count check runs
 * first, and the network call happens only when a required table is empty; otherwise success is
 * reported at once with no download. Login and school downloads always call the server. Each
 * response passes three checks in order (HTTP success, a non-null body, and a body status of 200),
 * and failures are reported as codes 01, 02 and 03, with transport errors as 99. The delegate has
 * to be assigned before any call, because every path calls it without a null check.
 */
package pe.gob.qw.vigilancia.network;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.network.request.ColegioRequest;
import pe.gob.qw.vigilancia.network.request.FichaRequest;
import pe.gob.qw.vigilancia.network.request.LoginRequest;
import pe.gob.qw.vigilancia.network.request.UbigeoRequest;
import pe.gob.qw.vigilancia.network.response.ColegioResponse;
import pe.gob.qw.vigilancia.network.response.FichaResponse;
import pe.gob.qw.vigilancia.network.response.LoginResponse;
import pe.gob.qw.vigilancia.network.response.OrganizacionResponse;
import pe.gob.qw.vigilancia.network.response.UbigeoResponse;
import pe.gob.qw.vigilancia.util.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DescargaNetwork {

    /**
     * One listener for all results. The callbacks read this field when they run, not when the
     * request starts, so assigning a new delegate while a request is in flight sends that
     * request's result to the new one.
     */
    public IDescarga delegate = null;

    private static DescargaNetwork instance;

    private DescargaNetwork() {
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each create their own
     * instance and end up with different delegates.
     */
    public static synchronized DescargaNetwork getInstance() {
        if (instance == null) {
            instance = new DescargaNetwork();
        }

        return instance;
    }

    /**
     * Reports success with no download when both the ficha and pregunta tables already hold rows;
     * otherwise it fetches the template. The listener is set before execute(), so the result of
     * the check always has a receiver.
     */
    public void getFicha(DaoSession daoSession) {
        ValidarFichaTask validarFichaTask = new ValidarFichaTask(daoSession);
        // Runs on the UI thread from onPostExecute. A false result means at least one of the two
        // tables is empty, and both are then downloaded again.
        validarFichaTask.setListener(success -> {
            if (success) {
                delegate.resultFicha(true, "");
            } else {
                getRetrofitFicha(daoSession);
            }
        });
        validarFichaTask.execute();

    }

    /**
     * Sends the process code from Constant. On a valid response it replaces the whole ficha table
     * with the single returned ficha and the pregunta table with the returned question list.
     */
    private void getRetrofitFicha(@NonNull final DaoSession daoSession) {
        FichaRequest fichaRequest = new FichaRequest(Constant.COD_PROCESO);
        RetrofitClient.getRetrofit().postFicha(fichaRequest).enqueue(new Callback<FichaResponse>() {
            @Override
            public void onResponse(@NonNull Call<FichaResponse> call, @NonNull Response<FichaResponse> response) {
                if (!response.isSuccessful()) {
                    delegate.resultFicha(false, "Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 01)");
                    return;
                }

                if (response.body() == null) {
                    delegate.resultFicha(false, "Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 02)");
                    return;
                }

                // This status is the server's own code inside the body, separate from the HTTP
                // code. For example, an HTTP 200 whose body carries status 500 still ends with
                // code 03 and writes nothing locally.
                if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                    delegate.resultFicha(false, "Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 03)");
                    return;
                }

                // Each table is cleared before the insert, so after a successful download only the
                // rows from this response remain, never rows left from an earlier template.
                daoSession.getFichaDao().deleteAll();
                daoSession.getFichaDao().insert(response.body().getData().getFicha());

                daoSession.getPreguntaDao().deleteAll();
                daoSession.getPreguntaDao().insertInTx(response.body().getData().getPreguntas());

                delegate.resultFicha(true, "");

            }

            @Override
            public void onFailure(@NonNull Call<FichaResponse> call, @NonNull Throwable t) {
                delegate.resultFicha(false, "Se presentó un inconveniente al descargar la plantilla de preguntas (Code: 99)");
            }
        });
    }

    /**
     * Same check-then-download flow as getFicha. Here the only requirement is at least one row in
     * the organizacion table.
     */
    public void getOrganizaciones(DaoSession daoSession) {
        ValidarOrganizacionesTask validarOrganizacionesTask = new ValidarOrganizacionesTask(daoSession);
        validarOrganizacionesTask.setListener(success -> {
            if (success) {
                delegate.resultOrganizaciones(true, "");
            } else {
                getRetrofitOrganizaciones(daoSession);
            }
        });
        validarOrganizacionesTask.execute();

    }

    private void getRetrofitOrganizaciones(@NonNull final DaoSession daoSession) {
        // A GET with no request body. The organization list sits at the top level of the response,
        // not under getData() as it does for the other downloads.
        RetrofitClient.getRetrofit().getOrganizaciones().enqueue(new Callback<OrganizacionResponse>() {
            @Override
            public void onResponse(@NonNull Call<OrganizacionResponse> call, @NonNull Response<OrganizacionResponse> response) {
                if (!response.isSuccessful()) {
                    delegate.resultOrganizaciones(false, "Se presentó un inconveniente al descargar Organizaciones (Code: 01)");
                    return;
                }

                if (response.body() == null) {
                    delegate.resultOrganizaciones(false, "Se presentó un inconveniente al descargar Organizaciones (Code: 02)");
                    return;
                }

                if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                    delegate.resultOrganizaciones(false, "Se presentó un inconveniente al descargar Organizaciones (Code: 03)");
                    return;
                }

                // The full table is replaced, so organizations missing from the new response are
                // removed locally as well.
                daoSession.getOrganizacionDao().deleteAll();
                daoSession.getOrganizacionDao().insertInTx(response.body().getOrganizaciones());

                delegate.resultOrganizaciones(true, "");

            }

            @Override
            public void onFailure(@NonNull Call<OrganizacionResponse> call, @NonNull Throwable t) {
                delegate.resultOrganizaciones(false, "Se presentó un inconveniente al descargar Organizaciones (Code: 99)");
            }
        });
    }

    /**
     * The download is skipped only when departamento, provincia and distrito all have rows. If any
     * one of them is empty, all three are fetched and replaced.
     */
    public void postUbigeo(DaoSession daoSession) {
        ValidarUbigeoTask validarUbigeoTask = new ValidarUbigeoTask(daoSession);
        validarUbigeoTask.setListener(success -> {
            if (success) {
                delegate.resultUbigeo(true, "");
            } else {
                postRetrofitUbigeo(daoSession);
            }
        });
        validarUbigeoTask.execute();

    }

    private void postRetrofitUbigeo(@NonNull final DaoSession daoSession) {
        UbigeoRequest ubigeoRequest = new UbigeoRequest(0);
        RetrofitClient.getRetrofit().ubigeo(ubigeoRequest).enqueue(new Callback<UbigeoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UbigeoResponse> call, @NonNull Response<UbigeoResponse> response) {
                if (!response.isSuccessful()) {
                    delegate.resultUbigeo(false, "Se presentó un inconveniente al descargar Ubigeo (Code: 01)");
                    return;
                }

                if (response.body() == null) {
                    delegate.resultUbigeo(false, "Se presentó un inconveniente al descargar Ubigeo (Code: 02)");
                    return;
                }

                if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                    delegate.resultUbigeo(false, "Se presentó un inconveniente al descargar Ubigeo (Code: 03)");
                    return;
                }

                // All three tables are cleared and refilled from this one response, so
                // departments, provinces and districts always come from the same download.
                daoSession.getDepartamentoDao().deleteAll();
                daoSession.getDepartamentoDao().insertInTx(response.body().getData().getDepartamentos());

                daoSession.getProvinciaDao().deleteAll();
                daoSession.getProvinciaDao().insertInTx(response.body().getData().getProvincias());

                daoSession.getDistritoDao().deleteAll();
                daoSession.getDistritoDao().insertInTx(response.body().getData().getDistritos());

                delegate.resultUbigeo(true, "");

            }

            @Override
            public void onFailure(@NonNull Call<UbigeoResponse> call, @NonNull Throwable t) {
                delegate.resultUbigeo(false, "Se presentó un inconveniente al descargar Ubigeo (Code: 99)");
            }
        });
    }

    /**
     * Always contacts the server with the document code. On success it stores the returned user
     * locally and passes the same object to resultLogin; every failure passes a null user.
     */
    public void postLogin(DaoSession daoSession, String vcCodDocumento) {
        LoginRequest loginRequest = new LoginRequest(vcCodDocumento);
        RetrofitClient.getRetrofit().login(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (!response.isSuccessful()) {
                    delegate.resultLogin(false, "Se presentó un inconveniente al Iniciar Sesión (Code: 01)", null);
                    return;
                }

                if (response.body() == null) {
                    delegate.resultLogin(false, "Se presentó un inconveniente al Iniciar Sesión (Code: 02)", null);
                    return;
                }

                if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                    delegate.resultLogin(false, "Se presentó un inconveniente al Iniciar Sesión (Code: 03)", null);
                    return;
                }

                // Finds earlier rows for this document code so they can be replaced. For example,
                // with two old rows for the code, both are deleted in one transaction and one new
                // row is inserted; rows for other document codes stay untouched.
                List<Usuario> lstUsuario = daoSession.getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.VcCodDocumento.eq(vcCodDocumento)).list();

                if (lstUsuario.size() > 0) {
                    daoSession.getUsuarioDao().deleteInTx(lstUsuario);
                }

                daoSession.getUsuarioDao().insert(response.body().getData());

                delegate.resultLogin(true, "", response.body().getData());

            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                delegate.resultLogin(false, "Se presentó un inconveniente al Iniciar Sesión (Code: 99)", null);
            }
        });
    }

    /**
     * Asks for the schools of the user's province code and replaces the whole colegio table, so
     * only that province's schools remain afterwards. The same user object is returned in every
     * result, success or failure, so the caller can go on with it.
     */
    public void postColegios(DaoSession daoSession, Usuario usuario) {
        ColegioRequest colegioRequest = new ColegioRequest(usuario.getCCodProvincia());
        RetrofitClient.getRetrofit().colegios(colegioRequest).enqueue(new Callback<ColegioResponse>() {
            @Override
            public void onResponse(@NonNull Call<ColegioResponse> call, @NonNull Response<ColegioResponse> response) {
                if (!response.isSuccessful()) {
                    delegate.resultColegios(false, "Se presentó un inconveniente al descargar colegios para su ubigeo (Code: 01)", usuario);
                    return;
                }

                if (response.body() == null) {
                    delegate.resultColegios(false, "Se presentó un inconveniente al descargar colegios para su ubigeo (Code: 02)", usuario);
                    return;
                }

                if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                    delegate.resultColegios(false, "Se presentó un inconveniente al descargar colegios para su ubigeo (Code: 03)", usuario);
                    return;
                }

                daoSession.getColegioDao().deleteAll();
                daoSession.getColegioDao().insertInTx(response.body().getColegios());

                delegate.resultColegios(true, "", usuario);

            }

            @Override
            public void onFailure(@NonNull Call<ColegioResponse> call, @NonNull Throwable t) {
                delegate.resultColegios(false, "Se presentó un inconveniente al descargar colegios para su ubigeo (Code: 99)", usuario);
            }
        });
    }

    // Reports whether the ubigeo tables already hold local data
    static class ValidarUbigeoTask extends AsyncTask<Void, Void, Boolean> {

        private ValidarUbigeoListener validarUbigeoListener;
        private DaoSession daoSession;

        ValidarUbigeoTask(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the UI thread. The && chain stops at the first empty table, so, for
            // example, an empty departamento table returns false without counting distrito or
            // provincia.
            return daoSession.getDepartamentoDao().count() > 0 && daoSession.getDistritoDao().count() > 0 && daoSession.getProvinciaDao().count() > 0;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the UI thread after doInBackground. If no listener is set, the result is
            // dropped and no download starts.
            super.onPostExecute(result);
            if (validarUbigeoListener != null)
                validarUbigeoListener.onResult(result);
        }

        void setListener(ValidarUbigeoListener listener) {
            this.validarUbigeoListener = listener;
        }

        public interface ValidarUbigeoListener {
            void onResult(boolean success);
        }
    }

    /**
     * Background check that reports true when the organizacion table has at least one row.
     */
    static class ValidarOrganizacionesTask extends AsyncTask<Void, Void, Boolean> {

        private ValidarOrganizacionesListener validarOrganizacionesListener;
        private DaoSession daoSession;

        ValidarOrganizacionesTask(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A count of 0 gives false, which makes getOrganizaciones start the network download.
            return daoSession.getOrganizacionDao().count() > 0;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (validarOrganizacionesListener != null)
                validarOrganizacionesListener.onResult(result);
        }

        void setListener(ValidarOrganizacionesListener listener) {
            this.validarOrganizacionesListener = listener;
        }

        public interface ValidarOrganizacionesListener {
            void onResult(boolean success);
        }
    }

    /**
     * Background check that needs both ficha and pregunta rows. A stored ficha with no questions
     * counts as missing and triggers a fresh download.
     */
    static class ValidarFichaTask extends AsyncTask<Void, Void, Boolean> {

        private ValidarFichaTaskListener validarFichaTaskListener;
        private DaoSession daoSession;

        ValidarFichaTask(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return daoSession.getFichaDao().count() > 0 && daoSession.getPreguntaDao().count() > 0;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (validarFichaTaskListener != null)
                validarFichaTaskListener.onResult(result);
        }

        /**
         * Has to be called before execute(); onPostExecute reads this field only once, when the
         * count finishes.
         */
        void setListener(ValidarFichaTaskListener listener) {
            this.validarFichaTaskListener = listener;
        }

        public interface ValidarFichaTaskListener {
            void onResult(boolean success);
        }
    }
}
