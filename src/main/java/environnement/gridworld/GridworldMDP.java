/*
 * Models a grid of string cells as a Markov decision process: "#" cells are walls, integer cells
 * are absorbing and pay their number, "S" is the start, and other cells pay a fixed normal reward.
 * A move goes the intended way with probability 1-proba and to each perpendicular neighbour with
 * proba/2; a move into a wall or off the grid leaves the agent where it is. The reward depends
 * only on the arrival cell. The static factories build preset grids with proba 0.2 and normal
 * reward 0.
 */
package environnement.gridworld;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;
import environnement.Etat2D;
import environnement.IllegalActionException;
import environnement.MDP;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.HashMapUtil;

/** environnement 2D gridworld
 * etat = position agent en (x,y)
 * actions possibles = N,S,O,E
 * etat absorbant = si une des cases the la grille de retour ("fin episode") contient une valeur numerique
 *
 */
public class GridworldMDP implements MDP {

	/**
	 * plateau de jeu
	 */
	public Grille grille;
	
	/**
	 * recompense sur etats normaux, i.e. non absorbant
	 */
	private double recompenseEtatNormal;
	
	
	/**
	 * probabilite de deplacement non desire
	 */
	private double proba;
	

	
	/**
	 * Returns every non-wall cell, absorbing ones included, scanning x in the outer loop and y in
	 * the inner loop, as a new list on each call.
	 */
	public List<Etat> getEtatsAccessibles() {
		List<Etat> l=new ArrayList<Etat>();
	
		for (int x=0;x<grille.getLargeur();x++)
			for (int y=0;y<grille.getHauteur();y++){
				if (!grille.getItem(x, y).equals("#")){
					l.add(new Etat2D(x, y, grille.getLargeur(), grille.getHauteur()));
				}
					
			}
		
		return l;
	}
	
	/** position ou la grille contient un "S"
	 */
	public Etat getEtatInit() {
	
		// Returns the first "S" found in that same x-then-y scan, or null when the grid has none.
		for (int x=0;x<grille.getLargeur();x++)
			for (int y=0;y<grille.getHauteur();y++){
				if (grille.getItem(x, y).equals("S")){
					return new Etat2D(x, y, grille.getLargeur(), grille.getHauteur());
				}
			}
		
		return null; 
	}

	
	/**
	 * @param _e etat, pas obligatoirement accessible
	 */
	public List<Action> getActionsPossibles(Etat _e){
		List<Action> list=new ArrayList<Action>(4);
		
		// Walls and integer cells get an empty list; every other cell gets the four moves.
		if (grille.getItem(_e).equals("#")){
			return list; //renvoie liste vide
		}
		
		try {
		    // Only an integer label counts as absorbing here; a label such as "1.5" falls through
		    // to the four moves.
		    Integer.parseInt(grille.getItem(_e));
		    return list; //renvoie liste vide
		} catch (NumberFormatException e) {
			// case non absorbante
		}

		list.add(Action2D.NORD);
		list.add(Action2D.SUD);
		list.add(Action2D.EST);
		list.add(Action2D.OUEST);

		return list;
		
	}
	

