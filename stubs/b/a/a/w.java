// Stand-in for the shrunk Volley error class b.a.a.w: a VolleyError that wraps Volley's own.
package b.a.a;

import com.android.volley.VolleyError;

public class w extends VolleyError {

    public w(VolleyError cause) {
        super(cause.toString(), cause);
    }
}
