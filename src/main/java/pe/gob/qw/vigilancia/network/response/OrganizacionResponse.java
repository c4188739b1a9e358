/*
 * Gson fills status, which defaults to 0 when absent, and the organizaciones list. That list is
 * null rather than empty when its key is missing.
 */
package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pe.gob.qw.vigilancia.model.Organizacion;

/**
 * Reply of "organizaciones".
 */
public class OrganizacionResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("organizaciones")
    private List<Organizacion> organizaciones;

    public int getStatus() {
        return status;
    }

    public List<Organizacion> getOrganizaciones() {
        return organizaciones;
    }
}
