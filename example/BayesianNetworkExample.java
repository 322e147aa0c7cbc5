/*
 * Builds a network where rain is the only parent of grass by calling the plug-in's operators by
 * name, prints it and the belief in rain, then observes grass as yes and prints that belief again.
 */
import static gama.gaml.compilation.AbstractGamlAdditions.*;

import gama.core.common.interfaces.IValue;
import gama.core.util.GamaMap;
import gaml.additions.bayesiannetwork.GamlAdditions;

import java.util.List;
import java.util.Map;

/** Loads the plug-in and runs it on rain -> grass. */
public class BayesianNetworkExample {

	private static Object run(final String operator, final Object... values) {
		return OPERATORS.get(operator).run(null, values);
	}

	/** Runs the example. */
	public static void main(final String[] args) throws Exception {
		// Fills the registries that every later lookup by name reads, so it must run before any of
		// them.
		new GamlAdditions().initialize();
		final Object net = TYPES.get("bayesian_network").cast(null, "weather", null, false);
		for (final String node : List.of("rain", "grass")) {
			run("create_node", net, node);
			run("add_node_outcome", net, node, "yes");
			run("add_node_outcome", net, node, "no");
		}
		run("add_node_parent", net, "grass", "rain");
		run("add_node_probabilities", net, "rain", new GamaMap<>(Map.of("yes", 0.2, "no", 0.8)));
		run("add_node_probabilities", net, "grass",
				new GamaMap<>(Map.of("yes", List.of(0.9, 0.1), "no", List.of(0.1, 0.9))));
		System.out.println(((IValue) net).stringValue(null));
		System.out.println(run("get_beliefs", net, "rain"));
		run("add_node_evidence", net, "grass", "yes");
		// Rain yes should now be 0.2*0.9 / (0.2*0.9 + 0.8*0.1) = 0.18/0.26, about 0.69.
		System.out.println(run("get_beliefs", net, "rain"));
	}

}
