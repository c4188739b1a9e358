/*
 * Holds one user profile that Gson fills from JSON, with each field bound to the key named in its
 * @SerializedName annotation. It carries identifiers, names, organization data, a document code,
 * location fields, a phone number, a system date kept as text and a session flag. Objects come
 * either from the full-argument constructor or from the empty one plus the setters, one getter and
 * setter per field. No method validates or converts a value.
 */
package pe.gob.qw.vigilancia.model;

import com.google.gson.annotations.SerializedName;

public class Usuario {
    //region :: Atributos
    private Long id;

    /**
     * The annotation, not the Java name, fixes the JSON key: a field can be renamed safely, but
     * these strings must match the keys of the incoming JSON.
     */
    @SerializedName("inIDMapeoActor")
    private int inIDMapeoActor;

    /**
     * When a key is absent, a primitive int keeps its default of 0, so a stored 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("inTipoMapeo")
    private int inTipoMapeo;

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

    @SerializedName("chUbigeo")
    private String chUbigeo;

    @SerializedName("vDepartamento")
    private String vDepartamento;

    @SerializedName("cCodProvincia")
    private String cCodProvincia;

    @SerializedName("vProvincia")
    private String vProvincia;

    @SerializedName("vDistrito")
    private String vDistrito;

    @SerializedName("iCodUnidad")
    private int iCodUnidad;

    @SerializedName("vcTelefono")
    private String vcTelefono;

    /**
     * The date is kept as the raw string from JSON; this class never parses it.
     */
    @SerializedName("dtFechaSistema")
    private String dtFechaSistema;

    /**
     * When the key is absent, the flag stays false; callers read it through getBiSesion.
     */
    @SerializedName("biSesion")
    private boolean biSesion;
    //endregion

    //region :: Constructores
    public Usuario(Long id, int inIDMapeoActor, int inTipoMapeo, int iCodPersona,
                   String vNombres, String vApellidos,
                   int inIDOrganizacion, String vcDescOrganizacion,
                   String vcOtroDescOrganizacion, String vcCodDocumento, String chUbigeo,
                   String vDepartamento, String cCodProvincia, String vProvincia,
                   String vDistrito, int iCodUnidad, String vcTelefono,
                   String dtFechaSistema, boolean biSesion) {
        // Assigns each argument to the field of the same name, in declaration order, storing
        // strings as given, including null.
        this.id = id;
        this.inIDMapeoActor = inIDMapeoActor;
        this.inTipoMapeo = inTipoMapeo;
        this.iCodPersona = iCodPersona;
        this.vNombres = vNombres;
        this.vApellidos = vApellidos;
        this.inIDOrganizacion = inIDOrganizacion;
        this.vcDescOrganizacion = vcDescOrganizacion;
        this.vcOtroDescOrganizacion = vcOtroDescOrganizacion;
        this.vcCodDocumento = vcCodDocumento;
        this.chUbigeo = chUbigeo;
        this.vDepartamento = vDepartamento;
        this.cCodProvincia = cCodProvincia;
        this.vProvincia = vProvincia;
        this.vDistrito = vDistrito;
        this.iCodUnidad = iCodUnidad;
        this.vcTelefono = vcTelefono;
        this.dtFechaSistema = dtFechaSistema;
        this.biSesion = biSesion;
    }

    /**
     * Gson uses this no-argument constructor when it exists and then sets the fields by
     * reflection, without calling the setters.
     */
    public Usuario(){}
    //endregion

    //GETTERS/SETTERS
    public Long getId(){ return id;}
    /**
     * id is a boxed Long, so unlike the int fields it can be null, which is distinct from 0.
     */
    public void setId(Long id) { this.id = id; }

    public int getInIDMapeoActor() { return inIDMapeoActor; }
    public void setInIDMapeoActor(int inIDMapeoActor){ this.inIDMapeoActor = inIDMapeoActor; }

    public int getInTipoMapeo(){ return inTipoMapeo; }
    public void setInTipoMapeo(int inTipoMapeo){ this.inTipoMapeo = inTipoMapeo; }

    public int getICodPersona(){ return iCodPersona; }
    public void setICodPersona(int iCodPersona){ this.iCodPersona = iCodPersona; }

    public String getVNombres() { return vNombres; }
    public void setVNombres(String vNombres) { this.vNombres = vNombres; }

    public String getVApellidos() { return vApellidos; }
    public void setVApellidos(String vApellidos) { this.vApellidos = vApellidos; }

    public int getInIDOrganizacion(){ return inIDOrganizacion; }
    public void setInIDOrganizacion(int inIDOrganizacion){ this.inIDOrganizacion = inIDOrganizacion;}

    public String getVcDescOrganizacion(){ return vcDescOrganizacion; }
    public void setVcDescOrganizacion(String vcDescOrganizacion){ this.vcDescOrganizacion = vcDescOrganizacion; }

    public String getVcOtroDescOrganizacion() { return vcOtroDescOrganizacion; }
    public void setVcOtroDescOrganizacion(String vcOtroDescOrganizacion){ this.vcOtroDescOrganizacion = vcOtroDescOrganizacion; }

    public String getVcCodDocumento(){ return vcCodDocumento; }
    public void setVcCodDocumento(String vcCodDocumento){ this.vcCodDocumento = vcCodDocumento; }

    public String getChUbigeo() { return chUbigeo; }
    public void setChUbigeo(String chUbigeo) { this.chUbigeo = chUbigeo; }

    public int getICodUnidad() { return iCodUnidad; }
    public void setICodUnidad(int iCodUnidad) { this.iCodUnidad = iCodUnidad; }

    public String getDtFechaSistema() { return dtFechaSistema; }
    public void setDtFechaSistema(String dtFechaSistema) { this.dtFechaSistema = dtFechaSistema; }

    public String getVDepartamento() { return vDepartamento; }
    public void setVDepartamento(String vDepartamento) { this.vDepartamento = vDepartamento; }

    public String getVProvincia() { return vProvincia; }
    public void setVProvincia(String vProvincia) { this.vProvincia = vProvincia; }

    public String getVDistrito() { return vDistrito; }
    public void setVDistrito(String vDistrito) { this.vDistrito = vDistrito; }

    public String getCCodProvincia(){ return cCodProvincia; }
    public void setCCodProvincia(String cCodProvincia){ this.cCodProvincia = cCodProvincia; }

    public boolean getBiSesion() { return biSesion; }
    public void setBiSesion(boolean biSesion){ this.biSesion = biSesion; }

    public String getVcTelefono() { return vcTelefono; }
    public void setVcTelefono(String vcTelefono) { this.vcTelefono = vcTelefono; }
}
