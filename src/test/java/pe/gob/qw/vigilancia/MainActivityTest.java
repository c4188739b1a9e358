package pe.gob.qw.vigilancia;

import android.widget.TextView;

import org.junit.Test;

import pe.gob.qw.vigilancia.model.Colegio;
import pe.gob.qw.vigilancia.model.Usuario;
import pe.gob.qw.vigilancia.model.UsuarioDao;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private MainActivity main() throws Exception {
        MainActivity main = start(MainActivity.class);
        TextView saludo = main.findViewById(R.id.vigilante_textview);
        waitFor(() -> saludo.length() > 0);
        return main;
    }

    @Test
    public void updateReplacesTheSchoolsWithThoseOfTheUsersProvince() throws Exception {
        iniciarSesion(DNI);
        Usuario usuario = daoSession().getUsuarioDao().queryBuilder().where(UsuarioDao.Properties.BiSesion.eq(true)).unique();
        usuario.setCCodProvincia("0801");
        daoSession().getUsuarioDao().update(usuario);

        shadowOf(main()).clickMenuItem(R.id.action_update);
        waitFor(() -> "Instituciones Educativas actualizadas.".equals(toast()));
        assertEquals(2, daoSession().getColegioDao().count());
        for (Colegio colegio : daoSession().getColegioDao().loadAll()) {
            assertEquals("0801", colegio.getCCodProvincia());
        }
    }
}
