/*
 * Location record that arrives as JSON through Gson and is stored in the DISTRITOS table by
 * DistritoDao. DistritoDao builds it with the four-argument constructor and writes it back through
 * the getters.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Distrito {

    private Long id;

    @SerializedName("cUbigeo")
    private String cUbigeo;
    @SerializedName("vDistrito")
    private String vDistrito;
    /**
     * Primitive int, so a missing JSON key leaves it at 0.
     */
    @SerializedName("iCodUnidad")
    private int iCodUnidad;

    /**
     * The argument order matches the DISTRITOS columns as DistritoDao.readEntity reads them.
     */
    public Distrito(Long id, String cUbigeo, String vDistrito, int iCodUnidad) {
        this.id = id;
        this.cUbigeo = cUbigeo;
        this.vDistrito = vDistrito;
        this.iCodUnidad = iCodUnidad;
    }

    public Distrito() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCUbigeo() {
        return this.cUbigeo;
    }

    public void setCUbigeo(String cUbigeo) {
        this.cUbigeo = cUbigeo;
    }

    public String getVDistrito() {
        return this.vDistrito;
    }

    public void setVDistrito(String vDistrito) {
        this.vDistrito = vDistrito;
    }

    public int getICodUnidad() {
        return this.iCodUnidad;
    }

    public void setICodUnidad(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
    }

}
