// Stand-in for the shrunk Volley request class that the app names b.a.a.p: it hands on to
// Volley's com.android.volley.Request (served as com.mcxiaoke.volley:library).
package b.a.a;

import com.android.volley.Request;

public abstract class p<T> extends Request<T> {

    public p(int method, String url, r.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new w(error)));
    }

    /** Sets the retry policy. */
    public void a(e retryPolicy) {
        setRetryPolicy(retryPolicy);
    }
}
