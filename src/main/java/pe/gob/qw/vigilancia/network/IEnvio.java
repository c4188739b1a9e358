/*
 * Receives the send result; registro is null unless success is true.
 */
package pe.gob.qw.vigilancia.network;

import pe.gob.qw.vigilancia.model.Registro;

public interface IEnvio {
    void resultEnvio(boolean success, String message, Registro registro, int position);
}
