package gama.plugin.bayesiannetwork.types;

import gama.core.runtime.IScope;
import gama.gaml.types.GamaType;

/**
 * The type bayesian_network.
 *
 */
public class GamaBayesianNetworkType extends GamaType<GamaBayesianNetwork> {

	/** A string gives a new network with that id, a network itself or its copy, else null. */
	@Override
	public GamaBayesianNetwork cast(final IScope scope, final Object obj, final Object param, final boolean copy) {
		if (obj instanceof GamaBayesianNetwork net) { return copy ? (GamaBayesianNetwork) net.copy(scope) : net; }
		return obj instanceof String id ? new GamaBayesianNetwork(id) : null;
	}

}
