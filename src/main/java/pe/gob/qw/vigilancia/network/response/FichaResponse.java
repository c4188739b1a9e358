/*
 * Gson builds this two-level shape: status at the top and a nested Data holding one Ficha and its
 * Pregunta list. Callers go through getData() before reaching either one.
 */
package pe.gob.qw.vigilancia.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pe.gob.qw.vigilancia.model.Ficha;
import pe.gob.qw.vigilancia.model.Pregunta;

/**
 * Reply of "ficha": the template and its questions under "data".
 */
public class FichaResponse {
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
     * getData() returns null if "data" is missing. Inside Data, either getter returns null when
     * its own key is absent.
     */
    public static class Data {
        @SerializedName("ficha")
        private Ficha ficha;
        @SerializedName("preguntas")
        private List<Pregunta> preguntas;

        public Ficha getFicha() {
            return ficha;
        }

        public List<Pregunta> getPreguntas() {
            return preguntas;
        }
    }
}
