/*
 * Agent that ignores the state and always returns the west move.
 */
package agent;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;

public class GoWestAgent extends Agent{

	@Override
	public Action getAction(Etat e) {
	
		return Action2D.OUEST;
	}

}
