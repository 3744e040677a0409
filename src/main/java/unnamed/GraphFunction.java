/*
 * Provides a Guava Function over a graph held as a plain Object. Mode 0 treats it as a Network and
 * maps a node through its i method. Any other mode treats it as a ValueGraph and maps an
 * EndpointPair to the stored edge value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphFunction implements Function {

    public final int mode;

    public final Object graph;

    public GraphFunction(Object graph, int mode) {
        this.mode = mode;
        this.graph = graph;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Network) this.graph).i(obj);
            default:
                EndpointPair endpointPair = (EndpointPair) obj;
                // The pair's two endpoints, b and c, are passed in that order to the lookup.
                Object nodeU = endpointPair.b;
                Object nodeV = endpointPair.c;
                Object value = ((ValueGraph) this.graph).h(nodeU, nodeV);
                // A null lookup result throws NullPointerException here, so this mode never
                // returns null.
                Objects.requireNonNull(value);
                return value;
        }
    }
}
