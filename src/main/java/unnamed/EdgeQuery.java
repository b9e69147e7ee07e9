/*
 * Declares graph queries and removals keyed by node or by an EndpointPair, each returning a
 * boolean, on top of BaseGraph; CanIgnoreReturnValue lets callers drop that boolean without an
 * Error Prone warning.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.EndpointPair;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
public interface EdgeQuery<N> extends BaseGraph<N> {
  
  @CanIgnoreReturnValue
  boolean containsEdge(EndpointPair<N> endpoints);

  @CanIgnoreReturnValue
  boolean hasEdgeBetween(N node1, N node2);

  @CanIgnoreReturnValue
  boolean containsNode(N node);


  @CanIgnoreReturnValue
  boolean removeNode(N node);

  @CanIgnoreReturnValue
  boolean removeEdgeBetween(N node1, N node2);

  @CanIgnoreReturnValue
  boolean removeEdge(EndpointPair<N> endpoints);
}
