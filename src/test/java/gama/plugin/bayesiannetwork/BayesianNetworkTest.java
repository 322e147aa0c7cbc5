/*
 * Checks through the registered operators that a two-parent node gets the right belief, that a
 * node added to a copy stays out of the original, that evidence updates beliefs, and that an
 * unknown node is a runtime error.
 */
package gama.plugin.bayesiannetwork;

import static gama.gaml.compilation.AbstractGamlAdditions.*;
import static org.junit.Assert.*;

import gama.core.runtime.exceptions.GamaRuntimeException;
import gama.core.util.GamaMap;
import gaml.additions.bayesiannetwork.GamlAdditions;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class BayesianNetworkTest {

	private static Object run(final String operator, final Object... values) {
		return OPERATORS.get(operator).run(null, values);
	}

	@Test
	public void beliefsOfANodeWithTwoParentsAndErrors() throws Exception {
		new GamlAdditions().initialize();
		final Object net = TYPES.get("bayesian_network").cast(null, "net", null, false);
		for (final String node : List.of("a", "b", "c")) {
			run("create_node", net, node);
			run("add_node_outcome", net, node, "yes");
			run("add_node_outcome", net, node, "no");
		}
		run("add_node_parent", net, "c", "a");
		run("add_node_parent", net, "c", "b");
		run("add_node_probabilities", net, "a", new GamaMap<>(Map.of("yes", 0.3, "no", 0.7)));
		run("add_node_probabilities", net, "b", new GamaMap<>(Map.of("yes", 0.6, "no", 0.4)));
		// Each list is indexed by the parents' outcome combination, last parent fastest: 0 is a
		// yes b yes, 1 a yes b no, 2 a no b yes, 3 a no b no.
		run("add_node_probabilities", net, "c",
				new GamaMap<>(Map.of("yes", List.of(0.9, 0.5, 0.4, 0.1), "no", List.of(0.1, 0.5, 0.6, 0.9))));
		// 0.3*0.6*0.9 + 0.3*0.4*0.5 + 0.7*0.6*0.4 + 0.7*0.4*0.1 = 0.418.
		assertEquals(0.418, ((Map<?, Double>) run("get_beliefs", net, "c")).get("yes"), 1e-9);
		run("create_node", TYPES.get("bayesian_network").cast(null, net, null, true), "d");
		assertEquals(List.of("a", "b", "c"), FIELDS.get("nodes").run(null, net));
		run("add_node_evidence", net, "c", "yes");
		// 0.222 is the a-yes part of that sum, 0.162 + 0.06.
		assertEquals(0.222 / 0.418, ((Map<?, Double>) run("get_beliefs", net, "a")).get("yes"), 1e-9);
		assertEquals("No node fog in net",
				assertThrows(GamaRuntimeException.class, () -> run("get_beliefs", net, "fog")).getMessage());
	}
}
