// Stand-in for the shrunk Volley factory b.a.a.a.l (Volley.newRequestQueue). When the Java system
// property backend.url is set (e.g. http://127.0.0.1:8089), every request goes to that address,
// keeping its URL's path; unset, URLs go out as written.
package b.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class l {

    public static b.a.a.q a(Context context) {
        String backend = System.getProperty("backend.url");
        HurlStack.UrlRewriter rewriter = backend == null ? null : new BackendUrlRewriter(backend);
        return new b.a.a.q(Volley.newRequestQueue(context, new HurlStack(rewriter)));
    }
}
