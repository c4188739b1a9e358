/*
 * Callbacks through which DescargaNetwork reports each download. The message is empty on success
 * and holds a coded error text on failure.
 */
package pe.gob.qw.vigilancia.network;

import pe.gob.qw.vigilancia.model.Usuario;

public interface IDescarga {

    void resultFicha(boolean success, String message);

    void resultOrganizaciones(boolean success, String message);

    void resultUbigeo(boolean success, String message);

    void resultLogin(boolean success, String message, Usuario usuario);

    void resultColegios(boolean success, String message, Usuario usuario);

}
