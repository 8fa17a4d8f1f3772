package links;

/** One resolved link of a hosted source: its address and the quality it is offered in. */
public class DownloadLink {
    public String url;
    public String quality;

    public DownloadLink() {
    }
}
