/*
 * Holds one PREGUNTAS row as a plain bean. Gson fills it from JSON whose keys match the field
 * names through @SerializedName, or PreguntaDao fills it from a database cursor. PreguntaDao reads
 * and writes every field only through the getters and setters below, so their names and field
 * types fix the table layout. The id stays null until the row is inserted, and then the DAO stores
 * the generated row id here.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Pregunta {

    private Long id;

    /**
     * Primitive int fields like this one stay 0 when their key is missing from the JSON, and they
     * map to NOT NULL columns in PreguntaDao.
     */
    @SerializedName("iCodBcoPreg")
    private int iCodBcoPreg;

    @SerializedName("iCodFicha")
    private int iCodFicha;

    @SerializedName("iCodTipoSeccion")
    private int iCodTipoSeccion;

    @SerializedName("cSeccion")
    private String cSeccion;

    @SerializedName("vDetalleSeccion")
    private String vDetalleSeccion;

    @SerializedName("iValor")
    private int iValor;

    @SerializedName("iTipoControl")
    private int iTipoControl;

    /**
     * Kept as a primitive, so a JSON payload without this key leaves it false; PreguntaDao stores
     * it as 1 or 0.
     */
    @SerializedName("bVisible")
    private boolean bVisible;

    @SerializedName("iOrden")
    private int iOrden;

    @SerializedName("iTipoColumna")
    private int iTipoColumna;

    @SerializedName("vTabla")
    private String vTabla;

    @SerializedName("vCampo")
    private String vCampo;

    @SerializedName("cTipoPregunta")
    private String cTipoPregunta;

    /**
     * Argument order matches column order 0 to 13, which PreguntaDao.readEntity passes in from the
     * cursor. Reordering these parameters would silently swap values on load wherever two
     * neighbours share a type.
     */
    public Pregunta(Long id, int iCodBcoPreg, int iCodFicha, int iCodTipoSeccion,
            String cSeccion, String vDetalleSeccion, int iValor, int iTipoControl,
            boolean bVisible, int iOrden, int iTipoColumna, String vTabla,
            String vCampo, String cTipoPregunta) {
        this.id = id;
        this.iCodBcoPreg = iCodBcoPreg;
        this.iCodFicha = iCodFicha;
        this.iCodTipoSeccion = iCodTipoSeccion;
        this.cSeccion = cSeccion;
        this.vDetalleSeccion = vDetalleSeccion;
        this.iValor = iValor;
        this.iTipoControl = iTipoControl;
        this.bVisible = bVisible;
        this.iOrden = iOrden;
        this.iTipoColumna = iTipoColumna;
        this.vTabla = vTabla;
        this.vCampo = vCampo;
        this.cTipoPregunta = cTipoPregunta;
    }

    /**
     * Gives an empty instance that the in-place PreguntaDao.readEntity, or a deserializer, then
     * fills through setters or fields.
     */
    public Pregunta() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getICodBcoPreg() {
        return this.iCodBcoPreg;
    }

    public void setICodBcoPreg(int iCodBcoPreg) {
        this.iCodBcoPreg = iCodBcoPreg;
    }

    public int getICodFicha() {
        return this.iCodFicha;
    }

    public void setICodFicha(int iCodFicha) {
        this.iCodFicha = iCodFicha;
    }

    public int getICodTipoSeccion() {
        return this.iCodTipoSeccion;
    }

    public void setICodTipoSeccion(int iCodTipoSeccion) {
        this.iCodTipoSeccion = iCodTipoSeccion;
    }

    public String getCSeccion() {
        return this.cSeccion;
    }

    public void setCSeccion(String cSeccion) {
        this.cSeccion = cSeccion;
    }

    public String getVDetalleSeccion() {
        return this.vDetalleSeccion;
    }

    public void setVDetalleSeccion(String vDetalleSeccion) {
        this.vDetalleSeccion = vDetalleSeccion;
    }

    public int getIValor() {
        return this.iValor;
    }

    public void setIValor(int iValor) {
        this.iValor = iValor;
    }

    public int getITipoControl() {
        return this.iTipoControl;
    }

    public void setITipoControl(int iTipoControl) {
        this.iTipoControl = iTipoControl;
    }

    /**
     * Named getBVisible rather than isBVisible because PreguntaDao calls it by this name when
     * binding the bVisible column.
     */
    public boolean getBVisible() {
        return this.bVisible;
    }

    public void setBVisible(boolean bVisible) {
        this.bVisible = bVisible;
    }

    public int getIOrden() {
        return this.iOrden;
    }

    public void setIOrden(int iOrden) {
        this.iOrden = iOrden;
    }

    public int getITipoColumna() {
        return this.iTipoColumna;
    }

    public void setITipoColumna(int iTipoColumna) {
        this.iTipoColumna = iTipoColumna;
    }

    public String getVTabla() {
        return this.vTabla;
    }

    public void setVTabla(String vTabla) {
        this.vTabla = vTabla;
    }

    public String getVCampo() {
        return this.vCampo;
    }

    public void setVCampo(String vCampo) {
        this.vCampo = vCampo;
    }

    public String getCTipoPregunta() {
        return this.cTipoPregunta;
    }

    public void setCTipoPregunta(String cTipoPregunta) {
        this.cTipoPregunta = cTipoPregunta;
    }
}
