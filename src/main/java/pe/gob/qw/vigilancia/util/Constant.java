/*
 * Shared constants: record states as the strings 0 to 2, ids for Facebook and YouTube, a phone
 * number, process and modality codes, int request codes, and ids for eight sections.
 */
package pe.gob.qw.vigilancia.util;

import android.view.Menu;

public class Constant {
    public static final String ESTADO_PENDIENTE = "0";
    public static final String ESTADO_FINALIZADO = "1";
    public static final String ESTADO_ENVIADO = "2";

    public static final String FB_URL = "www.facebook.com/QaliWarma";
    public static final String YOUTUBE_VIDEO_ID = "-dVidpJukmI";
    public static final String FREE_PHONE = "080020600";

    public static final int COD_PROCESO = 10;
    public static final int MODALIDAD_RACIONES = 1;
    public static final int MODALIDAD_PRODUCTOS = 2;

    public static final int PERMISSION_RPS = 3333;
    public static final int PERMISSION_CP = 4000;
    public static final int REQUEST_REGISTO = 1111;

    /**
     * Section ids step by one from Menu.FIRST + 6, so a section's position in the list is its id
     * minus SECCION_I.
     */
    public static final int SECCION_I = Menu.FIRST + 6;// 7
    public static final int SECCION_II = Menu.FIRST + 7;// 8
    public static final int SECCION_III = Menu.FIRST + 8;// 9
    public static final int SECCION_IV = Menu.FIRST + 9;// 10
    public static final int SECCION_V = Menu.FIRST + 10;// 11
    public static final int SECCION_VI = Menu.FIRST + 11; // 12
    public static final int SECCION_VII = Menu.FIRST + 12;//13
    public static final int SECCION_VIII = Menu.FIRST + 13;//14
}
