package pe.gob.qw.vigilancia.network.request;

import com.google.gson.annotations.SerializedName;

import pe.gob.qw.vigilancia.model.Registro;

/**
 * Request body that Gson serializes as the record under "registro", with its answers under
 * "respuestas".
 */
public class RegistroRequest {
    @SerializedName("registro")
    private Registro registro;

    public RegistroRequest(Registro registro) {
        // Loads the answers into the record, because Gson leaves the null list out.
        registro.getRespuestas();
        this.registro = registro;
    }
}
