/*
 * Registers the bayesian_network type, its two readable fields and six operators with the GAML
 * runtime. initialize registers the type first, then the fields, then the operators. Each operator
 * pairs a name with a reflected BayesianNetworkOperator method and a lambda that casts the
 * argument array to that method's parameter types and calls it directly.
 */
package gaml.additions.bayesiannetwork;

import gama.core.util.GamaMap;
import gama.gaml.compilation.AbstractGamlAdditions;
import gama.gaml.types.IType;
import gama.plugin.bayesiannetwork.operators.BayesianNetworkOperator;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetwork;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetworkType;

/**
 * Class GamlAdditions.
 *
 */
public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * Instantiates a new gaml additions.
	 */
	public GamlAdditions() {}

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		// The type is registered before the fields and operators that name GamaBayesianNetwork as
		// their owner or result class.
		initializeType();
		initializeVars();
		initializeOperator();
	}

	/**
	 * Initialize type.
	 */
	public void initializeType() {
		_type("bayesian_network", new GamaBayesianNetworkType(), 1231029925, 104,
				new Class[] { GamaBayesianNetwork.class });
	}

	/**
	 * Initialize vars.
	 */
	public void initializeVars() {
		// o[0] is the receiver; the lambda returns the underlying network's name through getId.
		_field(GamaBayesianNetwork.class, "id", (s, o) -> ((GamaBayesianNetwork) o[0]).getId(), IType.STRING,
				GamaBayesianNetwork.class, IType.STRING, 0, 0);
		// getNodes builds a fresh list of node names on every access, so changes to it do not
		// alter the network.
		_field(GamaBayesianNetwork.class, "nodes", (s, o) -> ((GamaBayesianNetwork) o[0]).getNodes(), IType.LIST,
				GamaBayesianNetwork.class, IType.LIST, 0, 0);

	}

	/**
	 * Initialize operator.
	 *
	 * @throws SecurityException
	 *             the security exception
	 * @throws NoSuchMethodException
	 *             the no such method exception
	 */
	public void initializeOperator() throws SecurityException, NoSuchMethodException {

		// getMethod throws NoSuchMethodException if the listed parameter types differ from the
		// operator's real signature. In the lambda, o[0] is the network and o[1] the node name.
		_operator(S("create_node"),
				BayesianNetworkOperator.class.getMethod("createNode", SC, GamaBayesianNetwork.class, S), null, AI,
				GamaBayesianNetwork.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator.createNode(s, (GamaBayesianNetwork) o[0], (String) o[1]), false);

		_operator(S("add_node_evidence"),
				BayesianNetworkOperator.class.getMethod("addNodeEvidence", SC, GamaBayesianNetwork.class, S, S), null,
				AI, GamaBayesianNetwork.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator
						.addNodeEvidence(s, (GamaBayesianNetwork) o[0], (String) o[1], (String) o[2]),
				false);
		_operator(S("add_node_outcome"),
				BayesianNetworkOperator.class.getMethod("addNodeOutcome", SC, GamaBayesianNetwork.class, S, S), null,
				AI, GamaBayesianNetwork.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator
						.addNodeOutcome(s, (GamaBayesianNetwork) o[0], (String) o[1], (String) o[2]),
				false);
		// The third argument is cast to a raw GamaMap holding the probabilities passed to
		// addNodeProbabilities.
		_operator(S("add_node_probabilities"), BayesianNetworkOperator.class
				.getMethod("addNodeProbabilities", SC, GamaBayesianNetwork.class, S, GamaMap.class), null, AI,
				GamaBayesianNetwork.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator.addNodeProbabilities(s, (GamaBayesianNetwork) o[0], (String) o[1],
						(GamaMap) o[2]),
				false);

		// get_beliefs is the only operator here whose result class is GamaMap rather than
		// GamaBayesianNetwork.
		_operator(S("get_beliefs"),
				BayesianNetworkOperator.class.getMethod("getBeliefs", SC, GamaBayesianNetwork.class, S), null, AI,
				GamaMap.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator.getBeliefs(s, (GamaBayesianNetwork) o[0], (String) o[1]), false);

		_operator(S("add_node_parent"),
				BayesianNetworkOperator.class.getMethod("addNodeParent", SC, GamaBayesianNetwork.class, S, S), null, AI,
				GamaBayesianNetwork.class, false, -13, -13, -13, -13,
				(s, o) -> BayesianNetworkOperator.addNodeParent(s, (GamaBayesianNetwork) o[0], (String) o[1],
						(String) o[2]),
				false);
	}

}
