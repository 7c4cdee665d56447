// Stand-in for the shrunk Volley Response class b.a.a.r, which holds the two listener types.
package b.a.a;

public class r {

    /** Response listener (Volley's Response.Listener). */
    public interface b_2<T> {
        void a(T response);
    }

    /** Error listener (Volley's Response.ErrorListener). */
    public interface a_2 {
        void a(w error);
    }
}
