/*
 * Runs local DAO queries about the active session, users and pending records off the main thread.
 * Each public method builds an AsyncTask, attaches a listener that forwards the task's result to
 * the shared delegate, and then executes the task. Results come back later on the main thread
 * through onPostExecute, never as return values. Callers must assign delegate on the single
 * instance before results arrive, and each kind of result goes to whatever delegate is set at that
 * moment.
 */
package pe.gob.qw.vigilancia.repository;

import android.os.AsyncTask;

import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.RegistroDao;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.util.Constant;

public class Repository {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls still
     * produce one instance.
     */
    private static Repository instance;
    /**
     * Single receiver for every task result. Overwriting it redirects the results of tasks that
     * are still running.
     */
    public IRepository delegate;

    private Repository() {
    }

    public static synchronized Repository getInstance() {
        if (instance == null) {
            instance = new Repository();
        }
        return instance;
    }

    /**
     * Obtiene la sesion
     * @param daoSession
     */
    public void getSesion(DaoSession daoSession) {
        // The task answers true when at least one user row has BiSesion set.
        ValidarSesionTask validarSesionTask = new ValidarSesionTask(daoSession);
        validarSesionTask.setListener(new ValidarSesionTask.ValidarSesionListener() {
            @Override
            public void onResult(boolean sesion) {
                delegate.resultSesion(sesion);
            }
        });
        validarSesionTask.execute();
    }

    /**
     * Obtiene el usuario actual logueado
     * @param daoSession
     * @param sesion
     */
    public void getUsuarioLogueado(DaoSession daoSession, boolean sesion){
        // When sesion is false this task has no document code to search by, so it queries nothing
        // and the delegate receives resultUsuario(null).
        ObtenerUsuarioTask obtenerUsuarioTask = new ObtenerUsuarioTask(daoSession, sesion);
        obtenerUsuarioTask.setListener(new ObtenerUsuarioTask.ObtenerUsuarioListener() {
            @Override
            public void onResult(Usuario usuario) {
                delegate.resultUsuario(usuario);
            }
        });
        obtenerUsuarioTask.execute();
    }

    /**
     * Obtiene el usuario por vcCodDocumento
     * @param daoSession
     * @param vcCodDocumento
     */
    public void getUsuario(DaoSession daoSession, String vcCodDocumento) {
        // Searches by document code instead of by the session flag. Here sesion stays false, so
        // the document branch runs, and a null vcCodDocumento also yields null.
        ObtenerUsuarioTask obtenerUsuarioTask = new ObtenerUsuarioTask(daoSession, vcCodDocumento);
        obtenerUsuarioTask.setListener(new ObtenerUsuarioTask.ObtenerUsuarioListener() {
            @Override
            public void onResult(Usuario usuario) {
                delegate.resultUsuario(usuario);
            }
        });
        obtenerUsuarioTask.execute();
    }

    /**
     * Reports through resultRegistroPendiente whether any Registro row still has the pending
     * state.
     */
    public void getRegistroPendiente(DaoSession daoSession) {
        ValidarRegistroPendienteTask validarRegistroPendienteTask = new ValidarRegistroPendienteTask(daoSession);
        validarRegistroPendienteTask.setListener(new ValidarRegistroPendienteTask.ValidarRegistroPendienteListener() {
            @Override
            public void onResult(boolean registroPendiente) {
                delegate.resultRegistroPendiente(registroPendiente);
            }
        });
        validarRegistroPendienteTask.execute();
    }

    /**
     * Looks up one Usuario in the background. Which row it finds depends on the constructor used:
     * the row flagged as in session, or the row with a given document code.
     */
    static class ObtenerUsuarioTask extends AsyncTask<Void, Void, Usuario> {

        private DaoSession daoSession;
        private boolean sesion;
        private String vcCodDocumento;

        private ObtenerUsuarioListener obtenerUsuarioListener;

        ObtenerUsuarioTask(DaoSession daoSession, boolean sesion) {
            this.daoSession = daoSession;
            this.sesion = sesion;
        }

        ObtenerUsuarioTask(DaoSession daoSession, String vcCodDocumento) {
            this.daoSession = daoSession;
            this.vcCodDocumento = vcCodDocumento;
        }

        @Override
        protected Usuario doInBackground(Void... voids) {
            // The session flag is checked first, so if both were set the session query would win.
            // If neither is set, nothing is queried.
            if (sesion) {
                // limit(1) caps the query at one row, so unique() sees at most one match even if
                // several users have BiSesion set. With no match, the listener receives null.
                return daoSession.getUsuarioDao().queryBuilder()
                        .where(UsuarioDao.Properties.BiSesion.eq(true))
                        .limit(1)
                        .unique();
            } else if (vcCodDocumento != null) {
                return daoSession.getUsuarioDao().queryBuilder()
                        .where(UsuarioDao.Properties.VcCodDocumento.eq(vcCodDocumento))
                        .limit(1)
                        .unique();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Usuario usuario) {
            super.onPostExecute(usuario);
            // The listener is optional; without one the result is dropped.
            if (obtenerUsuarioListener != null) {
                obtenerUsuarioListener.onResult(usuario);
            }
        }

        void setListener(ObtenerUsuarioListener listener) {
            this.obtenerUsuarioListener = listener;
        }

        public interface ObtenerUsuarioListener {
            void onResult(Usuario usuario);
        }
    }

    // Task para validar el estado de la sesión del usuario si esta o no inicializada
    static class ValidarSesionTask extends AsyncTask<Void, Void, Boolean> {

        DaoSession daoSession;
        ValidarSesionListener validarSesionListener;

        ValidarSesionTask(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Counting avoids loading entities. Any count above zero means a session exists.
            long count = daoSession.getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.BiSesion.eq(true)).count();
            return count > 0;
        }

        @Override
        protected void onPostExecute(Boolean sesion) {
            super.onPostExecute(sesion);
            if (validarSesionListener != null) {
                validarSesionListener.onResult(sesion);
            }
        }

        void setListener(ValidarSesionListener validarSesionListener) {
            this.validarSesionListener = validarSesionListener;
        }

        public interface ValidarSesionListener {
            void onResult(boolean sesion);
        }
    }

    // AsyncTask que valida si existen registros pendientes (cEstado = "0")
    static class ValidarRegistroPendienteTask extends AsyncTask<Void, Void, Boolean> {

        DaoSession daoSession;
        ValidarRegistroPendienteListener validarRegistroPendienteListener;

        ValidarRegistroPendienteTask(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Compares CEstado with Constant.ESTADO_PENDIENTE. A single matching row is enough to
            // make the result true.
            long count = daoSession.getRegistroDao().queryBuilder()
                    .where(RegistroDao.Properties.CEstado.eq(Constant.ESTADO_PENDIENTE)).count();
            return count > 0;
        }

        @Override
        protected void onPostExecute(Boolean registroPendiente) {
            super.onPostExecute(registroPendiente);
            // Like the other tasks, this delivers the result on the main thread only when a
            // listener was set.
            if (validarRegistroPendienteListener != null) {
                validarRegistroPendienteListener.onResult(registroPendiente);
            }
        }

        void setListener(ValidarRegistroPendienteListener validarRegistroPendienteListener) {
            this.validarRegistroPendienteListener = validarRegistroPendienteListener;
        }

        public interface ValidarRegistroPendienteListener {
            void onResult(boolean registroPendiente);
        }
    }
}
