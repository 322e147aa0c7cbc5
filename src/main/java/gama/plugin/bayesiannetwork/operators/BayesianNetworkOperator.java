package gama.plugin.bayesiannetwork.operators;

import cc.kave.repackaged.jayes.BayesNode;

import gama.core.runtime.IScope;
import gama.core.runtime.exceptions.GamaRuntimeException;
import gama.core.util.GamaMap;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators on bayesian networks.
 *
 */
public class BayesianNetworkOperator {

	/** The node of that name, or a runtime error naming it. */
	private static BayesNode node(final IScope scope, final GamaBayesianNetwork net, final String name) {
		final BayesNode node = net.getNetwork().getNode(name);
		if (node == null) { throw GamaRuntimeException.error("No node " + name + " in " + net.getId(), scope); }
		return node;
	}

	/** Adds a node. */
	public static GamaBayesianNetwork createNode(final IScope scope, final GamaBayesianNetwork net, final String name) {
		net.getNetwork().createNode(name);
		return net;
	}

	/** Adds an outcome to the node. */
	public static GamaBayesianNetwork addNodeOutcome(final IScope scope, final GamaBayesianNetwork net,
			final String node, final String outcome) {
		node(scope, net, node).addOutcome(outcome);
		return net;
	}

	/** Adds a parent to the node, after the parents it has. */
	public static GamaBayesianNetwork addNodeParent(final IScope scope, final GamaBayesianNetwork net,
			final String node, final String parent) {
		final BayesNode child = node(scope, net, node);
		final List<BayesNode> parents = new ArrayList<>(child.getParents());
		parents.add(node(scope, net, parent));
		child.setParents(parents);
		return net;
	}

	/** Sets each outcome's probability: a number, or a list for the combinations of the parents' outcomes. */
	public static GamaBayesianNetwork addNodeProbabilities(final IScope scope, final GamaBayesianNetwork net,
			final String node, final GamaMap<String, Object> probabilities) {
		final BayesNode bayesNode = node(scope, net, node);
		final List<String> outcomes = bayesNode.getOutcomes();
		int combinations = 1;
		for (final BayesNode parent : bayesNode.getParents()) { combinations *= parent.getOutcomes().size(); }
		final double[] table = new double[combinations * outcomes.size()];
		for (int i = 0; i < outcomes.size(); i++) {
			final Object value = probabilities.get(outcomes.get(i));
			for (int c = 0; c < combinations; c++) {
				table[c * outcomes.size() + i] = ((Number) (value instanceof List<?> l ? l.get(c) : value)).doubleValue();
			}
		}
		bayesNode.setProbabilities(table);
		return net;
	}

	/** Observes an outcome of the node. */
	public static GamaBayesianNetwork addNodeEvidence(final IScope scope, final GamaBayesianNetwork net,
			final String node, final String outcome) {
		net.getInference().addEvidence(node(scope, net, node), outcome);
		return net;
	}

	/** Each outcome of the node with its probability given the evidence. */
	public static GamaMap<String, Double> getBeliefs(final IScope scope, final GamaBayesianNetwork net,
			final String node) {
		final BayesNode bayesNode = node(scope, net, node);
		final double[] beliefs = net.getInference().getBeliefs(bayesNode);
		final GamaMap<String, Double> result = new GamaMap<>();
		for (int i = 0; i < beliefs.length; i++) { result.put(bayesNode.getOutcomes().get(i), beliefs[i]); }
		return result;
	}

}
