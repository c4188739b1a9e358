/*
 * Holds one answer record made of its own id, a Long idRegistro, and fields for a question's
 * section, control type, order, selected combo index, check state, result text and remark. Gson
 * maps each annotated field to a JSON key spelled exactly like the field name. The no-argument
 * constructor gives an empty instance to fill through setters, while the full constructor sets all
 * twelve fields at once. There is no logic beyond getters and setters.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Respuesta {

    private Long id;

    @SerializedName("idRegistro")
    private Long idRegistro;
    @SerializedName("iCodBcoPreg")
    private int iCodBcoPreg;
    @SerializedName("iCodTipoSeccion")
    private int iCodTipoSeccion;
    @SerializedName("cSeccion")
    private String cSeccion;
    @SerializedName("vDetalleSeccion")
    private String vDetalleSeccion;
    @SerializedName("iTipoControl")
    private int iTipoControl;
    @SerializedName("iOrden")
    private int iOrden;
    @SerializedName("iIndexCombo")
    private int iIndexCombo;
    @SerializedName("bCheck")
    private boolean bCheck;
    @SerializedName("vResultado")
    private String vResultado;
    @SerializedName("vObservacion")
    private String vObservacion;

    /**
     * Arguments are assigned in field-declaration order. Several neighbouring parameters share a
     * type, such as iTipoControl, iOrden and iIndexCombo as int, so passing them in the wrong
     * order still compiles and silently stores swapped values.
     */
    public Respuesta(Long id, Long idRegistro, int iCodBcoPreg, int iCodTipoSeccion,
                     String cSeccion, String vDetalleSeccion, int iTipoControl,
                     int iOrden, int iIndexCombo, boolean bCheck, String vResultado, String vObservacion) {
        this.id = id;
        this.idRegistro = idRegistro;
        this.iCodBcoPreg = iCodBcoPreg;
        this.iCodTipoSeccion = iCodTipoSeccion;
        this.cSeccion = cSeccion;
        this.vDetalleSeccion = vDetalleSeccion;
        this.iTipoControl = iTipoControl;
        this.iOrden = iOrden;
        this.iIndexCombo = iIndexCombo;
        this.bCheck = bCheck;
        this.vResultado = vResultado;
        this.vObservacion = vObservacion;
    }

    /**
     * Leaves the int fields at 0, bCheck false and every reference field null until setters or
     * Gson fill them.
     */
    public Respuesta(){}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(Long idRegistro) {
        this.idRegistro = idRegistro;
    }

    public int getICodTipoSeccion() {
        return iCodTipoSeccion;
    }

    public void setICodTipoSeccion(int iCodTipoSeccion) {
        this.iCodTipoSeccion = iCodTipoSeccion;
    }

    public String getCSeccion() {
        return cSeccion;
    }

    public void setCSeccion(String cSeccion) {
        this.cSeccion = cSeccion;
    }

    public String getVDetalleSeccion() {
        return vDetalleSeccion;
    }

    public void setVDetalleSeccion(String vDetalleSeccion) {
        this.vDetalleSeccion = vDetalleSeccion;
    }

    public int getITipoControl() {
        return iTipoControl;
    }

    public void setITipoControl(int iTipoControl) {
        this.iTipoControl = iTipoControl;
    }

    public int getIOrden() {
        return iOrden;
    }

    public void setIOrden(int iOrden) {
        this.iOrden = iOrden;
    }

    public int getIIndexCombo() {
        return iIndexCombo;
    }

    public void setIIndexCombo(int iIndexCombo) {
        this.iIndexCombo = iIndexCombo;
    }

    /**
     * Named with get rather than is, unlike the usual JavaBeans boolean accessor.
     */
    public boolean getBCheck() {
        return bCheck;
    }

    public void setBCheck(boolean bCheck) {
        this.bCheck = bCheck;
    }

    public String getVResultado() {
        return vResultado;
    }

    public void setVResultado(String vResultado) {
        this.vResultado = vResultado;
    }

    public String getVObservacion() {
        return vObservacion;
    }

    public void setVObservacion(String vObservacion) {
        this.vObservacion = vObservacion;
    }

    public int getICodBcoPreg() {
        return iCodBcoPreg;
    }

    public void setICodBcoPreg(int iCodBcoPreg) {
        this.iCodBcoPreg = iCodBcoPreg;
    }
}
