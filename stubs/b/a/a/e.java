// Stand-in for the shrunk Volley retry policy b.a.a.e: Volley's DefaultRetryPolicy.
package b.a.a;

import com.android.volley.DefaultRetryPolicy;

public class e extends DefaultRetryPolicy {

    public e(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
