/*
 * Gson maps status to a primitive int and the user object to data, which stays null when the reply
 * has no "data" key.
 */
package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import pe.gob.qw.vigilancia.model.Usuario;

/**
 * Reply of "login": the user under "data".
 */
public class LoginResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Usuario data;

    public int getStatus() {
        return status;
    }

    public Usuario getData() {
        return data;
    }
}
