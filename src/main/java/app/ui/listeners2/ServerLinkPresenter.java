package app.ui.listeners2;

import app.ui.servers.ServerLinkClickOwner;

/** Presents a server's resolved links; the link chosen among them goes to its callback. */
public class ServerLinkPresenter {
    public final ServerLinkClickOwner.LinkCallback callback;

    public ServerLinkPresenter(ServerLinkClickOwner.LinkCallback callback) {
        this.callback = callback;
    }
}
