/*
 * Builds the book gridworld, asks two agents for an action in its initial state, and prints each
 * successor state with its probability and the reward of that transition.
 */
package exemple;

import agent.Agent;
import agent.AgentManuel;
import agent.GoWestAgent;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;
import environnement.MDP;
import environnement.gridworld.GridworldMDP;

import java.util.Map;

/** exemple: deux agents choisissent une action dans l'etat initial de la grille du livre
 */
public class Exemple {

	public static void main(String[] args) throws Exception {
		MDP mdp = GridworldMDP.getBookGrid();
		Etat init = mdp.getEtatInit();
		System.out.println("etat initial " + init + ", " + mdp.getEtatsAccessibles().size() + " etats accessibles");

		AgentManuel manuel = new AgentManuel();
		// Without it the manual agent answers NONE, an action the book grid's
		// getEtatTransitionProba rejects with IllegalActionException.
		manuel.setAction(Action2D.EST);
		for (Agent agent : new Agent[] {new GoWestAgent(), manuel}) {
			Action a = agent.getAction(init);
			System.out.println(agent.getClass().getSimpleName() + " choisit " + a);
			for (Map.Entry<Etat, Double> t : mdp.getEtatTransitionProba(init, a).entrySet()) {
				System.out.println("  vers " + t.getKey() + " proba " + t.getValue()
						+ " recompense " + mdp.getRecompense(init, a, t.getKey()));
			}
		}
	}

}
