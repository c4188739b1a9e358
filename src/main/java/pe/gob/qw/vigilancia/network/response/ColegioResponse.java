/*
 * Gson fills both fields from the reply body. status is a primitive int, so a missing key reads 0,
 * and colegios stays null when its key is absent.
 */
package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pe.gob.qw.vigilancia.model.Colegio;

/**
 * Reply of "colegios".
 */
public class ColegioResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("colegios")
    private List<Colegio> colegios;

    public int getStatus() {
        return status;
    }

    public List<Colegio> getColegios() {
        return colegios;
    }
}
