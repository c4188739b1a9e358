/*
 * Holds one DAO per entity type for one database and one identity-scope setting. The constructor
 * clones each DaoConfig from the master's map and gives the clone its own identity scope. It then
 * builds each DAO with its cloned config and registers it by entity class, so AbstractDaoSession's
 * generic methods can find the DAO for an object. The getters return the same DAO instances for
 * the whole session, and clear empties every entity cache at once.
 */
package pe.gob.qw.vigilancia.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs. Their identity scopes hold this session's cached
     * entities, and clear works on them.
     */
    private final DaoConfig colegioDaoConfig;
    private final DaoConfig departamentoDaoConfig;
    private final DaoConfig distritoDaoConfig;
    private final DaoConfig fichaDaoConfig;
    private final DaoConfig organizacionDaoConfig;
    private final DaoConfig preguntaDaoConfig;
    private final DaoConfig provinciaDaoConfig;
    private final DaoConfig registroDaoConfig;
    private final DaoConfig respuestaDaoConfig;
    private final DaoConfig usuarioDaoConfig;

    private final ColegioDao colegioDao;
    private final DepartamentoDao departamentoDao;
    private final DistritoDao distritoDao;
    private final FichaDao fichaDao;
    private final OrganizacionDao organizacionDao;
    private final PreguntaDao preguntaDao;
    private final ProvinciaDao provinciaDao;
    private final RegistroDao registroDao;
    private final RespuestaDao respuestaDao;
    private final UsuarioDao usuarioDao;

    /**
     * daoConfigMap must have an entry for each of the ten DAO classes that DaoMaster's constructor
     * registers. If one is missing, get returns null and the clone call throws
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps sessions apart. Without it, two sessions from one master would share an
        // identity scope, and an entity cached by one would be returned by the other.
        colegioDaoConfig = daoConfigMap.get(ColegioDao.class).clone();
        // The type decides the caching: Session caches entities by key, while None creates no
        // cache.
        colegioDaoConfig.initIdentityScope(type);

        departamentoDaoConfig = daoConfigMap.get(DepartamentoDao.class).clone();
        departamentoDaoConfig.initIdentityScope(type);

        distritoDaoConfig = daoConfigMap.get(DistritoDao.class).clone();
        distritoDaoConfig.initIdentityScope(type);

        fichaDaoConfig = daoConfigMap.get(FichaDao.class).clone();
        fichaDaoConfig.initIdentityScope(type);

        organizacionDaoConfig = daoConfigMap.get(OrganizacionDao.class).clone();
        organizacionDaoConfig.initIdentityScope(type);

        preguntaDaoConfig = daoConfigMap.get(PreguntaDao.class).clone();
        preguntaDaoConfig.initIdentityScope(type);

        provinciaDaoConfig = daoConfigMap.get(ProvinciaDao.class).clone();
        provinciaDaoConfig.initIdentityScope(type);

        registroDaoConfig = daoConfigMap.get(RegistroDao.class).clone();
        registroDaoConfig.initIdentityScope(type);

        respuestaDaoConfig = daoConfigMap.get(RespuestaDao.class).clone();
        respuestaDaoConfig.initIdentityScope(type);

        usuarioDaoConfig = daoConfigMap.get(UsuarioDao.class).clone();
        usuarioDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, and each receives this session.
        colegioDao = new ColegioDao(colegioDaoConfig, this);
        departamentoDao = new DepartamentoDao(departamentoDaoConfig, this);
        distritoDao = new DistritoDao(distritoDaoConfig, this);
        fichaDao = new FichaDao(fichaDaoConfig, this);
        organizacionDao = new OrganizacionDao(organizacionDaoConfig, this);
        preguntaDao = new PreguntaDao(preguntaDaoConfig, this);
        provinciaDao = new ProvinciaDao(provinciaDaoConfig, this);
        registroDao = new RegistroDao(registroDaoConfig, this);
        respuestaDao = new RespuestaDao(respuestaDaoConfig, this);
        usuarioDao = new UsuarioDao(usuarioDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // pick the DAO from the object's class.
        registerDao(Colegio.class, colegioDao);
        registerDao(Departamento.class, departamentoDao);
        registerDao(Distrito.class, distritoDao);
        registerDao(Ficha.class, fichaDao);
        registerDao(Organizacion.class, organizacionDao);
        registerDao(Pregunta.class, preguntaDao);
        registerDao(Provincia.class, provinciaDao);
        registerDao(Registro.class, registroDao);
        registerDao(Respuesta.class, respuestaDao);
        registerDao(Usuario.class, usuarioDao);
    }

    /**
     * Empties the cache of every DAO, so later loads read rows from the database instead of
     * returning objects cached earlier.
     */
    public void clear() {
        colegioDaoConfig.clearIdentityScope();
        departamentoDaoConfig.clearIdentityScope();
        distritoDaoConfig.clearIdentityScope();
        fichaDaoConfig.clearIdentityScope();
        organizacionDaoConfig.clearIdentityScope();
        preguntaDaoConfig.clearIdentityScope();
        provinciaDaoConfig.clearIdentityScope();
        registroDaoConfig.clearIdentityScope();
        respuestaDaoConfig.clearIdentityScope();
        usuarioDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single ColegioDao built in the constructor, not a new one per call; the other
     * getters behave the same way.
     */
    public ColegioDao getColegioDao() {
        return colegioDao;
    }

    public DepartamentoDao getDepartamentoDao() {
        return departamentoDao;
    }

    public DistritoDao getDistritoDao() {
        return distritoDao;
    }

    public FichaDao getFichaDao() {
        return fichaDao;
    }

    public OrganizacionDao getOrganizacionDao() {
        return organizacionDao;
    }

    public PreguntaDao getPreguntaDao() {
        return preguntaDao;
    }

    public ProvinciaDao getProvinciaDao() {
        return provinciaDao;
    }

    public RegistroDao getRegistroDao() {
        return registroDao;
    }

    public RespuestaDao getRespuestaDao() {
        return respuestaDao;
    }

    public UsuarioDao getUsuarioDao() {
        return usuarioDao;
    }

}
