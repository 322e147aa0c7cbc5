// Stand-in for the jayes junction tree inferer, handing inference on to aima-core.
package cc.kave.repackaged.jayes.inference.junctionTree;

import aima.core.probability.RandomVariable;
import aima.core.probability.bayes.Node;
import aima.core.probability.bayes.exact.EliminationAsk;
import aima.core.probability.bayes.impl.FullCPTNode;
import aima.core.probability.domain.ArbitraryTokenDomain;
import aima.core.probability.proposition.AssignmentProposition;
import aima.core.probability.util.RandVar;
import cc.kave.repackaged.jayes.BayesNet;
import cc.kave.repackaged.jayes.BayesNode;
import cc.kave.repackaged.jayes.inference.IBayesInferer;
import java.util.HashMap;
import java.util.Map;

public class JunctionTreeAlgorithm implements IBayesInferer {
	private BayesNet network;
	private final Map<BayesNode, String> evidence = new HashMap<>();

	public void setNetwork(BayesNet network) { this.network = network; }
	public void addEvidence(BayesNode node, String outcome) { evidence.put(node, outcome); }

	/**
	 * Rebuilds the whole model on every call and runs aima-core variable elimination, whereas
	 * jayes compiles a junction tree once when the network is set.
	 */
	public double[] getBeliefs(BayesNode node) {
		Map<BayesNode, Node> built = new HashMap<>();
		network.getNodes().forEach(n -> build(n, built));
		return new EliminationAsk().ask(new RandomVariable[] { built.get(node).getRandomVariable() },
				evidence.entrySet().stream().map(e -> new AssignmentProposition(built.get(e.getKey()).getRandomVariable(),
						e.getValue())).toArray(AssignmentProposition[]::new),
				new aima.core.probability.bayes.impl.BayesNet(
						built.values().stream().filter(Node::isRoot).toArray(Node[]::new))).getValues();
	}

	private Node build(BayesNode node, Map<BayesNode, Node> built) {
		if (!built.containsKey(node)) {
			built.put(node, new FullCPTNode(new RandVar("N" + network.getNodes().indexOf(node),
					new ArbitraryTokenDomain(node.getOutcomes().toArray())), node.getProbabilities(),
					node.getParents().stream().map(p -> build(p, built)).toArray(Node[]::new)));
		}
		return built.get(node);
	}
}
