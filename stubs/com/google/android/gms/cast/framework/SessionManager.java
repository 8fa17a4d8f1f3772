// Stand-in for the Google Cast SDK's SessionManager (not served). No TV is searched for: a test or a try connects a
// session with startSession() and ends it with endCurrentSession(). c() is getCurrentCastSession() under the name the
// app's code calls.
package com.google.android.gms.cast.framework;

public class SessionManager {
    private final CastContext castContext;
    private CastSession current;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    /** Connects a new session to the (only) TV and makes it current. */
    public CastSession startSession() {
        endCurrentSession(true);
        CastSession session = new CastSession();
        session.setConnected(true);
        current = session;
        castContext.stateChanged();
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        if (current == null) return;
        current.setConnected(false);
        current = null;
        castContext.stateChanged();
    }

    public Session getCurrentSession() {
        return current;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    public CastSession c() {
        return getCurrentCastSession();
    }
}
