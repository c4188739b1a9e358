/*
 * Static helpers for the app version, the device id, circular images, a mail address built from a
 * name, Facebook and YouTube intents, and date formatting. The methods share no state.
 */
package pe.gob.qw.vigilancia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Util
{
    // version de la aplicion
    public static String ObtenerVersion(Context context)
    {
        String versionName = "";

        try
        {
            // If the package is not found, the error is printed and the empty string is returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return versionName;
    }

    // imei del dispositivo
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String GetIMEI(Context context)
    {
        TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs phone-state permission, which this method does not check because the
        // lint warnings are suppressed; when it returns null, a fixed fallback string is returned.
        return mTelephony.getDeviceId() != null ? mTelephony.getDeviceId() : "000000000000000";
    }

    // maneja el asincronismo al cargar la imagen
    public static void displayImageRound(final Context ctx, final ImageView img, @DrawableRes int src)
    {
        // Any exception raised while starting the load is swallowed, and the ImageView is left
        // unchanged.
        try
        {
            // Loads the resource as a Bitmap so it can be wrapped in a RoundedBitmapDrawable;
            // Glide calls setResource on the main thread after decoding, and setCircular clips the
            // center-cropped image to a circle.
            GlideApp
                    .with(ctx)
                    .asBitmap()
                    .load(src)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(img)
                    {
                        @Override
                        protected void setResource(Bitmap resource)
                        {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception ignored) { }
    }

    public static String getEmailFromName(String name)
    {
        return (name != null && !name.equals("")) ?
                name.replaceAll(" ", ".")
                        .toLowerCase()
                        .concat("@mail.com") : name;
    }

    public static Intent openFacebook(Context context, String id, String fbUrl)
    {
        Intent intent;

        try
        {
            // Throws when the Facebook app is not installed, which moves control to the web
            // fallback; otherwise the intent opens the page by id in the app.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + id));
        } catch (Exception e) {
            Log.d("Util", "openFacebook: " + e.getMessage());
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + fbUrl));
        }

        return intent;
    }

    public static Intent watchAppYoutubeVideo(String id)
    {
        // Builds an app-scheme URI that needs the YouTube app to resolve, while
        // watchWebYoutubeVideo builds a browser URL for the same id.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
    }

    public static Intent watchWebYoutubeVideo(String id)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
    }

    public static String getDate(String formatDate)
    {
        Date date = Calendar.getInstance().getTime();
        // Formats the current moment with the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
        return sdf.format(date);
    }

    public static String getChangeFormatDate(String date, String currentFormat, String newFormat)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(currentFormat);
        String newDate = "";

        try
        {
            Date oldDate = sdf.parse(date);
            // The same formatter is given the new pattern after parsing, so a date read as
            // dd/MM/yyyy can be written as yyyy-MM-dd; any parse failure returns the empty string.
            sdf.applyPattern(newFormat);
            newDate = sdf.format(oldDate);
        }
        catch (Exception ignored) { }

        return newDate;
    }
}
