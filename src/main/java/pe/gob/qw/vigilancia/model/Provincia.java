/*
 * Holds one PROVINCIAS row. Gson fills it from JSON keys matching the field names, or ProvinciaDao
 * fills it from a cursor through the constructor and setters. The id stays null until ProvinciaDao
 * inserts the row and writes back the generated key.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Provincia {

    private Long id;

    @SerializedName("cCodProvincia")
    private String cCodProvincia;

    @SerializedName("vProvincia")
    private String vProvincia;

    /**
     * Primitive, so it reads as 0 when absent from the JSON; ProvinciaDao writes it to a NOT NULL
     * column.
     */
    @SerializedName("iCodUnidad")
    public int iCodUnidad;

    public Provincia(Long id, String cCodProvincia, String vProvincia,
            int iCodUnidad) {
        this.id = id;
        this.cCodProvincia = cCodProvincia;
        this.vProvincia = vProvincia;
        this.iCodUnidad = iCodUnidad;
    }

    public Provincia() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCCodProvincia() {
        return this.cCodProvincia;
    }

    public void setCCodProvincia(String cCodProvincia) {
        this.cCodProvincia = cCodProvincia;
    }

    public String getVProvincia() {
        return this.vProvincia;
    }

    public void setVProvincia(String vProvincia) {
        this.vProvincia = vProvincia;
    }

    public int getICodUnidad() {
        return this.iCodUnidad;
    }

    public void setICodUnidad(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
    }

}