	/**
	 * action motrice
	 */
	public HashMapUtil getEtatTransitionProba(Etat _e, Action _a) throws Exception {
		
		HashMapUtil l=new HashMapUtil();
		
		List<Action> laction = getActionsPossibles(_e);
		
		int larg=grille.getLargeur();
		int haut=grille.getHauteur();
		
	
		
		// An absorbing state gets an empty distribution, not an exception.
		if (estAbsorbant(_e)){
			return l;
		}
		
	
		if (laction.contains(_a)){
			
			// Decodes the row-major index: with width 4, index 9 gives y=2 and x=1.
			int _y = ((Etat2D)_e).indice() / larg;
			int _x = ((Etat2D)_e).indice() % larg;

			// A blocked neighbour becomes a clone of the current state, so the probability of that
			// move stays on the current cell.
			Etat enord=null,esud=null,eest=null,eouest=null; 
			// North is y-1, so row 0 of the array is the top of the grid.
			if (estAutorise(_x, _y-1)){
				 enord=new Etat2D(_x, _y-1,larg,haut);
			}
			else{
				enord=(Etat)_e.clone();
			}
			
			if (estAutorise(_x, _y+1)){
				 esud=new Etat2D(_x, _y+1,larg,haut);
			}
			else{
				esud=(Etat)_e.clone();
			}
			
			if (estAutorise(_x+1, _y)){
				 eest=new Etat2D(_x+1, _y,larg,haut);
			}
			else{
				eest=(Etat)_e.clone();
			}
			
			if (estAutorise(_x-1, _y)){
				 eouest=new Etat2D(_x-1, _y,larg,haut);
			}
			else{
				eouest=(Etat)_e.clone();
			}
			
			// Example at the top-left corner, moving NORD with proba 0.2: north and west are both
			// blocked, so putSomme gives the current cell 0.8 plus 0.1 and gives east 0.1.
			if (_a.equals(Action2D.NORD) || _a.equals(Action2D.SUD) ){
				if (_a.equals(Action2D.NORD)){
					l.putSomme(enord, 1-proba);
				}
				else{
					l.putSomme(esud, 1-proba);
				}
				l.putSomme(eest, proba/2);
				l.putSomme(eouest, proba/2);
			}
			
			
			if (_a.equals(Action2D.EST) || _a.equals(Action2D.OUEST)){
				if (_a.equals(Action2D.EST)){
					l.putSomme(eest, 1-proba);
				}
				else{
					l.putSomme(eouest, 1-proba);
				}
				l.putSomme(esud, proba/2);
				l.putSomme(enord, proba/2);			
			}
			
			// Stops with an exception when the summed probabilities are more than 0.0001 away from
			// 1.
			if (!this.checkSumProba(l)){
				throw new Exception("Somme des probabilites de transition pour  etat "+_e+" ne vaut pas 1!");
			}

			return l;
		}
		else{
			// Reached for NONE, EXIT, or any move from a wall cell.
			throw new IllegalActionException("Action "+_a+" non autorisee dans etat "+_e);
		}		

	
	}

	/**
	 * Adds up the map's values and accepts a total within 0.0001 of 1.
	 */
	private boolean checkSumProba(HashMapUtil l){
		double sum=0;
		for (Etat e:l.keySet()){
			sum+=l.get(e);
		}
		if (Math.abs(sum-1)>0.0001){
			return false;
		}
		else{
			return true;
		}
	}
	
	

		
	/**
	* verifie si on est dans les limites de la grille et si on n'a pas d'obstacle
	*/
	public boolean estAutorise(int _x, int _y) {
		// Checks the row bounds, then the column bounds, so getItem only receives coordinates
		// inside the grid.
		if ((_y<0) || _y>=grille.getHauteur()){
			return false;
		}
		if ((_x<0) || _x>=grille.getLargeur()){
			return false;
		}
		if (grille.getItem(_x, _y).equals("#")){
			return false;
		}
		return true;
	}


	/**
	 * Only the arrival state matters; the start state and the action are ignored.
	 */
	public double getRecompense(Etat _e, Action _a, Etat _es) {
		return getRecompenseEtatArrivee(_es);
		  }
	
	/** donne la recompense sur cet etat uniquement
	 */
	public double getRecompenseEtatArrivee(Etat _es) {
		try {
		    // A cell that parses as a double pays that number; "S", blank and "#" cells pay the
		    // normal reward.
		    double d=Double.parseDouble(grille.getItem(_es));
			return d;	
		} catch (NumberFormatException e) {
			return recompenseEtatNormal;
		}
	}
	
	public double getRecompenseMax() {
		// Scans every reachable state, legal action and possible successor for the largest reward;
		// it stays at -Double.MAX_VALUE when no state has a legal action.
		double rmax=-Double.MAX_VALUE;
		for (Etat _e:getEtatsAccessibles()){
			for (Action _a:getActionsPossibles(_e)){

         		Map<Etat, Double> map = null;
				try {
					map = getEtatTransitionProba(_e, _a);
       			
				
				for (Etat _es:map.keySet()){

					if (rmax<getRecompense(_e, _a, _es)){
						rmax=getRecompense(_e, _a, _es);
					}
				}
				} catch (Exception e) {
					// A failing transition is printed and skipped, and the scan goes on.
					e.printStackTrace();
				}
				
			}
		}
		return rmax;
	
	}

	
	public double getRecompenseEtatNormal() {
		return recompenseEtatNormal;
	}

