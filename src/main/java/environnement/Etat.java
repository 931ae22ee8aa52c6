package environnement;

/** Etat 
 * (position agent, position objets)
 * 
 *
 */
public interface Etat extends Cloneable{
	
	/**
	 * States are used as map keys, so equal states must hash equally.
	 */
	public int hashCode();
	
	public boolean equals(Object o);
	
	public Object clone();

	
}
