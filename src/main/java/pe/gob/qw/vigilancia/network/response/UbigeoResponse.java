/*
 * Gson reads status and a nested Data with three lists, Departamento, Provincia and Distrito, each
 * taken from its own key. No links between the lists are built here.
 */
package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pe.gob.qw.vigilancia.model.Departamento;
import pe.gob.qw.vigilancia.model.Distrito;
import pe.gob.qw.vigilancia.model.Provincia;

/**
 * Reply of "ubigeo": the three location tables under "data".
 */
public class UbigeoResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * A list whose key is missing stays null, and getData() is null when "data" itself is absent,
     * so callers have both levels to check.
     */
    public static class Data {
        @SerializedName("departamentos")
        private List<Departamento> departamentos;
        @SerializedName("provincias")
        private List<Provincia> provincias;
        @SerializedName("distritos")
        private List<Distrito> distritos;

        public List<Departamento> getDepartamentos() {
            return departamentos;
        }

        public List<Provincia> getProvincias() {
            return provincias;
        }

        public List<Distrito> getDistritos() {
            return distritos;
        }
    }
}
