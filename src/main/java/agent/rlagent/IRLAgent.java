/*
 * Declares what callers use to drive a learning agent: tune its parameters and exploration
 * strategy, run whole episodes or single steps, and read values, Q-values, the greedy policy and
 * the per-episode step count.
 */
package agent.rlagent;

import agent.strategy.StrategyExploration;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;

import java.util.List;

/** Interface des agents apprenants
 * 
 *
 */
public interface IRLAgent {

	public void setGamma(double _g);
	
	public void setAlpha(double _a);
	
	public void setStratExplorationGreedy(double _epsilon);
	
	public void startEpisode();

	
	
	public StrategyExploration getStratExploration();
	
	public void runEpisode(int _nbEpisodes);
	
	public void runOneStep();
	
	public void setStratExplorationManuel();
	
	public void setStratExploration(StrategyExploration strat);
	
	public void setStratExplorationSoftmax(double temperature);
	
	public double getVmax();
	
	public double getVmin();
	
	public double getValeur(Etat e);
	
	public Environnement getEnv();
	
	public List<Action> getActionsLegales(Etat e);
	
	public Action getAction(Etat e);
	
	public int getNbpasparepisode();
	
	/**
	 * The manual strategy reads and writes this counter to add one step before each move it plays.
	 */
	public void setNbpasparepisode(int nbpasparepisode);
	
	/**
	 * The manual strategy calls this when the current state is absorbing.
	 */
	public void endEpisode();
	
	public double getQValeur(Etat e, Action a);
	
	public List<Action> getPolitique(Etat e);
	


	
	
	
	
	
}
