// Part of the Volley stand-in (see l.java): sends a request to the backend.url address, keeping
// its URL's path.
package b.a.a.a;

import com.android.volley.toolbox.HurlStack;

import java.net.URI;

class BackendUrlRewriter implements HurlStack.UrlRewriter {
    final String backend;

    BackendUrlRewriter(String backend) {
        this.backend = backend;
    }

    @Override
    public String rewriteUrl(String url) {
        return backend + URI.create(url).getRawPath();
    }
}
