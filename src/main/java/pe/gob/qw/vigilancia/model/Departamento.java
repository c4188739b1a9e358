/*
 * Plain object with a Long id, two String fields and an int field. Gson fills it from JSON keys
 * spelled like the fields, and DaoSession registers it with DepartamentoDao for storage.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Departamento {

    /**
     * id has no SerializedName, so Gson matches it by the field name id. A new instance keeps it
     * null.
     */
    private Long id;

    @SerializedName("cCodDepartamento")
    private String cCodDepartamento;
    @SerializedName("vDepartamento")
    private String vDepartamento;
    /**
     * A primitive, so it stays 0 when the JSON lacks this key.
     */
    @SerializedName("iCodUnidad")
    private int iCodUnidad;

    /**
     * Parameters follow the order in which the fields are declared.
     */
    public Departamento(Long id, String cCodDepartamento, String vDepartamento, int iCodUnidad) {
        this.id = id;
        this.cCodDepartamento = cCodDepartamento;
        this.vDepartamento = vDepartamento;
        this.iCodUnidad = iCodUnidad;
    }

    public Departamento() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCCodDepartamento() {
        return this.cCodDepartamento;
    }

    public void setCCodDepartamento(String cCodDepartamento) {
        this.cCodDepartamento = cCodDepartamento;
    }

    public String getVDepartamento() {
        return this.vDepartamento;
    }

    public void setVDepartamento(String vDepartamento) {
        this.vDepartamento = vDepartamento;
    }

    public int getICodUnidad() {
        return this.iCodUnidad;
    }

    public void setICodUnidad(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
    }

}
