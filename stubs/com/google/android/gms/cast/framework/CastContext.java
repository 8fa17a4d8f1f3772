// Stand-in for the Google Cast SDK's CastContext (not served): one per application, holding the SessionManager and
// telling CastStateListeners the Cast state. e(Context) is getSharedInstance(Context) and d() getSessionManager(),
// under the names the app's code calls. setDeviceAvailable lets a test or try say that a TV is on the network.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext instance;

    private final Context applicationContext;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();
    private boolean deviceAvailable;

    private CastContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.applicationContext != application) {
            instance = new CastContext(application);
        }
        return instance;
    }

    public static CastContext e(Context context) {
        return getSharedInstance(context);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionManager d() {
        return getSessionManager();
    }

    public int getCastState() {
        Session session = sessionManager.getCurrentSession();
        if (session != null && session.isConnected()) return CastState.CONNECTED;
        return deviceAvailable ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void setDeviceAvailable(boolean available) {
        deviceAvailable = available;
        stateChanged();
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    void stateChanged() {
        int state = getCastState();
        for (CastStateListener listener : new ArrayList<>(listeners)) listener.onCastStateChanged(state);
    }
}
