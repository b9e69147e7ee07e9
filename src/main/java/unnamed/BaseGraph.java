package unnamed;

/** Graph type that EdgeQuery extends; declared only. */
public interface BaseGraph<N> {
}
