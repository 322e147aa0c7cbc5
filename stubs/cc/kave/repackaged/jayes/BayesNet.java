// Stand-in for the jayes Bayesian network.
package cc.kave.repackaged.jayes;

import java.util.ArrayList;
import java.util.List;

public class BayesNet {
	private String name;
	private final List<BayesNode> nodes = new ArrayList<>();

	public void setName(String name) { this.name = name; }
	public String getName() { return name; }
	public List<BayesNode> getNodes() { return nodes; }

	/**
	 * Unlike jayes, which returns the created node, returns nothing.
	 */
	public void createNode(String name) { nodes.add(new BayesNode(name)); }

	public BayesNode getNode(String name) {
		return nodes.stream().filter(node -> node.getName().equals(name)).findFirst().orElse(null);
	}
}
