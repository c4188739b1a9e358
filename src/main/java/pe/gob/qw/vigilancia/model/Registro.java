/*
 * Holds one record that Gson fills from JSON through the @SerializedName keys and that greenDAO
 * stores as a database row. The transient daoSession and myDao fields are skipped by Gson and are
 * set only through __setDaoSession. That call must come before getRespuestas, delete, refresh or
 * update, which otherwise throw DaoException. getRespuestas loads the linked Respuesta list
 * through RespuestaDao, keyed by this record's id, and caches it until resetRespuestas clears it.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Registro {

    /**
     * Transient, so Gson neither writes nor reads it; it stays null while the entity is detached,
     * and getRespuestas checks for that null before querying.
     */
    private transient DaoSession daoSession;

    /**
     * Derived from daoSession in __setDaoSession rather than set on its own, so the two fields
     * stay consistent; delete, refresh and update all refuse to run while it is null.
     */
    private transient RegistroDao myDao;

    private Long id;

    /**
     * Each annotation fixes the JSON key, so a Java field can be renamed without changing the wire
     * format, but the annotation value itself must match the key sent or received.
     */
    @SerializedName("iCodFicha")
    private int iCodFicha;

    @SerializedName("inIDMapeoActor")
    private int inIDMapeoActor;

    @SerializedName("iCodPersona")
    private int iCodPersona;

    @SerializedName("vNombres")
    private String vNombres;

    @SerializedName("vApellidos")
    private String vApellidos;

    @SerializedName("inIDOrganizacion")
    private int inIDOrganizacion;

    @SerializedName("vcDescOrganizacion")
    private String vcDescOrganizacion;

    @SerializedName("vcOtroDescOrganizacion")
    private String vcOtroDescOrganizacion;

    @SerializedName("vcCodDocumento")
    private String vcCodDocumento;

    @SerializedName("vcTelefono")
    private String vcTelefono;

    @SerializedName("chUbigeo")
    private String chUbigeo;

    @SerializedName("dtFechaSupervision")
    private String dtFechaSupervision;

    @SerializedName("cCodColegio")
    private String cCodColegio;

    @SerializedName("cCodModular")
    private String cCodModular;

    @SerializedName("cCodAnexo")
    private String cCodAnexo;

    @SerializedName("vNombreIE")
    private String vNombreIE;

    @SerializedName("iCodRD")
    private int iCodRD;

    @SerializedName("iCodModalidadAtencion")
    private int iCodModalidadAtencion;

    @SerializedName("vObservacion")
    private String vObservacion;

    /**
     * When the key is absent, Gson leaves the value the no-arg constructor gave it, which is false
     * for this primitive and 0 for the int fields.
     */
    @SerializedName("bActivo")
    private boolean bActivo;
    @SerializedName("cEstado")
    private String cEstado;

    @SerializedName("iCodProceso")
    private int iCodProceso;

    @SerializedName("vVersionApp")
    private String vVersionApp;

    @SerializedName("cIMEI")
    private String cIMEI;

    @SerializedName("vMarca")
    private String vMarca;

    @SerializedName("vModelo")
    private String vModelo;

    @SerializedName("iCodDetFicha")
    private int iCodDetFicha;

    @SerializedName("dtFechaRegistro")
    private String dtFechaRegistro;

    /**
     * Neither transient nor annotated, so Gson serializes it under the key "respuestas" once it
     * has been loaded; while it is still null, Gson's default null handling leaves it out of the
     * output.
     */
    private List<Respuesta> respuestas;

    /**
     * Copies every persisted column into its field; daoSession, myDao and respuestas stay null, so
     * an object built here is detached until __setDaoSession runs.
     */
    public Registro(Long id, int iCodFicha, int inIDMapeoActor, int iCodPersona,
                    String vNombres, String vApellidos, int inIDOrganizacion,
                    String vcDescOrganizacion, String vcOtroDescOrganizacion,
                    String vcCodDocumento, String vcTelefono, String chUbigeo,
                    String dtFechaSupervision, String cCodColegio, String cCodModular,
                    String cCodAnexo, String vNombreIE, int iCodRD,
                    int iCodModalidadAtencion, String vObservacion, boolean bActivo,
                    String cEstado, int iCodProceso, String vVersionApp, String cIMEI,
                    String vMarca, String vModelo, int iCodDetFicha, String dtFechaRegistro) {
        this.id = id;
        this.iCodFicha = iCodFicha;
        this.inIDMapeoActor = inIDMapeoActor;
        this.iCodPersona = iCodPersona;
        this.vNombres = vNombres;
        this.vApellidos = vApellidos;
        this.inIDOrganizacion = inIDOrganizacion;
        this.vcDescOrganizacion = vcDescOrganizacion;
        this.vcOtroDescOrganizacion = vcOtroDescOrganizacion;
        this.vcCodDocumento = vcCodDocumento;
        this.vcTelefono = vcTelefono;
        this.chUbigeo = chUbigeo;
        this.dtFechaSupervision = dtFechaSupervision;
        this.cCodColegio = cCodColegio;
        this.cCodModular = cCodModular;
        this.cCodAnexo = cCodAnexo;
        this.vNombreIE = vNombreIE;
        this.iCodRD = iCodRD;
        this.iCodModalidadAtencion = iCodModalidadAtencion;
        this.vObservacion = vObservacion;
        this.bActivo = bActivo;
        this.cEstado = cEstado;
        this.iCodProceso = iCodProceso;
        this.vVersionApp = vVersionApp;
        this.cIMEI = cIMEI;
        this.vMarca = vMarca;
        this.vModelo = vModelo;
        this.iCodDetFicha = iCodDetFicha;
        this.dtFechaRegistro = dtFechaRegistro;
    }

    /**
     * The no-arg constructor lets Gson create the object; every field starts at its default (null,
     * 0 or false), and JSON keys overwrite those defaults only where present.
     */
    public Registro() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getICodFicha() {
        return this.iCodFicha;
    }

    public void setICodFicha(int iCodFicha) {
        this.iCodFicha = iCodFicha;
    }

    public int getInIDMapeoActor() {
        return this.inIDMapeoActor;
    }

    public void setInIDMapeoActor(int inIDMapeoActor) {
        this.inIDMapeoActor = inIDMapeoActor;
    }

    public int getICodPersona() {
        return this.iCodPersona;
    }

    public void setICodPersona(int iCodPersona) {
        this.iCodPersona = iCodPersona;
    }

    public String getVNombres() {
        return this.vNombres;
    }

    public void setVNombres(String vNombres) {
        this.vNombres = vNombres;
    }

    public String getVApellidos() {
        return this.vApellidos;
    }

    public void setVApellidos(String vApellidos) {
        this.vApellidos = vApellidos;
    }

    public int getInIDOrganizacion() {
        return this.inIDOrganizacion;
    }

    public void setInIDOrganizacion(int inIDOrganizacion) {
        this.inIDOrganizacion = inIDOrganizacion;
    }

    public String getVcDescOrganizacion() {
        return this.vcDescOrganizacion;
    }

    public void setVcDescOrganizacion(String vcDescOrganizacion) {
        this.vcDescOrganizacion = vcDescOrganizacion;
    }

    public String getVcOtroDescOrganizacion() {
        return this.vcOtroDescOrganizacion;
    }

    public void setVcOtroDescOrganizacion(String vcOtroDescOrganizacion) {
        this.vcOtroDescOrganizacion = vcOtroDescOrganizacion;
    }

    public String getVcCodDocumento() {
        return this.vcCodDocumento;
    }

    public void setVcCodDocumento(String vcCodDocumento) {
        this.vcCodDocumento = vcCodDocumento;
    }

    public String getVcTelefono() {
        return this.vcTelefono;
    }

    public void setVcTelefono(String vcTelefono) {
        this.vcTelefono = vcTelefono;
    }

    public String getChUbigeo() {
        return this.chUbigeo;
    }

    public void setChUbigeo(String chUbigeo) {
        this.chUbigeo = chUbigeo;
    }

    public String getDtFechaSupervision() {
        return this.dtFechaSupervision;
    }

    public void setDtFechaSupervision(String dtFechaSupervision) {
        this.dtFechaSupervision = dtFechaSupervision;
    }

    public String getCCodColegio() {
        return this.cCodColegio;
    }

    public void setCCodColegio(String cCodColegio) {
        this.cCodColegio = cCodColegio;
    }

    public String getCCodModular() {
        return this.cCodModular;
    }

    public void setCCodModular(String cCodModular) {
        this.cCodModular = cCodModular;
    }

    public String getCCodAnexo() {
        return this.cCodAnexo;
    }

    public void setCCodAnexo(String cCodAnexo) {
        this.cCodAnexo = cCodAnexo;
    }

    public String getVNombreIE() {
        return this.vNombreIE;
    }

    public void setVNombreIE(String vNombreIE) {
        this.vNombreIE = vNombreIE;
    }

    public int getICodRD() {
        return this.iCodRD;
    }

    public void setICodRD(int iCodRD) {
        this.iCodRD = iCodRD;
    }

    public int getICodModalidadAtencion() {
        return this.iCodModalidadAtencion;
    }

    public void setICodModalidadAtencion(int iCodModalidadAtencion) {
        this.iCodModalidadAtencion = iCodModalidadAtencion;
    }

    public String getVObservacion() {
        return this.vObservacion;
    }

    public void setVObservacion(String vObservacion) {
        this.vObservacion = vObservacion;
    }

    /**
     * Named with the get prefix rather than is, which matches the other accessors in this class.
     */
    public boolean getBActivo() {
        return this.bActivo;
    }

    public void setBActivo(boolean bActivo) {
        this.bActivo = bActivo;
    }

    public String getCEstado() {
        return this.cEstado;
    }

    public void setCEstado(String cEstado) {
        this.cEstado = cEstado;
    }

    public int getICodProceso() {
        return this.iCodProceso;
    }

    public void setICodProceso(int iCodProceso) {
        this.iCodProceso = iCodProceso;
    }

    public String getVVersionApp() {
        return this.vVersionApp;
    }

    public void setVVersionApp(String vVersionApp) {
        this.vVersionApp = vVersionApp;
    }

    public String getCIMEI() {
        return this.cIMEI;
    }

    public void setCIMEI(String cIMEI) {
        this.cIMEI = cIMEI;
    }

    public String getVMarca() {
        return this.vMarca;
    }

    public void setVMarca(String vMarca) {
        this.vMarca = vMarca;
    }

    public String getVModelo() {
        return this.vModelo;
    }

    public void setVModelo(String vModelo) {
        this.vModelo = vModelo;
    }

    public int getICodDetFicha() {
        return this.iCodDetFicha;
    }

    public void setICodDetFicha(int iCodDetFicha) {
        this.iCodDetFicha = iCodDetFicha;
    }

    public String getDtFechaRegistro() {
        return this.dtFechaRegistro;
    }

    public void setDtFechaRegistro(String dtFechaRegistro) {
        this.dtFechaRegistro = dtFechaRegistro;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Respuesta> getRespuestas() {
        // The query runs outside the lock, so two threads reaching this point together may both
        // query the database.
        if (respuestas == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity has no session to query through, so it fails here instead of
            // returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RespuestaDao targetDao = daoSession.getRespuestaDao();
            // Fetches every Respuesta whose link matches this id; the list reflects the database
            // at this moment and does not update by itself later.
            List<Respuesta> respuestasNew = targetDao._queryRegistro_Respuestas(id);
            // The second null check inside the lock keeps only the first loaded list when several
            // threads race; any later result is discarded, so callers all see the same instance.
            synchronized (this) {
                if (respuestas == null) {
                    respuestas = respuestasNew;
                }
            }
        }
        // Returns the cached list on later calls, even after the database changes, until
        // resetRespuestas sets it back to null.
        return respuestas;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRespuestas() {
        // Synchronized on the same monitor as the block in getRespuestas, so a reset cannot
        // interleave with another thread's assignment of the loaded list.
        respuestas = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // A record that was built by hand or came from Gson has no myDao, so it must be attached
        // before it can be deleted.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row for this entity; the Java object and its field values remain usable
        // afterwards.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // The same attachment check as delete; refresh needs myDao to know which table and row to
        // read.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the columns from the stored row, overwriting any field changes that have not
        // been saved; the cached respuestas list is not touched here.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Attaching is required because update writes through myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all columns of this entity back to its row, matched by id, so id must already
        // refer to a stored row.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, which also clears myDao through the conditional on the
        // next line.
        this.daoSession = daoSession;
        // Resolving the DAO once here spares delete, refresh and update from looking it up on
        // every call.
        myDao = daoSession != null ? daoSession.getRegistroDao() : null;
    }
}
