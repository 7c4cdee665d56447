// Stand-in for the shrunk Volley request class that the app names b.a.a.p: it hands on to
// Volley's com.android.volley.Request (served as com.mcxiaoke.volley:library).
package b.a.a;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public abstract class p<T> extends Request<T> {

    private final r.a_2 errorListener;

    public p(int method, String url, r.a_2 errorListener) {
        super(method, url, null);
        this.errorListener = errorListener;
    }

    /** Hands Volley's error on to the app's error listener as a b.a.a.w. */
    @Override
    public void deliverError(VolleyError error) {
        errorListener.a(new w(error));
    }

    /** Sets the retry policy. */
    public void a(e retryPolicy) {
        setRetryPolicy(retryPolicy);
    }
}
