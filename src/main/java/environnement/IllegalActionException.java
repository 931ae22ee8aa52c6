package environnement;

/** action non autorisee dans un etat
 */
public class IllegalActionException extends Exception {

	public IllegalActionException(String message) {
		super(message);
	}

}
