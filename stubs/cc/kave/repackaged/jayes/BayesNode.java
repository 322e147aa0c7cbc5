// Stand-in for the jayes node; its table is laid out as jayes does.
package cc.kave.repackaged.jayes;

import java.util.ArrayList;
import java.util.List;

public class BayesNode {
	private final String name;
	private final List<String> outcomes = new ArrayList<>();
	private List<BayesNode> parents = List.of();
	private double[] probabilities = {};

	BayesNode(String name) { this.name = name; }
	public String getName() { return name; }
	public void addOutcome(String outcome) { outcomes.add(outcome); }
	public List<String> getOutcomes() { return outcomes; }
	public List<BayesNode> getParents() { return parents; }
	public void setParents(List<BayesNode> parents) { this.parents = parents; }
	public double[] getProbabilities() { return probabilities; }
	public void setProbabilities(double... probabilities) { this.probabilities = probabilities; }
}
