package pe.gob.qw.vigilancia.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Extends AppGlideModule without overrides, so Glide's default configuration applies.
 */
public final class AppMyGlideModule extends AppGlideModule {

    /* Aqui se puede cambiar la configuracion por defecto de Glide */
}
