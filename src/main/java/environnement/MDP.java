package environnement;

import java.util.List;

import util.HashMapUtil;

/** modele d'un processus de decision markovien
 */
public interface MDP {

	public List<Etat> getEtatsAccessibles();
	
	public Etat getEtatInit();
	
	public List<Action> getActionsPossibles(Etat _e);
	
	/** etats successeurs avec leur probabilite
	 */
	public HashMapUtil getEtatTransitionProba(Etat _e, Action _a) throws Exception;
	
	public double getRecompense(Etat _e, Action _a, Etat _es);
	
	public boolean estAbsorbant(Etat _e);

}
