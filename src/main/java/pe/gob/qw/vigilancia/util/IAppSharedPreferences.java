/*
 * Session flag store: call init first, then save, clear or read the login state.
 */
package pe.gob.qw.vigilancia.util;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IAppSharedPreferences
{
    void init(@NonNull Context context);
    void guardarSesion();
    void borrarSesion();
    boolean estadoSesion();
}
