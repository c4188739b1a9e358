package pe.gob.qw.vigilancia.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for typed Glide requests.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // GeneratedAppGlideModuleImpl makes every request manager a GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
