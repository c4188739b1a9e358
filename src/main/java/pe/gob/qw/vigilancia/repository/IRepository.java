/*
 * Callbacks through which Repository hands back its asynchronous session, user and pending-record
 * results.
 */
package pe.gob.qw.vigilancia.repository;

import pe.gob.qw.vigilancia.model.Usuario;

public interface IRepository {
    void resultSesion(boolean sesion);
    void resultUsuario(Usuario usuario);
    void resultRegistroPendiente(boolean registroPendiente);
}
