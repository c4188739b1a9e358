/*
 * Keeps one login flag in a private preferences file. init must run before any other method,
 * because it creates both the preferences and the single editor that the save and clear methods
 * reuse.
 */
package pe.gob.qw.vigilancia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class AppSharedPreferences implements IAppSharedPreferences
{
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor spEditor;

    private static final String QWPREF = "pe.gob.qw.vigilancia.sp";
    private static final String QWPREF_LOGIN = QWPREF + ".login";

    @Override
    public void init(@NonNull Context context)
    {
        sharedPreferences = context.getSharedPreferences(QWPREF, Context.MODE_PRIVATE);
        spEditor = sharedPreferences.edit();
        spEditor.apply();
    }

    @Override
    public void guardarSesion()
    {
        // apply writes to disk asynchronously, but reads through sharedPreferences see the new
        // value at once.
        spEditor.putBoolean(QWPREF_LOGIN, true);
        spEditor.apply();
    }

    @Override
    public void borrarSesion()
    {
        spEditor.putBoolean(QWPREF_LOGIN, false);
        spEditor.apply();
    }

    @Override
    public boolean estadoSesion()
    {
        // Reports false until guardarSesion has stored true.
        return sharedPreferences.getBoolean(QWPREF_LOGIN, false);
    }
}
