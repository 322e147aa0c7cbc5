package gama.plugin.bayesiannetwork.types;

import cc.kave.repackaged.jayes.BayesNet;
import cc.kave.repackaged.jayes.BayesNode;
import cc.kave.repackaged.jayes.inference.IBayesInferer;
import cc.kave.repackaged.jayes.inference.junctionTree.JunctionTreeAlgorithm;

import gama.annotations.precompiler.GamlAnnotations.getter;
import gama.annotations.precompiler.GamlAnnotations.variable;
import gama.annotations.precompiler.GamlAnnotations.vars;
import gama.core.common.interfaces.IValue;
import gama.core.runtime.IScope;
import gama.core.runtime.exceptions.GamaRuntimeException;
import gama.core.util.GamaListFactory;
import gama.core.util.IList;
import gama.core.util.file.json.Json;
import gama.core.util.file.json.JsonValue;
import gama.gaml.types.IType;
import gama.gaml.types.Types;

/**
 * Class for bayesian networks based on the jayes library.
 *
 */
@vars ({ @variable (
		name = "id",
		type = IType.STRING),
		@variable (
				name = "nodes",
				type = IType.LIST) })
public class GamaBayesianNetwork implements IValue {

	/** The bayes net. */
	private BayesNet network;

	/** The bayes inferer */
	private IBayesInferer inference;

	/**
	 * Constructor with the id of the network.
	 *
	 * @param id
	 *            the id
	 *
	 */
	public GamaBayesianNetwork(final String id) {
		network = new BayesNet();
		inference = new JunctionTreeAlgorithm();
		inference.setNetwork(network);
		network.setName(id);
	}

	/**
	 * Constructor with an existing bayes net.
	 *
	 * @param net
	 *            the bayes network
	 */
	public GamaBayesianNetwork(final BayesNet net) {
		// The given net is kept by reference, and a new junction-tree inferer is bound to it.
		this.network = net;
		inference = new JunctionTreeAlgorithm();
		inference.setNetwork(network);
	}

	/**
	 * Getter of the network name.
	 *
	 * @return the network name.
	 */
	@getter ("id")
	public String getId() {
		return network.getName();
	}

	/**
	 * Getter of the nodes.
	 *
	 * @return the nodes
	 */
	@getter ("nodes")
	public IList<String> getNodes() {
		// Names follow the order in which the network returns its nodes. A network with no nodes
		// gives an empty list.
		IList<String> nodesName = GamaListFactory.create(Types.STRING);
		for (BayesNode n : network.getNodes()) {
			nodesName.add(n.getName());
		}
		return nodesName;
	}

	/**
	 * Getter of the bayes network
	 *
	 * @return the network
	 */
	public BayesNet getNetwork() {
		return network;
	}

	/**
	 * Setter of the bayes network
	 *
	 * @param network
	 *            the bayes network to set
	 */
	public void setNetwork(BayesNet network) {
		this.network = network;
		inference.setNetwork(network);
	}

	/**
	 * Getter of the inferer
	 *
	 * @return the inference
	 */
	public IBayesInferer getInference() {
		return inference;
	}

	/**
	 * Setter the bayes inferer
	 *
	 * @param bayesInferer
	 *            the bayes inferer to set
	 */
	public void setInference(IBayesInferer bayesInferer) {
		this.inference = bayesInferer;
	}

	/**
	 * String value.
	 *
	 * @param scope
	 *            the scope
	 * @return the string
	 * @throws GamaRuntimeException
	 *             the gama runtime exception
	 */
	@Override
	public String stringValue(final IScope scope) throws GamaRuntimeException {
		return getId() + " -> " + getNodes();
	}

	/**
	 * Copy.
	 *
	 * @param scope
	 *            the scope
	 * @return the i value
	 * @throws GamaRuntimeException
	 *             the gama runtime exception
	 */
	@Override
	public IValue copy(final IScope scope) throws GamaRuntimeException {
		final GamaBayesianNetwork bayes = new GamaBayesianNetwork(getId());
		getNodes().forEach(bayes.network::createNode);
		for (BayesNode n : network.getNodes()) {
			final BayesNode node = bayes.network.getNode(n.getName());
			n.getOutcomes().forEach(node::addOutcome);
			node.setParents(n.getParents().stream().map(p -> bayes.network.getNode(p.getName())).toList());
			node.setProbabilities(n.getProbabilities());
		}
		return bayes;
	}

	/**
	 * Serialize to json.
	 *
	 * @param json
	 *            the json
	 * @return the json value
	 */
	@Override
	public JsonValue serializeToJson(final Json json) {
		return null;
	}

}
