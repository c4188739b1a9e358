/*
 * Holds two integer codes plus a local key. FichaDao builds it with the three-argument
 * constructor, and Gson with the no-argument one, where Gson fills only the annotated fields.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

/**
 * The question template in use, filled from JSON through Gson and from the FICHAS table through
 * FichaDao.
 */
public class Ficha {

    private Long id;

    /**
     * Primitive, so when the JSON lacks it the value stays 0, and 0 is what goes into the NOT NULL
     * column.
     */
    @SerializedName("iCodFicha")
    private int iCodFicha;
    @SerializedName("iCodProceso")
    private int iCodProceso;

    public Ficha(Long id, int iCodFicha, int iCodProceso) {
        this.id = id;
        this.iCodFicha = iCodFicha;
        this.iCodProceso = iCodProceso;
    }

    public Ficha() {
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

    public int getICodProceso() {
        return this.iCodProceso;
    }

    public void setICodProceso(int iCodProceso) {
        this.iCodProceso = iCodProceso;
    }

}
