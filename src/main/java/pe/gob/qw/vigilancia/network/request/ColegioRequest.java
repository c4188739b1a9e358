/*
 * Gson request body that carries a province code. The constructor sets only cCodProvincia, so
 * chUbigeo stays null until setChUbigeo is called.
 */
package pe.gob.qw.vigilancia.network.request;

import com.google.gson.annotations.SerializedName;

public class ColegioRequest {

    /**
     * The annotations fix the JSON keys, so renaming these fields does not change the wire format.
     */
    @SerializedName("chUbigeo")
    private String chUbigeo;
    @SerializedName("cCodProvincia")
    private String cCodProvincia;

    public ColegioRequest(String cCodProvincia) {
        this.cCodProvincia = cCodProvincia;
    }

    public String getChUbigeo() {
        return chUbigeo;
    }

    public void setChUbigeo(String chUbigeo) {
        this.chUbigeo = chUbigeo;
    }

    public String getcCodProvincia() {
        return cCodProvincia;
    }

    public void setcCodProvincia(String cCodProvincia) {
        this.cCodProvincia = cCodProvincia;
    }
}
