/*
 * Holds one unit's contact data: code, name, address, phone and extension. It is filled either
 * through the full constructor or through the setters after the empty one. The id and name
 * accessors read and write iCodUnidad and vNomUnidad, so their names do not match the fields they
 * back.
 */
package pe.gob.qw.vigilancia.bean;

public class ContactoBean {

  private int iCodUnidad;
  private String vNomUnidad;
  private String vDireccionUT;
  private String vTelefono;
  private String vAnexo;

  /**
   * Leaves every field at its default: code 0 and null strings.
   */
  public ContactoBean() {
  }

  public ContactoBean(int iCodUnidad, String vNomUnidad, String vDireccionUT, String vTelefono, String vAnexo) {
    this.iCodUnidad = iCodUnidad;
    this.vNomUnidad = vNomUnidad;
    this.vDireccionUT = vDireccionUT;
    this.vTelefono = vTelefono;
    this.vAnexo = vAnexo;
  }

  public int getId() {
    return iCodUnidad;
  }

  public void setId(int iCodUnidad) {
    this.iCodUnidad = iCodUnidad;
  }

  public String getvNombreUT() {
    return vNomUnidad;
  }

  public void setvNombreUT(String vNomUnidad) {
    this.vNomUnidad = vNomUnidad;
  }

  public String getvDireccionUT() {
    return vDireccionUT;
  }

  public void setvDireccionUT(String vDireccionUT) {
    this.vDireccionUT = vDireccionUT;
  }

  public String getvTelefono() {
    return vTelefono;
  }

  public void setvTelefono(String vTelefono) {
    this.vTelefono = vTelefono;
  }

  public String getvAnexo() {
    return vAnexo;
  }

  public void setvAnexo(String vAnexo) {
    this.vAnexo = vAnexo;
  }
}
