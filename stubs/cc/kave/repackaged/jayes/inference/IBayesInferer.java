// Stand-in for the jayes inferer interface.
package cc.kave.repackaged.jayes.inference;

import cc.kave.repackaged.jayes.BayesNet;
import cc.kave.repackaged.jayes.BayesNode;

/**
 * Jayes's interface declares more methods.
 */
public interface IBayesInferer {
	void setNetwork(BayesNet network);
	void addEvidence(BayesNode node, String outcome);
	double[] getBeliefs(BayesNode node);
}
