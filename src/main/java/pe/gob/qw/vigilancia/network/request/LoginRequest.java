/*
 * Gson request body that sends one document code under the JSON key vcCodDocumento.
 */
package pe.gob.qw.vigilancia.network.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("vcCodDocumento")
    private String vcCodDocumento;

    public LoginRequest(String vcCodDocumento) {
        this.vcCodDocumento = vcCodDocumento;
    }

    public String getVcCodDocumento() {
        return vcCodDocumento;
    }

    public void setVcCodDocumento(String vcCodDocumento) {
        this.vcCodDocumento = vcCodDocumento;
    }
}
