package environnement;

/** Action pour gridworld 


 *
 */
public enum Action2D implements Action {
	/**
	 * GridworldMDP only offers NORD, SUD, EST and OUEST; NONE is the manual agents' default.
	 */
	NORD,SUD,EST,OUEST,NONE,EXIT
}
