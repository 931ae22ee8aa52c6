package environnement;

/** environnement dans lequel l'agent agit
 */
public interface Environnement {

	public Etat getEtatCourant();
	
	/** l'etat courant est-il absorbant
	 */
	public boolean estAbsorbant();
	
	public void doAction(Action _a);

}
