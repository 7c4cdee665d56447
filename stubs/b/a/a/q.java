// Stand-in for the shrunk Volley request queue b.a.a.q: it hands on to Volley's RequestQueue.
package b.a.a;

import com.android.volley.RequestQueue;

public class q {
    private final RequestQueue queue;

    public q(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds a request to the queue, which sends it. */
    public void a(p<?> request) {
        queue.add(request);
    }
}
