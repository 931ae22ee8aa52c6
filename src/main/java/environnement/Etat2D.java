package environnement;

/** Etat pour gridworld
 * position (x,y) de l'agent dans une grille de largeur x hauteur
 */
public class Etat2D implements Etat {

	/** colonne
	 */
	public int x;
	
	/** ligne
	 */
	public int y;
	
	private int largeur;
	
	private int hauteur;
	
	public Etat2D(int _x, int _y, int _largeur, int _hauteur) {
		this.x=_x;
		this.y=_y;
		this.largeur=_largeur;
		this.hauteur=_hauteur;
	}
	
	/** indice a plat de la case: y*largeur + x
	 */
	public int indice() {
		return y*largeur+x;
	}

	@Override
	public Object clone() {
		return new Etat2D(x, y, largeur, hauteur);
	}

	/** egalite par position
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Etat2D)){
			return false;
		}
		Etat2D e=(Etat2D)o;
		return x==e.x && y==e.y;
	}

	@Override
	public int hashCode() {
		return 31*x+y;
	}

	@Override
	public String toString() {
		return "("+x+","+y+")";
	}

}
