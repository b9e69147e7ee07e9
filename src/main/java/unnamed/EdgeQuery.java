package unnamed;

/**
 * Each query or removal reports its outcome as a boolean.
 */
@TypeTag
public interface EdgeQuery<N> extends BaseGraph<N> {
  
  @ResultTag
  boolean containsEdge(Endpoints<N> endpoints);

  @ResultTag
  boolean hasEdgeBetween(N node1, N node2);

  @ResultTag
  boolean containsNode(N node);


  @ResultTag
  boolean removeNode(N node);

  @ResultTag
  boolean removeEdgeBetween(N node1, N node2);

  @ResultTag
  boolean removeEdge(Endpoints<N> endpoints);
}