	public void setRecompenseEtatNormal(double _r) {
		System.out.println("valeur recompenses etats normaux:"+_r);
		this.recompenseEtatNormal = _r;
	}

	
	public double getProba() {
		return proba;
	}
	public void setProba(double proba) {
		System.out.println("valeur du bruit:"+proba);
		this.proba = proba;
	}

	public GridworldMDP(Grille _grille, double _r, double _p) {
		this.grille=_grille;
		this.recompenseEtatNormal=_r;
		this.proba=_p;
		
	}

	public GridworldMDP(String[][] _grille, double _r, double _p) {
		this.grille=new Grille(_grille);
		this.recompenseEtatNormal=_r;
		this.proba=_p;
		
	}
	
	/**
	 * Defaults: normal reward 0 and a 0.2 chance of slipping sideways, split 0.1 to each side.
	 */
	public GridworldMDP(String[][] _grille) {
		this.grille=new Grille(_grille);
		this.recompenseEtatNormal=0.0;
		this.proba=0.2;
		
	}
	
	/** type cliffgrid
	 */
	public static GridworldMDP getCliffGrid(){
		// Row 3 is a line of -10 cells ending in a +10 exit; the start is at x=0, y=2.
		String[][] grid={ {" "," "," "," "," "," "," "," "," "},
				          {" "," "," "," "," "," "," "," "," "},
				          {"S"," "," "," "," "," "," "," "," "},
				          {"-10","-10","-10","-10","-10","-10","-10","-10","10"}};
		
		GridworldMDP gwmdp = new GridworldMDP(grid);	
		return gwmdp;
	}
	
	
	/** type grille
	 */
	public static GridworldMDP getBookGrid(){
		String[][] grid={ 
				 {" "," "," ","1"},
				 {" ","#"," ","-1"},
				 {"S"," "," "," "}
				};
		GridworldMDP gwmdp = new GridworldMDP(grid);	
		return gwmdp;
	}
	
	public static GridworldMDP getBridgeGrid(){
		// Row 1 is a corridor between two rows of -100 cells, with exits paying 1 at x=0 and 10 at
		// x=6.
		String[][] grid={{"#","-100","-100","-100","-100","-100","#"},
				{"1","S"," "," "," "," ","10"},
        {"#","-100","-100","-100","-100","-100","#"}};

		GridworldMDP gwmdp = new GridworldMDP(grid);	
		return gwmdp;
	}

	public static GridworldMDP getDiscountGrid(){
		String[][] grid={ 
				 {" "," "," "," "," "},
				 {" ","#"," "," "," "},
				 {" ","#","1","#","10"},
				 {"S"," "," "," "," "},
				 {"-10","-10","-10","-10","-10"}
				};
		GridworldMDP gwmdp = new GridworldMDP(grid);	
		return gwmdp;
	}
	
	public static GridworldMDP getDiscountGrid2(){
		String[][] grid={ 
				 {" "," "," "," "," "},
				 {" "," "," "," "," "},
				 {" ","-10","-10","-10","10"},
				 {" "," "," "," "," "},
				 {"S","-1","1","-10","-10"}
				};
		GridworldMDP gwmdp = new GridworldMDP(grid);	
		return gwmdp;
	}
	
	
	/**
	 * Uses the same integer test as getActionsPossibles, here in the grid.
	 */
	public boolean estAbsorbant(Etat _e) {
		return grille.isAbsorbing(_e);
	}


	public boolean estAbsorbant(int _x, int _y) {
		return grille.isAbsorbing(_x, _y);
	}


	/**
	 * Builds the full list on each call just to count it.
	 */
	public int getNbEtatsAccessibles() {
		
		return getEtatsAccessibles().size();
	}

	/** tous etats, meme non accessibles
	 * 
	 */
	public int getNbEtats() {
		
		// Counts wall cells too.
		return grille.getHauteur()*grille.getLargeur();
	}

	
	/**
	 * A goal is a "." cell; the state is cast to Etat2D and read through its x and y.
	 */
	public boolean estBut(Etat _e) {
		Etat2D e=(Etat2D)_e;
		if (grille.getItem(e.x,e.y).equals(".")){
	
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Builds a temporary Etat2D from the coordinates and grid size to reuse the state test.
	 */
	public boolean estBut(int _x, int _y) {
		int larg=grille.getLargeur();
		int haut=grille.getHauteur();	
		Etat e=new Etat2D(_x,_y,larg,haut);
		return estBut(e);
		}

	
	

	
}
