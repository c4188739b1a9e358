/*
 * Holds a question code, section and detail text together with answer fields: a check flag, a
 * combo index, result text and an observation. An instance is built either from JSON through Gson
 * or with one of the constructors. It is then read and updated through the getters and setters,
 * whose names keep the lowercase field prefixes.
 */
package pe.gob.qw.vigilancia.bean;

import com.google.gson.annotations.SerializedName;

public class RespuestaBean {
  public int iCodBcoPreg;
  public String cSeccion;
  public String vDetalleSeccion;

  /**
   * The SerializedName keys match the field names. These two private fields have no accessors in
   * this class, so only reflection, such as Gson uses, reads or writes them.
   */
  @SerializedName("iTipoControl")
  private int iTipoControl;

  @SerializedName("iValor")
  private int iValor;

  private boolean bCheck;
  private int iIndexCombo;
  private String vResultado;
  private String vObservacion;

  /**
   * No-argument form, which Gson can use before it sets the fields from JSON.
   */
  public RespuestaBean() {
  }

  /**
   * Leaves bCheck false, iIndexCombo 0, and the result and observation null.
   */
  public RespuestaBean(int iCodBcoPreg, String cSeccion, String vDetalleSeccion) {
    this.iCodBcoPreg = iCodBcoPreg;
    this.cSeccion = cSeccion;
    this.vDetalleSeccion = vDetalleSeccion;
  }

  public RespuestaBean(int iCodBcoPreg, String cSeccion, String vDetalleSeccion, boolean bCheck, int iIndexCombo, String vResultado, String vObservacion) {
    this.iCodBcoPreg = iCodBcoPreg;
    this.cSeccion = cSeccion;
    this.vDetalleSeccion = vDetalleSeccion;
    this.bCheck = bCheck;
    this.iIndexCombo = iIndexCombo;
    this.vResultado = vResultado;
    this.vObservacion = vObservacion;
  }

  public int getiCodBcoPreg() {
    return iCodBcoPreg;
  }

  public void setiCodBcoPreg(int iCodBcoPreg) {
    this.iCodBcoPreg = iCodBcoPreg;
  }

  public String getcSeccion() {
    return cSeccion;
  }

  public void setcSeccion(String cSeccion) {
    this.cSeccion = cSeccion;
  }

  public String getvDetalleSeccion() {
    return vDetalleSeccion;
  }

  public void setvDetalleSeccion(String vDetalleSeccion) {
    this.vDetalleSeccion = vDetalleSeccion;
  }

  public boolean isbCheck() {
    return bCheck;
  }

  public void setbCheck(boolean bCheck) {
    this.bCheck = bCheck;
  }

  public int getiIndexCombo() {
    return iIndexCombo;
  }

  public void setiIndexCombo(int iIndexCombo) {
    this.iIndexCombo = iIndexCombo;
  }

  public String getvResultado() {
    return vResultado;
  }

  public void setvResultado(String vResultado) {
    this.vResultado = vResultado;
  }

  public String getvObservacion() {
    return vObservacion;
  }

  public void setvObservacion(String vObservacion) {
    this.vObservacion = vObservacion;
  }
}
