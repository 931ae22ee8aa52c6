package agent;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;

/** Agent Manuel
 * 
 * Ne fait que rejouer les actions qui lui sont données par l'environnement
 * */
public class AgentManuel extends Agent{
	
	/**
	 * Starts as NONE, so getAction returns NONE until setAction is called.
	 */
	protected Action action = Action2D.NONE;
	
	
	@Override
	public Action getAction(Etat e) {
		return action;

	}
	
	
	public void setAction(Action _a){
		 action =_a;
	}


}
