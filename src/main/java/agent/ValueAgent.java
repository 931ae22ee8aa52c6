package agent;

import environnement.Action;
import environnement.Etat;

import java.util.List;
import java.util.Random;

/** classe abstraite d'agent base sur une fonction de valeur
 */
public  abstract class ValueAgent extends Agent{
	
	/** valeur minimale de la V
	 */
	protected double vmin;
	
	/** valeur maximale de la V
	 */
	protected double vmax;
	
	
	/** numero d'episode courant
	 * 
	 */
	protected int episodeNb;
	
	/** nombre maximal d'etapes par episode
	 */
	protected int maxnbpasparepisode=200;
	
	/** nombre d etapes depuis début episode
	 */
	public int nbpasparepisode=0;
	
	/** generateur aleatoire
	 */
	protected Random rand = new Random();
	
	/**
	 * si false, ne pas afficher l'episode quand il se termine
	 */
	public static boolean DISPEPISODE=false;

	
	/** retourne la politique gloutonne calculee a partir de la fonction de valeur V
	 */
	abstract public List<Action> getPolitique(Etat e);
	
	/** retourne la valeur de l'etat
	 */
	abstract public double getValeur(Etat e);
	
	/** reinitialise l'agent
	 */
	public void reset() {
		episodeNb=0;
		nbpasparepisode=0;
		// The bounds start inverted, with vmin above vmax, so the first real value compared
		// against them replaces both.
		vmin=Double.MAX_VALUE;
		vmax=-Double.MAX_VALUE;
		this.notifyObs();
	}

	
	/**
	 * Resets only the step counter. episodeNb moves only through endEpisode, reset or
	 * setEpisodeNb.
	 */
	public void startEpisode() {
		nbpasparepisode=0;//compteur 
		System.out.println("\n\n Episode "+episodeNb);
	}
	public void endEpisode() {
		if (DISPEPISODE){
			System.out.println("fin de l'episode "+episodeNb+" nb pas "+this.getNbpasparepisode());
		}
		// The increment happens after the message, so the message shows the number of the episode
		// that just ended.
		episodeNb++;
	}

	/** borne inf de la fonction de valeur
	 */
	public double getVmin() {
		return vmin;
	}

	/** borne sup de la fonction de valeur
	 */
	public double getVmax() {
		return vmax;
	}

	
	/** numero d episode courant
	 */
	public int getEpisodeNb() {
		return episodeNb;
	}

	public void setEpisodeNb(int episode) {
		this.episodeNb = episode;
	}




	public int getMaxnbpasparepisode() {
		return maxnbpasparepisode;
	}




	public void setMaxnbpasparepisode(int maxnbpasparepisode) {
		this.maxnbpasparepisode = maxnbpasparepisode;
		System.out.println("nb pas max / episode "+maxnbpasparepisode);
	}


	/** nb pas depuis debut episode
	 */
	public int getNbpasparepisode() {
		return nbpasparepisode;
	}




	public void setNbpasparepisode(int nbpasparepisode) {
		this.nbpasparepisode = nbpasparepisode;
	}
	
	
	
	
}
