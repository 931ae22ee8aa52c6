/*
 * Base for exploration strategies: each subclass picks an action for a state, using the agent it
 * holds.
 */
package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Etat;

/** classe abstraite de strategie d'exploration
 */
public abstract class StrategyExploration {

	protected IRLAgent agent;
	
	public StrategyExploration(IRLAgent agent) {
		this.agent = agent;
	}
	
	public abstract Action getAction(Etat _e);

}
