/*
 * Exploration strategy whose action is whatever was last set by hand; setting an action also plays
 * it in the agent's environment or, on an absorbing state, ends the episode.
 */
package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;

public class StrategyManuel extends StrategyExploration{

	 protected Action action = Action2D.NONE;
	 
	 
	public StrategyManuel(IRLAgent agent1) {
		super(agent1);
	
	}
	

	
	@Override
	public Action getAction(Etat _e) {
		return action;
	}

	
	public void setAction(Action _a) {
		 action =_a;
		 
		 Etat e = agent.getEnv().getEtatCourant();
			
			if (!agent.getEnv().estAbsorbant()){
				
				agent.getActionsLegales(e);

				agent.getAction(e);

				// The counter grows once per move played, never when the episode ends.
				agent.setNbpasparepisode(agent.getNbpasparepisode()+1);
				// realise action, observe etat s et recompense r
				agent.getEnv().doAction(action);    
			}
			else{//etat absorbant
				agent.endEpisode();


			}

	
	}

}
