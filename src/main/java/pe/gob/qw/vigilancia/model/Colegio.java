/*
 * Holds one row of the COLEGIOS table as a plain object that Gson can fill from JSON keys spelled
 * exactly like the fields, and that ColegioDao writes to and reads from SQLite. ColegioDao's
 * readEntity builds instances through the full constructor, while its in-place readEntity and
 * updateKeyAfterInsert go through the setters.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Colegio {

    /**
     * Row key stored in the _id column. It has no SerializedName, so Gson matches it by the field
     * name id. It stays null on a new instance until ColegioDao.updateKeyAfterInsert stores the
     * inserted row id.
     */
    private Long id;
    @SerializedName("cCodColegio")
    private String cCodColegio;
    @SerializedName("cCodModular")
    private String cCodModular;
    @SerializedName("cCodAnexo")
    private String cCodAnexo;
    @SerializedName("vNombreIE")
    private String vNombreIE;
    @SerializedName("cCodProvincia")
    private String cCodProvincia;
    @SerializedName("chUbigeo")
    private String chUbigeo;
    @SerializedName("iCodUnidad")
    private int iCodUnidad;
    @SerializedName("iCodRD")
    private int iCodRD;
    @SerializedName("iCodModalidadAtencion")
    private int iCodModalidadAtencion;

    /**
     * Argument order matches columns 0 to 9 of COLEGIOS, because ColegioDao.readEntity passes
     * cursor columns offset+0 through offset+9 in this order. Swapping two String parameters would
     * still compile but would put values into the wrong fields.
     */
    public Colegio(Long id, String cCodColegio, String cCodModular, String cCodAnexo, String vNombreIE, String cCodProvincia, String chUbigeo, int iCodUnidad, int iCodRD, int iCodModalidadAtencion) {
        this.id = id;
        this.cCodColegio = cCodColegio;
        this.cCodModular = cCodModular;
        this.cCodAnexo = cCodAnexo;
        this.vNombreIE = vNombreIE;
        this.cCodProvincia = cCodProvincia;
        this.chUbigeo = chUbigeo;
        this.iCodUnidad = iCodUnidad;
        this.iCodRD = iCodRD;
        this.iCodModalidadAtencion = iCodModalidadAtencion;
    }

    /**
     * Lets Gson and callers create an empty instance and fill it through setters; every field
     * starts as null or 0.
     */
    public Colegio() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getCCodProvincia() {
        return this.cCodProvincia;
    }

    public void setCCodProvincia(String cCodProvincia) {
        this.cCodProvincia = cCodProvincia;
    }

    public String getChUbigeo() {
        return this.chUbigeo;
    }

    public void setChUbigeo(String chUbigeo) {
        this.chUbigeo = chUbigeo;
    }

    public int getICodUnidad() {
        return this.iCodUnidad;
    }

    public void setICodUnidad(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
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

}
