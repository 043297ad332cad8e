package request;

import net.norvilor.Url;

/**
 * Builds a request: its URL and its headers.
 */
public class RequestBuilder {
    public Url url;
    public final com.facebook.e0_2 headers = new com.facebook.e0_2();

    public RequestBuilder url(Url url) {
        this.url = url;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        headers.a(name, value);
        return this;
    }
}
