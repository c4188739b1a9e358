/*
 * Gson request body that carries one integer unit code in the JSON field iCodUnidad.
 */
package pe.gob.qw.vigilancia.network.request;

import com.google.gson.annotations.SerializedName;

public class UbigeoRequest {
    @SerializedName("iCodUnidad")
    private int iCodUnidad;

    public UbigeoRequest(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
    }

    public int getiCodUnidad() {
        return iCodUnidad;
    }

    public void setiCodUnidad(int iCodUnidad) {
        this.iCodUnidad = iCodUnidad;
    }
}
