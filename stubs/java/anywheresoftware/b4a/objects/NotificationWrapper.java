// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): Notification, built with Notification.Builder on a channel of the app.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class NotificationWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Notification> {
    private static final String CHANNEL = "b4a";
    private Notification.Builder builder;
    private int defaults;

    public void Initialize() {
        NotificationManager nm = manager();
        if (nm.getNotificationChannel(CHANNEL) == null)
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(BA.applicationContext, CHANNEL);
        defaults = Notification.DEFAULT_ALL;
        builder.setWhen(System.currentTimeMillis()).setShowWhen(true);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The drawable (or mipmap) resource of that name. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0)
            id = c.getResources().getIdentifier(name, "mipmap", c.getPackageName());
        if (id == 0)
            id = c.getApplicationInfo().icon;
        builder.setSmallIcon(id);
    }

    private void flag(int f, boolean on) {
        defaults = on ? defaults | f : defaults & ~f;
    }

    public void setSound(boolean on) {
        flag(Notification.DEFAULT_SOUND, on);
    }

    public void setVibrate(boolean on) {
        flag(Notification.DEFAULT_VIBRATE, on);
    }

    public void setLight(boolean on) {
        flag(Notification.DEFAULT_LIGHTS, on);
    }

    public void setAutoCancel(boolean on) {
        builder.setAutoCancel(on);
    }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        SetInfo2New(ba, title, body, null, activity);
    }

    /** Title and body; a tap starts the module activity (a class or name; "" for none) with the tag as extra Notification_Tag. */
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
        builder.setContentTitle(title).setContentText(body);
        if (activity == null || "".equals(activity))
            return;
        Intent in = new Intent(BA.applicationContext, Common.moduleClass(ba, activity));
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (tag != null)
            in.putExtra("Notification_Tag", tag.toString());
        builder.setContentIntent(PendingIntent.getActivity(BA.applicationContext, tag == null ? 0 : tag.toString().hashCode(), in,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public Notification getObject() {
        builder.setDefaults(defaults);
        return builder.build();
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }
}
