package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import pe.gob.qw.vigilancia.model.Registro;

/**
 * Reply of "registro/insertar": the stored record, with the service's registration date.
 */
public class RegistroResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("registro")
    private Registro registro;

    public int getStatus() {
        return status;
    }

    public Registro getRegistro() {
        return registro;
    }
}
