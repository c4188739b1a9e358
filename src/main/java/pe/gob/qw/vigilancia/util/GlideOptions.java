/*
 * Narrows apply back to GlideOptions so that chained option calls keep this type; the cast depends
 * on the superclass returning an object of this same class.
 */
package pe.gob.qw.vigilancia.util;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the app's typed Glide API.
 */
public final class GlideOptions extends RequestOptions {

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull RequestOptions other) {
        return (GlideOptions) super.apply(other);
    }
}
