package agent;

import environnement.Action;
import environnement.Etat;

import java.util.Observable;

/** classe abstraite d'agent, observable
 */
public abstract class Agent extends Observable {

	/** action choisie dans l'etat e
	 */
	public abstract Action getAction(Etat e);
	
	/** previent les observateurs que l'agent a change
	 */
	public void notifyObs() {
		setChanged();
		notifyObservers();
	}

}
