// Stand-in for the shrunk Volley string request b.a.a.a.k: a string request written on b.a.a.p
// (Volley's Request), whose POST form parameters come from h().
package b.a.a.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class k extends b.a.a.p<String> {
    private final b.a.a.r.b_2<String> listener;

    public k(int method, String url, b.a.a.r.b_2<String> listener, b.a.a.r.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The form parameters of a POST; none by default. */
    protected Map<String, String> h() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return h();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            body = new String(response.data);
        }
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
