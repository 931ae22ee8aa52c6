package util;

import java.util.HashMap;

import environnement.Etat;

/** etat successeur -> probabilite
 */
public class HashMapUtil extends HashMap<Etat, Double> {

	/** ajoute la probabilite a celle deja associee a l'etat, s'il y en a une
	 */
	public void putSomme(Etat _e, double _p) {
		merge(_e, _p, Double::sum);
	}

}
