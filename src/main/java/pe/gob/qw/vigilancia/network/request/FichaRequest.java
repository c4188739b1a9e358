/*
 * Gson request body that holds one integer process code, serialized under the JSON key
 * iCodProceso.
 */
package pe.gob.qw.vigilancia.network.request;

import com.google.gson.annotations.SerializedName;

public class FichaRequest {
    @SerializedName("iCodProceso")
    private int iCodProceso;

    public FichaRequest(int iCodProceso) {
        this.iCodProceso = iCodProceso;
    }

    public int getiCodProceso() {
        return iCodProceso;
    }

    public void setiCodProceso(int iCodProceso) {
        this.iCodProceso = iCodProceso;
    }
}
