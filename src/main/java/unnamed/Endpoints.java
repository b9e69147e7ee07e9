package unnamed;

/** The two nodes of an edge, as EdgeQuery names them; declared only. */
public interface Endpoints<N> {
}
