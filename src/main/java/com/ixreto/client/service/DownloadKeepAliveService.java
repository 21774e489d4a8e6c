/*
 * Keeps a foreground service, a notification and a partial wake lock alive while downloads or
 * extraction run, driven by the action of each start command. The start action, or no action at
 * all, creates the notification channel on first use and takes the wake lock if none is held. It
 * then builds a silent, ongoing, low-priority notification and calls startForeground. The stop
 * action releases the lock, removes the foreground notification and stops the service, and
 * onDestroy releases any lock still held. The wakeLock field is the only state, shared by all
 * three paths.
 */
package com.ixreto.client.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadKeepAliveService extends Service {
    /**
     * Null when no lock has been taken or after it was released. A non-null lock may still have
     * lapsed after its timeout, which is why every path also checks isHeld.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Runs from onStartCommand, since startForeground is what keeps the service in the foreground.
     * Repeated calls reuse the channel and any held lock and re-post the same notification id.
     */
    public final void startForegroundNotification() {
        List list;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created only once.
        if (notificationManager != null && notificationManager.getNotificationChannel("download_keepalive") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("download_keepalive", "任务保活", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("下载或解压任务进行中，保持后台运行");
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        PowerManager.WakeLock wakeLock = this.wakeLock;
        // A lock that is still held is kept, so repeated start commands do not stack locks; one
        // that has timed out is replaced by a new one.
        if (wakeLock == null || !wakeLock.isHeld()) {
            Object systemService = getSystemService(Context.POWER_SERVICE);
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            if (powerManager != null) {
                // A partial wake lock: the CPU stays on while the screen may turn off.
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "filebox:download_keepalive");
                // Without reference counting, a single release frees the lock however many times
                // acquire ran.
                newWakeLock.setReferenceCounted(false);
                // The timeout is 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes, after which the
                // system drops the lock even if no stop command arrives.
                newWakeLock.acquire(30 * 60 * 1000);
                this.wakeLock = newWakeLock;
            }
        }
        ArrayList actions = new ArrayList();
        ArrayList persons = new ArrayList();
        ArrayList invisibleActions = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        ArrayList people = new ArrayList();
        notification.icon = android.R.drawable.stat_sys_download;
        CharSequence title = "Filebox 任务进行中";
        // Title and text are capped at 5120 characters; both constants are far shorter, so they
        // pass unchanged.
        if ("Filebox 任务进行中".length() > 5120) {
            title = "Filebox 任务进行中".subSequence(0, 5120);
        }
        CharSequence text = "下载或解压进行中，后台保活已开启";
        if ("下载或解压进行中，后台保活已开启".length() > 5120) {
            text = "下载或解压进行中，后台保活已开启".subSequence(0, 5120);
        }
        // FLAG_ONGOING_EVENT becomes setOngoing(true) below.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        Bundle compatExtras = new Bundle();
        int sdkInt = Build.VERSION.SDK_INT;
        // The builder's channel id must match the channel created above.
        Notification.Builder builder = new Notification.Builder(this, "download_keepalive");
        // Fields copied from the fresh Notification still hold their defaults. Apart from time,
        // icon, ongoing flag, title and text, these calls therefore set empty or zero values.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(null).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_LOW);
        Iterator it = actions.iterator();
        if (it.hasNext()) {
            Intrinsics.checkNotNull(it.next());
            throw null;
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(Notification.COLOR_DEFAULT);
        // Private visibility hides the notification's content on a secure lock screen.
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        // Before Android P, the person names and the people list are merged through an ArraySet,
        // which drops duplicates; from P on, the people list is used directly. Both lists are
        // empty as built, so no person is added.
        if (sdkInt < Build.VERSION_CODES.P) {
            int size = persons.size();
            ArrayList personNames = new ArrayList(size);
            Iterator it2 = persons.iterator();
            if (it2.hasNext()) {
                Intrinsics.checkNotNull(it2.next());
                throw null;
            }
            ArraySet set = new ArraySet(personNames.size() + people.size());
            set.addAll(personNames);
            set.addAll(people);
            list = new ArrayList(set);
        } else {
            list = people;
        }
        if (!list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                builder.addPerson((String) it3.next());
            }
        }
        Bundle extras = null;
        // invisibleActions is empty as built, so extras stays null and no car-extension bundles
        // are created.
        if (invisibleActions.size() > 0) {
            Bundle builderExtras = new Bundle();
            Bundle carExtender = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtender == null) {
                carExtender = new Bundle();
            }
            Bundle carExtenderCopy = new Bundle(carExtender);
            Bundle invisibleActionBundles = new Bundle();
            if (invisibleActions.size() > 0) {
                Intrinsics.checkNotNull(invisibleActions.get(0));
                throw null;
            }
            carExtender.putBundle("invisible_actions", invisibleActionBundles);
            carExtenderCopy.putBundle("invisible_actions", invisibleActionBundles);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtender);
            compatExtras.putBundle("android.car.EXTENSIONS", carExtenderCopy);
            extras = builderExtras;
        }
        builder.setExtras(extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE).setSettingsText(null).setShortcutId(null).setTimeoutAfter(0L).setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
        // The channel id is a non-empty constant, so this branch always runs and leaves the
        // notification without sound, lights or vibration.
        if (!TextUtils.isEmpty("download_keepalive")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (sdkInt >= Build.VERSION_CODES.P) {
            Iterator it4 = persons.iterator();
            if (it4.hasNext()) {
                Intrinsics.checkNotNull(it4.next());
                throw null;
            }
        }
        if (sdkInt >= Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }
        Notification foregroundNotification = builder.build();
        Intrinsics.checkNotNullExpressionValue(foregroundNotification, "build(...)");
        // The fixed id 10001 means each start command replaces the same notification instead of
        // adding another.
        startForeground(10001, foregroundNotification);
    }

    @Override
    // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    // android.app.Service
    public final void onDestroy() {
        // A failure in release is caught and dropped, so super.onDestroy still runs.
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            // Clearing the field means any later start command takes a fresh lock instead of
            // checking a released one.
            this.wakeLock = null;
        }
        super.onDestroy();
    }

    @Override
    // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system delivers when it restarts a START_STICKY service, falls
        // into the no-action branch below and brings the notification back.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash picks the candidate action and equals confirms it, so another string with
            // the same hash falls through to START_NOT_STICKY.
            int hash = action.hashCode();
            if (hash != 364230839) {
                if (hash == -1593759187 && action.equals("com.ixreto.client.action.DOWNLOAD_KEEPALIVE_START")) {
                    try {
                        startForegroundNotification();
                        // START_STICKY is returned even when the foreground start failed.
                        return START_STICKY;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        return START_STICKY;
                    }
                }
            } else if (action.equals("com.ixreto.client.action.DOWNLOAD_KEEPALIVE_STOP")) {
                // The wake lock is released first, then the foreground state is dropped. Failures
                // in either step are caught, so stopSelf is still reached.
                PowerManager.WakeLock wakeLock = this.wakeLock;
                if (wakeLock != null) {
                    if (wakeLock.isHeld()) {
                        try {
                            wakeLock.release();
                        } catch (Throwable th2) {
                            ResultKt.createFailure(th2);
                        }
                    }
                    this.wakeLock = null;
                }
                try {
                    // STOP_FOREGROUND_REMOVE also removes the notification.
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                // stopSelf without a start id ends the service regardless of pending starts.
                // onDestroy then finds the field already null.
                stopSelf();
            }
        } else {
            // Without an action the service starts in the foreground as well
            try {
                startForegroundNotification();
            } catch (Throwable th4) {
                ResultKt.createFailure(th4);
            }
            return START_STICKY;
        }
        // START_NOT_STICKY is returned for STOP and unknown actions, so the system does not
        // recreate the service.
        return START_NOT_STICKY;
    }
}
