package environnement.gridworld;

import environnement.Etat;
import environnement.Etat2D;

/** grille et elements dans les cases
 * chaque element est represente par un String
 * 
 *
 */
public class Grille {

	/** nombre de colonnes
	 */
	private int largeur;
	
	/** nombre de lignes
	 */
	private int hauteur;
	
	/** elements de la grille
	 * "#"=obstacle;
	 * "nombre"= etat absorbant de recompense donnee par nombre;
	 *  "S"= etat de depart
	 */
	private String[][] donnees;
	
	/**
	 * Width comes from the first row, so every row must be at least that long, and an empty array
	 * throws. The array is stored as is, not copied.
	 */
	public Grille(String[][] _g) {
		super();
		this.largeur=_g[0].length;
		this.hauteur=_g.length;
		this.donnees = _g;
	}
	

	
	/**
	 * Indexed row first, as donnees[y][x].
	 */
	public String getItem(int _x, int _y) {
	return donnees[_y][_x];

	}


	public boolean isObstacle(int _x, int _y) {
		return donnees[_y][_x].equals("#");
	}

	
	public boolean isAbsorbing(int _x, int _y) {

		// Only integer strings are absorbing; "1.5" or " " are not.
		try {
		    Integer.parseInt(donnees[_y][_x]);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
		
	}

	
	public boolean isAbsorbing(Etat _e){
		try {
		    Integer.parseInt(this.getItem(_e));
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}


	/**
	 * Other state types print a message and return an empty string, which neither the obstacle
	 * test nor the absorbing test matches.
	 */
	public String getItem(Etat _e) {
		if (_e instanceof Etat2D){
			return getItem(((Etat2D)_e).indice());
		}
		else{
			System.out.println("Grille::getItem: Etat _e n'est pas une instance de Etat2D !");
			return "";
		}
	}
	
	/**
	 * Inverse of the flat index: with largeur 4, index 6 gives x 2, y 1.
	 */
	private String getItem(int _index){
		int _y = _index / largeur;
		int _x = _index % largeur;
		return getItem( _x,_y);
	}

	
	public int getLargeur() {
		return largeur;
	}



	/**
	 * The setters change only the stored sizes; donnees keeps its shape.
	 */
	public void setLargeur(int largeur) {
		this.largeur = largeur;
	}



	public int getHauteur() {
		return hauteur;
	}



	public void setHauteur(int hauteur) {
		this.hauteur = hauteur;
	}
	
}
